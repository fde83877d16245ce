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
    val appLinkReferrerData: AppLinkReferrerData? = null
) {
    val isPlaying: Boolean
        get() = PlaybackStateUtils.isPlaying(playbackState)
}
