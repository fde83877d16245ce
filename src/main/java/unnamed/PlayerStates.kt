package unnamed

import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player

/**
 * The media session state for an ExoPlayer playback state and its playWhenReady flag: a ready
 * player plays or is paused, an ended one has stopped, an idle one has nothing.
 */
fun playbackStateOf(exoPlayerState: Int, playWhenReady: Boolean): Int = when (exoPlayerState) {
    Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
    Player.STATE_READY -> if (playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
    Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
    else -> PlaybackStateCompat.STATE_NONE
}
