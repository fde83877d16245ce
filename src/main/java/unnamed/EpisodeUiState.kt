package unnamed

/**
 * The all-episodes screen's state: the episodes loaded so far, the next page to load (null when all
 * are loaded), the media playing now and the saved progress of the episodes by media id.
 */
data class EpisodeUiState(
    val items: List<StandaloneContentItem>,
    val pageState: PageLoadState?,
    val playingItem: MediaItem2?,
    val progressMap: Map<String, MediaProgress>
)

/**
 * The next page of episodes: ready to load, loading, or failed to load.
 */
sealed class PageLoadState {
    abstract val model: CollectionModel

    data class Ready(override val model: CollectionModel) : PageLoadState()

    data class Loading(override val model: CollectionModel) : PageLoadState()

    data class Error(override val model: CollectionModel, val error: Throwable) : PageLoadState()
}
