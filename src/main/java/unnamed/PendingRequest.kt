package unnamed

/**
 * A playback request made before the controller was connected to the audio service; it runs once
 * the connection is up.
 */
internal data class PendingRequest(
    val action: PlayState,
    val mediaId: String,
    val type: ContentCategory,
    val playlist: List<String>? = null
)
