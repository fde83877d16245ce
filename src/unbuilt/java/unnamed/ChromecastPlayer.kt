package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.p
import com.google.android.exoplayer2.q
import com.google.android.exoplayer2.v

/**
 * Cast player.
 */
class ChromecastPlayer(context: Context) : PlayerController, v.d {

    private val artworkWidth: Int

    /**
     * ExoPlayer Cast Player.
     */
    val castPlayer: GB? = (if (AE0.r().i(context) == 0) {
        // A failed initialisation is logged and gives null, so every method below becomes a no-op.
        try {
            lB.e(context)
        } catch (e: Exception) {
            w13.a.t(e, "Impossible to initialise Chromecast Context")
            null
        }
    } else {
        // Any nonzero result skips Cast entirely and castPlayer stays null.
        null
    })?.let {
        GB(it)
    }

    init {
        artworkWidth = context.resources.getDimensionPixelOffset(R.dimen.metadata_album_artwork_cast_width)
    }

    override fun y(listener: BC2) {
        castPlayer?.G1(listener)
    }

    override fun u(mediaItemList: List<MediaItem2>, window: Int, position: Long) {
        val castPlayer = this.castPlayer ?: return

        val mediaQueueItems = mediaItemList.map { media ->
            // Media type value handed to the metadata builder
            val mediaType = when (media.g()) {
                MediaType.ON_DEMAND_AUDIO -> 1
                MediaType.ON_DEMAND_VIDEO -> 6
                MediaType.RADIO_STATION -> 0
            }

            val metadata = q.b()
                .m0(media.getTitle())
                .O(media.h())
                .N(media.d())
                .c0(mediaType)
                .also {
                    // Radio stations never get an artwork URI, even when e(artworkWidth) returns
                    // one.
                    if (media.g() != MediaType.RADIO_STATION && media.e(artworkWidth) != null) {
                        it.Q(Uri.parse(media.e(artworkWidth)))
                    }
                }
                .H()

            p.c()
                .c(media.b())
                .e(media.c())
                .h(media.f())
                .d(metadata)
                .a()
        }

        castPlayer.A1(mediaQueueItems, 0, position)
        castPlayer.g(0)
        castPlayer.X(this)
    }

    override fun x(): v? {
        return castPlayer
    }

    override fun c() {
        val castPlayer = this.castPlayer ?: return

        // Calls u(true) only while K() is false, so repeated calls do nothing more.
        if (!castPlayer.K()) {
            castPlayer.u(true)
        }
    }

    override fun stop() {
        castPlayer?.stop()
    }

    /**
     * Gives 0 when no Cast player exists.
     */
    override fun a() = castPlayer?.let { it.a().toPlayerState(it.K()) } ?: 0

    /**
     * Without a Cast player this returns Long.MIN_VALUE + 1.
     */
    override fun getCurrentPosition() = castPlayer?.currentPosition ?: -9223372036854775807L

    /**
     * Gives 0 when no Cast player exists.
     */
    override fun v() = castPlayer?.q() ?: 0
}
