package unnamed

/**
 * Pairs an item with optional show details. Playlist details default to null.
 */
public data class StandaloneContentItem(
    val item: ContentItem,
    val showDetails: ShowDetails?,
    val playlistDetails: PlaylistDetails? = null
)
