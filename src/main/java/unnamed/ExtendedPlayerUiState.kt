package unnamed

/**
 * What the On Demand players show: the player's state, and the lists loaded for the playing
 * episode, each paired with the media id it was loaded for: the other episodes of its show, its
 * tracks, and the episodes of the playlist that plays next.
 */
data class ExtendedPlayerUiState(
    val playbackState: PlayerState,
    val relatedShowItem: FirstSecondPair<String, Resource<List<Pair<StandaloneContentItem, MediaProgress?>>, Throwable>>?,
    val bindingStates: FirstSecondPair<String, Resource<List<PlayerTrack>, Throwable>>?,
    val playlistStates: FirstSecondPair<String, Resource<List<Pair<StandaloneContentItem, MediaProgress?>>, Throwable>>?,
)
