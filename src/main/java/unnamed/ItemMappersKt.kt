/*
 * Wraps an item source with its show's details, and with a playlist's details for playlist items,
 * into a StandaloneContentItem, then into a BasicPlayableItem.
 */
package unnamed

fun ItemSource2.toShowItem(show: ProgramDto) =
    StandaloneContentItem(this, show.details).toPlayableItem()

fun ItemSource2.toPlaylistItem(show: ProgramDto, playlist: PlaylistWithEpisodes) =
    StandaloneContentItem(this, show.details, playlist.playlistDetails).toPlayableItem()

fun StandaloneContentItem.toPlayableItem(): MediaItem2 = BasicPlayableItem(this)
