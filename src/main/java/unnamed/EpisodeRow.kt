package unnamed

/**
 * An episode in the On Demand player's list: another episode of the show, or one of the playlist
 * that plays next, with how far it was played.
 */
data class EpisodeRow(
    val episode: StandaloneContentItem,
    val isPlaying: Boolean,
    val progress: MediaProgress?,
) : ListItem() {
    override val key: String
        get() = "EXTENDED_PLAYER_EPISODE_${episode.item.id}"
}
