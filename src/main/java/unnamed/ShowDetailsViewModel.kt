/*
 * Keeps the show details screen's whole state in one LiveData, and every change goes through
 * updateState. Construction starts loading the show, its episode progress and its favourite flag
 * on the tertiary source, delivered on the primary source. It also observes the player forever so
 * that playingMedia follows playback, and onCleared removes that observer. retry reloads, while
 * toggleFavourite writes to the repository and flips the flag in the state without reloading.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads one show with its episodes, their saved progress and whether the show is a favourite, and
 * follows the media playing now. The show comes from the "showItemDescription" argument.
 */
@HiltViewModel
class ShowDetailsViewModel @Inject constructor(
    private val onDemandRepository: OnDemandRepository2,
    private val schedulerProvider: DataSources,
    private val mediaSessionConnection: MediaPlaybackController,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * The screen can't work without the show argument, so a missing one throws at construction.
     */
    val itemDescription: OnDemandItemDescription =
        requireNotNull(savedStateHandle.get<OnDemandItemDescription>(RelatedNavigator.ARG_SHOW_ITEM_DESCRIPTION))

    /**
     * The app link the show was opened from, if any, for the screen view.
     */
    val screenAnalyticsData: AppLinkReferrerData? = savedStateHandle.get<AppLinkReferrerData>("linkReferrerData")

    /**
     * Starts as loading with no data, so the !! in updateState always has a state to change.
     */
    private val mutableViewState = MutableLiveData(ShowDetailsState(LoadingState(), null, emptyMap()))

    val viewState: LiveData<ShowDetailsState>
        get() = mutableViewState

    /**
     * Only an item that is playing counts; when paused or stopped, playingMedia becomes null.
     */
    private val playbackObserver = Observer<PlayerState> { playerState ->
        updateState { it.copy(playingMedia = playerState.mediaItem.takeIf { playerState.isPlaying }) }
    }

    init {
        load()
        // observeForever is tied to no lifecycle, so only the removeObserver in onCleared stops
        // it.
        mediaSessionConnection.stateLiveData.observeForever(playbackObserver)
    }

    override fun onCleared() {
        super.onCleared()
        mediaSessionConnection.stateLiveData.removeObserver(playbackObserver)
    }

    fun retry() {
        load()
    }

    /**
     * Marks the loaded show a favourite, or not any more; does nothing until the show has loaded.
     */
    fun toggleFavourite() {
        val (show, isFavourite) = (viewState.value?.showResource as? SuccessState)?.data ?: return
        onDemandRepository.setShowFavourite(show, !isFavourite)
        // The flag in the state flips at once; the show is not loaded again.
        updateState { it.copy(showResource = SuccessState(show to !isFavourite)) }
    }

    fun onEpisodeSelected(episode: ItemSource2) {
        mediaSessionConnection.playItem(episode.id, episode.itemType, screenAnalyticsData)
    }

    private fun load() {
        // LoadingState and ErrorResource carry the previous data, so a reload or a failure keeps
        // showing the last loaded show. The favourite flag is fetched after the show because it
        // needs the loaded show.
        addCompositeDisposable(
            onDemandRepository.loadShowWithStatus(itemDescription)
                .flatMap { (show, progress) ->
                    onDemandRepository.isShowFavourite(show).map { isFavourite -> Triple(show, isFavourite, progress) }
                }
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { updateState { it.copy(showResource = LoadingState(it.showResource.data)) } }
                .subscribe(
                    { (show, isFavourite, progress) ->
                        updateState { it.copy(showResource = SuccessState(show to isFavourite), episodeMediaProgressMap = progress) }
                    },
                    { error -> updateState { it.copy(showResource = ErrorResource(error, it.showResource.data)) } }
                )
        )
    }

    private fun updateState(change: (ShowDetailsState) -> ShowDetailsState) {
        // setValue must be called on the main thread.
        mutableViewState.value = change(mutableViewState.value!!)
    }
}
