/*
 * Builds the session metadata for the item at the player's current index, looked up through the
 * media item source, and caches the artwork of a single URL. When getMetadata meets a new URL, it
 * starts a Glide load and returns without a bitmap. Once the bitmap arrives, the connector is
 * asked to rebuild the metadata, and that second call finds the URL cached and adds the bitmap.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * Gives the media session the metadata of the item playing: its id, titles, artwork, duration,
 * its place in the queue (track number) and its media type for the notification. The artwork is
 * loaded once per URL, after which the session's metadata is refreshed.
 */
class MediaSessionCallback(
    private val mediaSession: MediaSessionCompat,
    private val audioProvider: MediaItemSource,
    private val context: Context,
    private val connector: MediaSessionConnector
) : MediaSessionConnector.MediaMetadataProvider {

    /**
     * Reused by each lookup, so no window is allocated per metadata call.
     */
    private val window = Timeline.Window()
    private var artworkUrl: String? = null
    private var artwork: Bitmap? = null

    override fun getMetadata(player: Player): MediaMetadataCompat {
        val index = player.currentMediaItemIndex
        // Empty metadata when the index has no known item.
        val item = PlaybackStateUtils.mediaItemAt(audioProvider, player, index, window)
            ?: return MediaMetadataCompat.Builder().build()

        val builder = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.mediaId())
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.getTitle())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, item.getTitle())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, item.subtitle())
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, item.subtitle())
            .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, index.toLong())
            .putLong(META_DATA_MEDIA_TYPE, item.mediaType().categoryId())

        // When the item has no duration, the player's duration is used unless it is C.TIME_UNSET,
        // and without either the key is left out.
        val duration = item.duration() ?: player.duration.takeIf { it != C.TIME_UNSET }
        duration?.let { builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, it) }

        val url = item.artworkUrl(0)
        url?.let { builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, it) }
        // While the same URL is still loading, artwork is null and no second load starts.
        if (url != null && url == artworkUrl) {
            artwork?.let { builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, it) }
        } else {
            loadArtwork(url)
        }
        return builder.build()
    }

    private fun loadArtwork(url: String?) {
        // Set before the load starts, so a callback for an older URL can tell it is stale; a null
        // URL just clears the cache.
        artworkUrl = url
        artwork = null
        if (url == null) return
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // A later item may have asked for other artwork meanwhile.
                if (url != artworkUrl) return
                artwork = resource
                connector.invalidateMediaSessionMetadata()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Drops the bitmap Glide has released, unless another URL has taken over.
                if (url == artworkUrl) artwork = null
            }
        })
    }

    companion object {
        /**
         * The key AudioNotificationManager reads the media type from (see [categoryId]).
         */
        private const val META_DATA_MEDIA_TYPE = "au.net.rentatia.triplej.player.service.metadata.mediaType"
    }
}
