package unnamed

/**
 * The analytics side of playback: gives the analytics user id (the Snowplow tracker's) that
 * playback events and recommendation requests are sent with; null when it can't be read.
 */
fun interface PlaybackPingListener {
    fun getSnowplowId(): String?
}
