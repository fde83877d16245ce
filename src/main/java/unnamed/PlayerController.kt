/*
 * Wraps one ExoPlayer for queue playback behind QueuePlayer. setMediaItemsAt builds sources
 * through MediaSourceFactory, re-applies audio attributes and records the first item's category in
 * mediaType. The shared listener reads mediaType and its own suppression flag to decide whether a
 * resumed radio stream seeks back to its start. It also re-prepares after behind-live-window
 * errors.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.util.EventLogger

class PlayerController(private val context: Context) : QueuePlayer {
    /**
     * Set only by setMediaItemsAt, from the first item. It defaults to radio before any list
     * loads.
     */
    var mediaType: ContentCategory = ContentCategory.RADIO_STATION
        private set

    private val listener = object : Player.Listener {
        // Raised when the suppression reason equals 1 and lowered only when playing next starts;
        // other reasons leave it unchanged.
        var isPlaybackSuppressed = false

        override fun onPlayerError(error: PlaybackException) {
            with(MediaSourceFactory) {
                // Only behind-live-window errors trigger prepare(); all other errors are left
                // alone here.
                if (this.isBehindLiveWindowError(error)) {
                    exoPlayer.prepare()
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // Radio alone calls seekTo(0L) on resume after suppression; the flag is cleared for
            // every type.
            if (isPlaying && isPlaybackSuppressed) {
                if (mediaType == ContentCategory.RADIO_STATION) exoPlayer.seekTo(0L)
                isPlaybackSuppressed = false
            }
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            val nextWindowIndex: Int = exoPlayer.currentMediaItemIndex
            if (nextWindowIndex != this@PlayerController.nextWindowIndex) {
                exoPlayer.currentMediaItemIndex.let { seekToWindow(it) }
            }
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
            if (playbackSuppressionReason == 1) {
                isPlaybackSuppressed = true
            }
        }
    }

    /**
     * Declared after listener, which must already exist when addListener runs here. The attributes
     * set at build time stay in force until setMediaItemsAt replaces them with attributes matched
     * to the loaded content.
     */
    private val exoPlayer: ExoPlayer =
        ExoPlayer.Builder(context.applicationContext).build().also {
            with(it)
            {
                setWakeMode(2)
                setHandleAudioBecomingNoisy(true)
                addAnalyticsListener(EventLogger(null as MappingTrackSelector?))
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(1)
                    .setContentType(2)
                    .build()
                setAudioAttributes(audioAttributes, true)
                addListener(listener)
            }
        }

    override val player: Player
        get() = exoPlayer

    override val currentWindowIndex: Int
        get() = this.exoPlayer.currentMediaItemIndex

    override val nextWindowIndex: Int
        get() = this.exoPlayer.currentMediaItemIndex


    override fun stop() {
        this.exoPlayer.stop()
    }

    override fun release() {
        this.exoPlayer.release()
    }


    override fun setMediaItemsAt(mediaItemList: List<MediaItem2>, window: Int, position: Long) {
        // first() throws NoSuchElementException on an empty list before any player state changes.
        // Radio and on-demand audio share content type 2, and video uses 3.
        val contentType: Int = when (mediaItemList.first().mediaType()) {
            ContentCategory.RADIO_STATION -> 2
            ContentCategory.ON_DEMAND_AUDIO -> 2
            ContentCategory.ON_DEMAND_VIDEO -> 3
        }

        mediaType = mediaItemList.first().mediaType()
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(1)
            .setContentType(contentType)
            .build()
        exoPlayer.setAudioAttributes(audioAttributes, true)

        val mediaSource = when {
            // Two or more items are concatenated in list order, so window indexes match list
            // indexes. A single item is used directly.
            mediaItemList.size > 1 -> ConcatenatingMediaSource().also {
                for (item in mediaItemList) it.addMediaSource(
                    MediaSourceFactory.createMediaSourceForItem(item, context)
                )
            }

            else -> {
                MediaSourceFactory.createMediaSourceForItem(mediaItemList.first(), context)
            }
        }
        // Setting a source replaces the old one. After prepare, seekTo treats window as a list
        // index and position as milliseconds, so (2, 5000L) starts the third item 5 s in.
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.seekTo(window, position)
    }

    override val currentPosition: Long
        get() = exoPlayer.getCurrentPosition()

    override fun seekToWindow(value: Int) {
        // Starts the given item from its beginning.
        this.exoPlayer.seekTo(value, 0L)
    }
}
