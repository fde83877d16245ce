package unnamed

import android.content.Context
import com.google.android.exoplayer2.PlaybackException

class PlayerController(private val context: Context) : QueuePlayer {
    var mediaType: ContentCategory = ContentCategory.RADIO_STATION
        private set

    /**
     * Declared before exoPlayer because its initializer registers this listener, and properties
     * initialize in declaration order.
     */
    private val listener = object : com.google.android.exoplayer2.v.d {
        var isPlaybackSuppressed = false

        override fun onPlayerError(error: PlaybackException) {
            with(MediaSourceFactory) {
                // Only behind-live-window errors trigger e(); all other errors are left alone
                // here.
                if (this.isBehindLiveWindowError(error)) {
                    exoPlayer.e()
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // Radio alone calls m(0L) on resume after suppression; the flag is cleared for every
            // type.
            if (isPlaying && isPlaybackSuppressed) {
                if (mediaType == ContentCategory.RADIO_STATION) exoPlayer.m(0L)
                isPlaybackSuppressed = false
            }
        }

        override fun onPositionDiscontinuity(
            oldPosition: com.google.android.exoplayer2.v.e,
            newPosition: com.google.android.exoplayer2.v.e,
            reason: Int
        ) {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            val nextWindowIndex: Int = exoPlayer.q()
            if (nextWindowIndex != this@PlayerController.nextWindowIndex) {
                exoPlayer.q().let { seekToWindow(it) }
            }
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
            // Only reason 1 sets the flag; it is cleared only when playback resumes.
            if (playbackSuppressionReason == 1) {
                isPlaybackSuppressed = true
            }
        }
    }

    private val exoPlayer: com.google.android.exoplayer2.B =
        com.google.android.exoplayer2.B.a(context.applicationContext).a().also {
            with(it)
            {
                B0(2)
                y0(true)
                t0(PlayerAnalytics(null))
                val audioAttributes = com.google.android.exoplayer2.audio.a.e()
                    .f(1)
                    .c(2)
                    .a()
                x0(audioAttributes, true)
                X(listener)
            }
        }

    override val player: com.google.android.exoplayer2.v
        get() = exoPlayer

    override val currentWindowIndex: Int
        get() = playbackStateOf(this.exoPlayer.a(), this.exoPlayer.K())

    override val nextWindowIndex: Int
        get() = this.exoPlayer.q()


    override fun stop() {
        this.exoPlayer.stop()
    }

    override fun release() {
        if (!this.exoPlayer.K()) {
            this.exoPlayer.u(true)
        }
        if (this.exoPlayer.t() != null || this.exoPlayer.a() == 1) {
            this.exoPlayer.e()
        }
    }


    override fun setMediaItemsAt(mediaItemList: List<MediaItem2>, window: Int, position: Long) {
        // first() throws on an empty list; the first item's category sets attributes and mediaType
        // for the whole list.
        val contentType: Int = when (mediaItemList.first().category) {
            // Both audio categories share one content type; video uses another.
            ContentCategory.RADIO_STATION -> 2
            ContentCategory.ON_DEMAND_AUDIO -> 2
            ContentCategory.ON_DEMAND_VIDEO -> 3
        }

        mediaType = mediaItemList.first().category
        val audioAttributes = com.google.android.exoplayer2.audio.a.e()
            .f(1)
            .c(contentType)
            .a()
        exoPlayer.x0(audioAttributes, true)

        val mediaSource = when {
            // Several items are concatenated into one source in list order; a single item is used
            // directly.
            mediaItemList.size > 1 -> ConcatenatingSource().also {
                for (item in mediaItemList) it.addSource(
                    MediaSourceFactory.createMediaSourceForItem(item, context)
                )
            }

            else -> {
                MediaSourceFactory.createMediaSourceForItem(mediaItemList.first(), context)
            }
        }
        exoPlayer.z0(mediaSource)
        exoPlayer.e()
        // Seeking after the new source is set makes window and position refer to the new list.
        exoPlayer.I(window, position)
    }

    override val currentPosition: Long
        get() = exoPlayer.getCurrentPosition()

    override fun seekToWindow(value: Int) {
        // Always starts the window at position 0.
        this.exoPlayer.I(value, 0L)
    }
}
