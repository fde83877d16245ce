package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State of the live tab, shared by the activity's screens: the stations with what they play (in
 * the order remote config gives), the selected and the playing station, load errors, and whether
 * the playing station takes reactions.
 */
@HiltViewModel
class StationListViewModel @Inject constructor(
    private val radioStationViewModel: RadioStationViewModel,
    private val mediaPlaybackController: MediaPlaybackController,
    reactionsRepository: ReactionsRepository,
    private val remoteConfig: TripleJRemoteConfig,
) : ViewModel() {

    /**
     * Every station, in the order of remote config stationOrder; placeholders until the station
     * list has loaded.
     */
    val stationListLiveData: LiveData<List<StationItem>> = radioStationViewModel.allRadioServicesLiveData

    private val selectedStation = MutableLiveData<StationItem?>(null)

    val selectedStationLiveData: LiveData<StationItem?>
        get() = selectedStation

    /**
     * Id of the station that is playing; null when no station plays.
     */
    val currentStationLiveData: LiveData<String?> =
        mediaPlaybackController.stateLiveData.map { state -> state.takeIf { it.isPlaying }?.toStationItem()?.stationId }

    /**
     * The last error loading the stations; null once loading starts again.
     */
    val errorLiveData: LiveData<Throwable?> = radioStationViewModel.getErrorLiveData()

    /**
     * Name of the selected station; null with no selection.
     */
    val titleLiveData: LiveData<String?> = selectedStation.map { it?.station?.station?.stationName }

    /**
     * One entry per station: whether the reaction button may show on that station's card. The
     * card shows it only while its station plays.
     */
    val reactionsStateLiveData: LiveData<ReactionState> = MediatorLiveData<ReactionState>().apply {
        val reactions = reactionsRepository.playbackReactions()
        val update = {
            val enabled = reactions.value is EmojiState.Enabled
            val stationCount = stationListLiveData.value?.size ?: 0
            value = ReactionState.ShowReactionList(MutableList(stationCount) { enabled })
        }
        addSource(reactions) { update() }
        addSource(stationListLiveData) { update() }
    }

    /**
     * The stations the list shows: the Hottest 100 station only while remote config allows it and
     * the current special event includes it.
     */
    fun filterStations(stations: List<StationItem>, specialEventDateHelper: SpecialEventDateHelper): List<StationItem> {
        val showH100 = remoteConfig.canShowH100Station &&
            specialEventDateHelper.currentEvent()?.getStationConfig(Station.H100) != null
        return stations.filter { it.station.station != Station.H100 || showH100 }
    }

    /**
     * Plays [station], or stops it when it is the one playing.
     */
    fun playPause(station: StationItem, contentCategory: ContentCategory) {
        mediaPlaybackController.playOrPause(station.stationId, contentCategory)
    }

    /**
     * Selects [station] (it is remembered as the last selected one) and starts it when [autoPlay].
     */
    fun selectStation(station: StationItem, autoPlay: Boolean) {
        selectedStation.value = station
        radioStationViewModel.selectStation(station)
        if (autoPlay) {
            mediaPlaybackController.playMedia(station.stationId, ContentCategory.RADIO_STATION, pauseIfPlaying = false)
        }
    }

    fun clearSelection() {
        selectedStation.value = null
    }

    /**
     * Plays [item] in place of what the station [stationId] plays now, and keeps that station
     * selected.
     */
    fun updateEpisodePlaying(stationId: String?, item: MediaItem2) {
        stationListLiveData.value?.firstOrNull { it.stationId == stationId }?.let { selectedStation.value = it }
        mediaPlaybackController.playMedia(item.mediaId(), item.mediaType(), pauseIfPlaying = false)
    }

    /**
     * Catches up with what changed while no screen watched: the selection follows the station
     * that was selected last, and the selected station's item follows its latest data.
     */
    fun syncState() {
        val stations = stationListLiveData.value ?: return
        val selectedId = selectedStation.value?.stationId ?: radioStationViewModel.currentStation?.stationId
        val selected = stations.firstOrNull { it.stationId == selectedId }
        if (selected != selectedStation.value) {
            selectedStation.value = selected
        }
    }

    /**
     * Loads the stations of [locale] again, after an error.
     */
    fun loadStations(locale: RadioLocale) {
        radioStationViewModel.loadStations(locale)
    }
}
