/*
 * Plays media on a Cast device through ExoPlayer's CastPlayer. That player is null unless Play
 * Services reports success and the shared CastContext loads; when it is null, each member does
 * nothing or returns a default. setMediaItemsAt turns the caller's queue into MediaItems carrying
 * metadata and artwork sized from a dimension resource, then loads them into the player.
 */
package unnamed

import android.content.Context
import android.net.Uri
import au.net.rentatia.triplej.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Cast player.
 */
class ChromecastPlayer(context: Context) : QueuePlayer, Player.Listener {

    private val artworkWidth: Int

    /**
     * ExoPlayer Cast Player.
     */
    val castPlayer: CastPlayer? = (if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
        // Only reached when isGooglePlayServicesAvailable returns 0, the ConnectionResult success
        // code; getSharedInstance can throw, and any exception is logged and leaves the player
        // null.
        try {
            CastContext.getSharedInstance(context)
        } catch (e: Exception) {
            Logger.t(e, "Impossible to initialise Chromecast Context")
            null
        }
    } else {
        null
    })?.let {
        CastPlayer(it)
    }

    init {
        // Pixel width passed to artworkUrl, read once at construction from a dimension resource.
        artworkWidth = context.resources.getDimensionPixelOffset(R.dimen.metadata_album_artwork_cast_width)
    }

    fun setSessionAvailabilityListener(listener: SessionAvailabilityListener) {
        castPlayer?.setSessionAvailabilityListener(listener)
    }

    override fun setMediaItemsAt(mediaItemList: List<MediaItem2>, window: Int, position: Long) {
        // Without a Cast player the queue is dropped silently.
        val castPlayer = this.castPlayer ?: return

        // The caller's list keeps its order and size, so window still points at the same item.
        val mediaQueueItems = mediaItemList.map { media ->
            // Media type value handed to the metadata builder
            val mediaType = when (media.mediaType()) {
                MediaType.ON_DEMAND_AUDIO -> 1
                MediaType.ON_DEMAND_VIDEO -> 6
                MediaType.RADIO_STATION -> 0
            }

            val metadata = MediaMetadata.Builder()
                .setTitle(media.getTitle())
                .setSubtitle(media.subtitle())
                .setMediaType(mediaType)
                .also {
                    // Radio stations never get an artwork URI, even when artworkUrl(artworkWidth)
                    // returns one.
                    if (media.mediaType() != MediaType.RADIO_STATION && media.artworkUrl(artworkWidth) != null) {
                        it.setArtworkUri(Uri.parse(media.artworkUrl(artworkWidth)))
                    }
                }
                .build()

            MediaItem.Builder()
                .setMediaId(media.mediaId())
                .setUri(media.mediaUrl())
                .setMediaMetadata(metadata)
                .build()
        }

        // window and position pick the starting item and the millisecond offset within the new
        // queue; repeat is switched off afterwards.
        castPlayer.setMediaItems(mediaQueueItems, window, position)
        castPlayer.repeatMode = Player.REPEAT_MODE_OFF
        castPlayer.addListener(this)
    }

    override val player: Player?
        get() = castPlayer

    override fun release() {
        castPlayer?.release()
    }

    override fun stop() {
        castPlayer?.stop()
    }

    override val currentWindowIndex: Int
        get() = castPlayer?.currentMediaItemIndex ?: 0

    /**
     * C.TIME_UNSET means no known position when there is no Cast player.
     */
    override val currentPosition: Long
        get() = castPlayer?.currentPosition ?: C.TIME_UNSET

    override val nextWindowIndex: Int
        get() = castPlayer?.currentMediaItemIndex ?: 0

    override fun seekToWindow(value: Int) {
        // Playback restarts at 0 ms of the chosen item.
        castPlayer?.seekTo(value, 0L)
    }
}
