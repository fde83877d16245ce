package unnamed

import android.support.v4.media.session.PlaybackStateCompat
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData

/**
 * What the media session is playing, as the client side last heard it.
 */
data class PlayerState(
    val mediaItem: MediaItem2?,
    val playbackState: PlaybackStateCompat,
    val playlist: List<String>? = null,
    val appLinkReferrerData: AppLinkReferrerData? = null,
    /**
     * True when this state's item has another media type than the state before it (see
     * MediaPlaybackController.updateState); the main screen then swaps its extended player.
     */
    val mediaTypeChanged: Boolean = false
) {
    val isPlaying: Boolean
        get() = PlaybackStateUtils.isPlaying(playbackState)
}
