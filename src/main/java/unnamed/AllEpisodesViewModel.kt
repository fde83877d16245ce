/*
 * Pages through one show's episodes from the repository and builds them, with each episode's saved
 * media progress, into a single UI state that is published through LiveData on every change.
 * loadNextPage takes its offset and limit from nextPageLoadingState, marks that page Loading on
 * subscribe, and hands results to handleEpisodesLoaded, which appends them and works out the next
 * page or null to stop. From init until onCleared it also observes the playback controller to
 * track the playing item and refresh its progress. Every state change goes through updateUiState,
 * which keeps the uiState field and the LiveData in step.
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
class AllEpisodesViewModel @Inject constructor(
  private val onDemandRepository: OnDemandRepository2,
  private val schedulerProvider: DataSources,
  private val mediaSessionConnection: MediaPlaybackController,
  private val playbackProgressRepository: PlaybackProgressRepository,
  savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

  val showItemDescription: OnDemandItemDescription =
    requireNotNull(savedStateHandle.get<OnDemandItemDescription>("showItemDescription"))
  val episodesType: EpisodeType = EpisodeType.valueOf(requireNotNull(savedStateHandle.get<String>("episodesType")))
  val showBrandImage = savedStateHandle.get<String>("showBrandImage")?.let { BrandImageFactory.create(it) }
    ?: throw IllegalArgumentException("Required value was null.")

  data class PlaylistAllEpisodesUiState(
    val episodeList: List<StandaloneContentItem>,
    val nextPageLoadingState: NextPageLoadingState?,
    val playingMedia: MediaItem2?,
    val episodeMediaProgressMap: Map<String, MediaProgress>
  )

  private fun loadNextPage() {
    // A null state means the last page has been reached, so nothing more is requested.
    val nextPage = uiState.nextPageLoadingState ?: return

    // Skips while a request is in flight so the same page is not fetched twice at once, while
    // ToLoad and Error states both start a request for their stored page.
    if (nextPage !is NextPageLoadingState.Loading) {
      val nextPageToLoad = nextPage.page

      val source = when (episodesType) {
        EpisodeType.VIDEO -> onDemandRepository.loadVideoShowEpisodes(showItemDescription, nextPageToLoad.offset, nextPageToLoad.limit)
        EpisodeType.AUDIO -> onDemandRepository.loadAudioShowEpisodes(showItemDescription, nextPageToLoad.offset, nextPageToLoad.limit)
        else -> onDemandRepository.loadVideoShowEpisodes(showItemDescription, nextPageToLoad.offset, nextPageToLoad.limit)
      }

      addCompositeDisposable(
        source.subscribeOn(schedulerProvider.tertiarySource())
          .observeOn(schedulerProvider.primarySource())
          .doOnSubscribe {
            // Recording Loading with the same page lets an Error built later keep that offset, so
            // a retry asks for exactly this page again.
            updateUiState(uiState.copy(nextPageLoadingState = NextPageLoadingState.Loading(nextPageToLoad)))
          }
          .subscribe({
            handleEpisodesLoaded(it)
          }, { error ->
            updateUiState(uiState.copy(nextPageLoadingState = NextPageLoadingState.Error(nextPageToLoad, error)))
          })
      )
    }
  }

  private fun handleEpisodesLoaded(paginatedEpisodes: PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress?>>) {
    // Only non-null progress entries are kept, keyed by mediaId, and if two share an id the later
    // one wins.
    val episodeMediaProgressMap = paginatedEpisodes.items
      .mapNotNull { it.second }
      .associateBy { it.mediaId }
    val items = paginatedEpisodes.items.map { it.first }
    // Items for which ItemChecks.check returns true are dropped from display, but the unfiltered
    // count still drives the paging decision below.
    val validEpisodes = items.filterNot { ItemChecks.check(it.item) }
      .map { episode ->

        val showDetailsProvided = episode.showDetails != null

        // Only update brand image if the ShowDetails currently don't exist in the episode.
        if (!showDetailsProvided) {
          episode.copy(showDetails = episode.showDetails?.copy(brandImage = showBrandImage))
        } else {
          episode
        }
      }

    // For example, offset 25 with limit 25 gives 50; with total 60 the next page starts at 50,
    // with total 50 paging stops, and with a null total paging continues until a page comes back
    // empty.
    val nextPage = paginatedEpisodes.page.offset + paginatedEpisodes.page.limit
    val shouldLoadNextPage = items.isNotEmpty() && (paginatedEpisodes.page.total == null || paginatedEpisodes.page.total > nextPage)

    updateUiState(
      uiState.copy(
        episodeList = uiState.episodeList + validEpisodes,
        nextPageLoadingState = if (shouldLoadNextPage) {
          // The next request always asks for 25 items, whatever limit the previous page used.
          NextPageLoadingState.ToLoad(CollectionModel(offset = nextPage, limit = 25, total = paginatedEpisodes.page.total))
        } else {
          null
        },
        episodeMediaProgressMap = uiState.episodeMediaProgressMap + episodeMediaProgressMap
      )
    )
  }

  /**
   * Progress is read for the item stored before this update, so the last position of an item that
   * just stopped or changed is captured before playingMedia is replaced.
   */
  private fun updatePlaybackState(playbackState: PlayerState?) {
    val playingItem = uiState.playingMedia

    var episodeMediaProgressMap = uiState.episodeMediaProgressMap
    if (playingItem != null) {
      val progress = playbackProgressRepository.getProgress(playingItem.mediaId())
      if (progress != null) {
        episodeMediaProgressMap = episodeMediaProgressMap.toMutableMap().also {
          it[playingItem.mediaId()] = progress
        }
      }
    }

    updateUiState(
        uiState.copy(
            playingMedia = playbackState?.mediaItem.takeIf { playbackState?.isPlaying ?: false },
            episodeMediaProgressMap = episodeMediaProgressMap
        )
    )
  }

  /**
   * Each state carries the page it refers to, and Error also keeps the failure so the UI can show
   * it and retryNextPage can request the same page.
   */
  sealed class NextPageLoadingState {
    abstract val page: CollectionModel

    data class ToLoad(override val page: CollectionModel) : NextPageLoadingState()
    data class Loading(override val page: CollectionModel) : NextPageLoadingState()
    data class Error(override val page: CollectionModel, val error: Throwable) : NextPageLoadingState()
  }

  var uiState = PlaylistAllEpisodesUiState(
    emptyList(),
    NextPageLoadingState.ToLoad(CollectionModel(offset = 0, limit = 25, total = null)),
    null,
    emptyMap()
  )
    private set

  private val mutableUiStateLiveData = MutableLiveData<PlaylistAllEpisodesUiState>(uiState)
  val uiStateLiveData: LiveData<PlaylistAllEpisodesUiState>
    get() = mutableUiStateLiveData

  private val playbackObserver = Observer<PlayerState> { playbackState ->
    updatePlaybackState(playbackState)
  }

  /**
   * Kotlin runs initialisers in source order, so this block must stay below uiState, the LiveData
   * and playbackObserver, which it reads through loadNextPage and observeForever.
   */
  init {
    loadNextPage()

    // observeForever has no lifecycle owner, so the removeObserver in onCleared is what stops the
    // controller from keeping this view model alive.
    mediaSessionConnection.stateLiveData.observeForever(playbackObserver)
  }

  override fun onCleared() {
    super.onCleared()
    mediaSessionConnection.stateLiveData.removeObserver(playbackObserver)
  }

  fun loadMore() {
    loadNextPage()
  }

  fun retryNextPage() {
    // Only a failed page is retried here, and the ToLoad state is advanced through loadMore.
    if (uiState.nextPageLoadingState is NextPageLoadingState.Error) {
      loadNextPage()
    }
  }

  /**
   * A null argument plays the first listed episode, and the return value is the episode handed to
   * the controller, or null when the list is empty.
   */
  fun playEpisode(episode: StandaloneContentItem?): StandaloneContentItem? {
    if (uiState.episodeList.isNotEmpty()) {
      val episodeToPlay = episode ?: uiState.episodeList.first()

      if (onDemandRepository.isAutoPlayEnabled()) {
        val items = uiState.episodeList.map { it.item.id }
        mediaSessionConnection.playFromPlaylist(
          items.indexOf(episodeToPlay.item.id),
          items,
          episodeToPlay.item.itemType
        )
      } else {
        mediaSessionConnection.playItem(
          episodeToPlay.item.id,
          episodeToPlay.item.itemType
        )
      }

      return episodeToPlay
    }

    return null
  }

  /**
   * LiveData.value must be set on the main thread, so callers have to already be on it.
   */
  fun updateUiState(newUiState: PlaylistAllEpisodesUiState) {
    uiState = newUiState
    mutableUiStateLiveData.value = newUiState
  }

}
