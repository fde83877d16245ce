package unnamed

import org.threeten.bp.Duration

/**
 * Hears the playback events the audio service reports for analytics.
 */
interface PlayerEventListener {

    fun startPlayback(playerMediaItem: MediaItem2, position: Duration)

    fun resumePlayback(position: Duration)

    fun pausePlayback()

    fun endPlayback()

    /**
     * While a Cast session plays the queue, playback is reported as on the Cast device.
     */
    fun setChromecastConnected(connected: Boolean)
}
