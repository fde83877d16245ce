package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * One page of the live extended player: the station named by the page's STATION_MEDIA_INFO
 * argument, what it plays now and the tracks it played recently.
 */
@HiltViewModel
class ExtendedPlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val radioStationViewModel: RadioStationViewModel,
) : ViewModel() {

    private val station: StationMediaInfo = checkNotNull(savedStateHandle["STATION_MEDIA_INFO"])

    /**
     * The station and its recently played tracks, updated as either changes.
     */
    val playerState: LiveData<ExtendedPlayerState> = MediatorLiveData(ExtendedPlayerState()).apply {
        addSource(radioStationViewModel.getStationLiveData(station.id)) { stationItem ->
            value = value?.copy(stationItem = stationItem)
        }
        addSource(radioStationViewModel.getProgramLiveData(station.id)) { trackList ->
            value = value?.copy(trackList = trackList)
        }
    }

    /**
     * Loads the station's recently played tracks again (the end of the list was reached, or
     * reload was pressed).
     */
    fun loadContent() {
        radioStationViewModel.refreshPrograms(station.id)
    }
}
