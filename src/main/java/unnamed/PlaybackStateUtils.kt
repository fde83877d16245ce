package unnamed

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline

/**
 * Helpers for reading playback states and the player's queue.
 */
object PlaybackStateUtils {

    /**
     * Buffering and connecting count as playing: playback is under way.
     */
    fun isPlaying(playbackState: PlaybackStateCompat): Boolean =
        playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
            playbackState.state == PlaybackStateCompat.STATE_BUFFERING ||
            playbackState.state == PlaybackStateCompat.STATE_CONNECTING

    /**
     * The position now in milliseconds: while playing, the last reported position moved on by the
     * time since it was reported, at the playback speed. An unknown position stays -1.
     */
    fun getPosition(playbackState: PlaybackStateCompat): Long {
        if (playbackState.state != PlaybackStateCompat.STATE_PLAYING ||
            playbackState.position == PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
        ) {
            return playbackState.position
        }
        val elapsed = SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime
        return playbackState.position + (elapsed * playbackState.playbackSpeed).toLong()
    }

    /**
     * In milliseconds; null without an item or for a live stream.
     */
    fun getMediaDuration(mediaItem: MediaItem2?): Long? = mediaItem?.duration()

    /**
     * The item of the player's queue entry at [index], looked up by its media id.
     */
    fun mediaItemAt(
        audioProvider: MediaItemSource,
        player: Player,
        index: Int,
        reusableWindow: Timeline.Window
    ): MediaItem2? {
        val timeline = player.currentTimeline
        if (index < 0 || index >= timeline.windowCount) return null
        val mediaId = timeline.getWindow(index, reusableWindow).mediaItem.mediaId
        return audioProvider.getMediaItem(mediaId)
    }
}

val PlaybackStateCompat.isPlaying: Boolean
    get() = PlaybackStateUtils.isPlaying(this)

/**
 * See [PlaybackStateUtils.getPosition].
 */
val PlaybackStateCompat.currentPlaybackPosition: Long
    get() = PlaybackStateUtils.getPosition(this)
