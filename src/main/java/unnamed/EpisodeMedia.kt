package unnamed

/**
 * The media file chosen for an episode.
 */
data class EpisodeMedia(
    val url: String,
    val mimeType: String,
    val size: Long?
)
