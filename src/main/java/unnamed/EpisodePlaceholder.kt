package unnamed

/**
 * An episode row shown while the episodes of the On Demand player's list load, drawn for audio or
 * for video.
 */
sealed class EpisodePlaceholder : ListItem()

object AudioEpisodePlaceholder : EpisodePlaceholder() {
    override val key: String = "EXTENDED_PLAYER_AUDIO_EPISODE_PLACEHOLDER"
}

object VideoEpisodePlaceholder : EpisodePlaceholder() {
    override val key: String = "EXTENDED_PLAYER_VIDEO_EPISODE_PLACEHOLDER"
}
