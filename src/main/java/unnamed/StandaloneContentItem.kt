/*
 * Bundles an item source with optional show and playlist details.
 */
package unnamed

public data class StandaloneContentItem(
    val item: ItemSource2,
    val showDetails: ShowDetails?,
    val playlistDetails: PlaylistDetails? = null
)
