package unnamed

/**
 * The analytics side of playback: gives the analytics user id that playback events and
 * recommendation requests are sent with.
 */
fun interface PlaybackPingListener {
    fun getUserId(): String
}
