/*
 * Loads a show's episodes page by page and publishes the result, together with the current
 * playback item and per-item progress, as one `EpisodeUiState` through LiveData. `fetchPage` picks
 * the audio or video request from `episodeType`, then appends the items that pass the filter and
 * merges their progress. After each page it either offers the next offset or clears the page state
 * to mark the end. Player state changes arrive through an observer that is attached in `init` and
 * removed in `onCleared`. Every change is written through `updateState`.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EpisodeViewModel @Inject constructor(
    private val onDemandRepository: OnDemandRepository2,
    private val schedulerProvider: DataSources,
    private val mediaSessionConnection: MediaPlaybackController,
    private val playbackProgressRepository: PlaybackProgressRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2(), EpisodeArguments {

    companion object {
        private const val PAGE_LIMIT = 25
    }

    val episodeType = readEpisodeType(savedStateHandle)
    val itemDescription = readItemDescription(savedStateHandle)

    val episodeId = readEpisodeId(savedStateHandle)

    val seriesId = readSeriesId(savedStateHandle)

    /**
     * The first `fetchPage` asks for items 0 to 24, because the state starts as Ready at offset 0
     * with `PAGE_LIMIT` and an unknown total.
     */
    private var uiState = EpisodeUiState(
        items = emptyList(),
        pageState = PageLoadState.Ready(
            CollectionModel(
                offset = 0,
                limit = PAGE_LIMIT,
                total = null
            )
        ),
        playingItem = null,
        progressMap = emptyMap()
    )

    private val uiStateLiveData = MutableLiveData(uiState)

    fun getUiStateLiveData(): LiveData<EpisodeUiState> = uiStateLiveData

    /**
     * The observer is kept in a field so that `onCleared` can remove this same instance.
     * `observeForever` is not tied to any lifecycle.
     */
    private val playbackObserver = Observer<PlayerState?> { applyPlaybackState(it) }

    init {
        fetchPage()
        mediaSessionConnection.stateLiveData.observeForever(playbackObserver)
    }

    /**
     * The private field and the LiveData always hold the same value. LiveData's value setter must
     * be called on the main thread.
     */
    fun updateState(value: EpisodeUiState) {
        uiState = value
        uiStateLiveData.value = value
    }

    fun applyPlaybackState(playbackState: PlayerState?) {
        // Refresh the stored progress of the item that was playing before the state change
        var progressMap = uiState.progressMap
        // The progress is refreshed for the item recorded before this update. If the repository
        // returns null, the map stays unchanged.
        uiState.playingItem?.let { playingItem ->
            playbackProgressRepository.getProgress(playingItem.mediaId())?.let { progress ->
                progressMap = uiState.progressMap.toMutableMap().apply {
                    put(playingItem.mediaId(), progress)
                }
            }
        }

        // A paused or null state clears `playingItem`. After that, later calls refresh no progress
        // until something plays again.
        val currentlyPlayingItem =
            if (playbackState?.isPlaying == true) playbackState.mediaItem else null
        updateState(uiState.copy(playingItem = currentlyPlayingItem, progressMap = progressMap))
    }

    override fun onCleared() {
        super.onCleared()
        mediaSessionConnection.stateLiveData.removeObserver(playbackObserver)
    }

    fun fetchPage() {
        // No page state means everything is loaded; a running request is not started twice
        val pageState = uiState.pageState ?: return
        if (pageState is PageLoadState.Loading) return
        val pageModel = pageState.model

        val disposable = when (episodeType) {
            EpisodeType.AUDIO -> onDemandRepository.loadAudioShowEpisodes(
                showItemDescription = itemDescription,
                offset = pageModel.offset,
                limit = pageModel.limit
            )
            EpisodeType.VIDEO -> onDemandRepository.loadVideoShowEpisodes(
                showItemDescription = itemDescription,
                offset = pageModel.offset,
                limit = pageModel.limit
            )
        }
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())
            .doOnSubscribe { updateState(uiState.copy(pageState = PageLoadState.Loading(pageModel))) }
            .subscribe(
                { page ->
                    val items = page.items
                    // Each pair holds an item and its optional progress. The progress is keyed by
                    // `mediaId`, and on merge the new entries replace existing keys.
                    val progress = items.mapNotNull { it.second }
                    val progressMap = progress.associateBy { it.mediaId }
                    val newItems = items.map { it.first }
                    // The filter only affects what is shown. The unfiltered `newItems` decides
                    // whether to continue, so a page that is entirely filtered out still advances.
                    val filtered = newItems.filterNot { ItemChecks.check(it.item) }
                    // For example, offset 25 and limit 25 give 50. With a total of 50, 50 > 50 is
                    // false and paging ends. With a total of 60, the state becomes Ready(50, 25,
                    // 60).
                    val nextOffset = page.page.offset + page.page.limit
                    updateState(
                        uiState.copy(
                            items = uiState.items + filtered,
                            // Another page is offered only while items keep arriving and the total is not reached
                            pageState = if (newItems.isNotEmpty() && (page.page.total == null || page.page.total > nextOffset)) {
                                PageLoadState.Ready(
                                    CollectionModel(
                                        nextOffset,
                                        PAGE_LIMIT,
                                        page.page.total
                                    )
                                )
                            } else {
                                null
                            },
                            progressMap = uiState.progressMap + progressMap
                        )
                    )
                },
                {
                    // The failed model is kept, so `retry` requests the same offset again.
                    updateState(uiState.copy(pageState = PageLoadState.Error(pageModel, it)))
                }
            )
        addCompositeDisposable(disposable)
    }

    fun retry() {
        fetchPage()
    }

    fun retryIfNotError() {
        // After an error this does nothing, so only `retry` reloads a failed page.
        if (uiState.pageState !is PageLoadState.Error) {
            fetchPage()
        }
    }

    fun playEpisode(episode: ItemSource2) {
        mediaSessionConnection.playItem(episode.id, episode.itemType)
    }
}
