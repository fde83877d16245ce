package unnamed

/**
 * The playable file of an episode.
 */
data class MediaRendition(
    val url: String,
    val mimeType: String,
    val size: Long?
)
