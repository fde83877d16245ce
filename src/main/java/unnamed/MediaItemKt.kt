/*
 * Converts a MediaBrowserItem into a MediaBrowserCompat MediaItem, resolving title, subtitle and
 * description against a Context and attaching an icon from a URL or a drawable resource. Extras
 * items become browsable and may carry a Bundle of list or grid style hints, while basic items
 * stay playable. ContentCategory also maps to fixed numeric ids.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import androidx.core.graphics.drawable.toBitmap
import au.net.rentatia.triplej.core.models.ImageResource

fun MediaBrowserItem.toMediaItem(context: Context): MediaItem = buildMediaItem(context)

fun MediaBrowserItem.buildMediaItem(context: Context): MediaItem {
    val description = MediaDescriptionCompat.Builder()
        .setMediaId(mediaId)
        .setTitle(title.resolve(context))
        .setSubtitle(subtitle?.resolve(context))
        .setDescription(this.description?.resolve(context))

    val image = this.image

    // A remote image sets only the icon URI, and a local resource is drawn to a bitmap. Nothing is
    // set when getDrawable returns null or the item has no image.
    when (image) {
        is ImageResource.RemoteUrlImage -> description.setIconUri(Uri.parse(image.imageUrl))
        is ImageResource.LocalResourceImage -> context.getDrawable(image.resourceId)?.let { it ->
            description.setIconBitmap(it.toBitmap())
        }
        null -> {
        }
    }

    var playableStyle = MediaItem.FLAG_PLAYABLE

    if (this is MediaBrowserItem.MediaSourceWithExtras) {
        layout?.let {
            val browsableLayout = when (it) {
                ViewLayout.LIST -> MediaIds.listStyle()
                ViewLayout.GRID -> MediaIds.gridStyle()
            }
            description.setExtras(
                Bundle().apply {
                    putInt(MediaIds.browsableStyleKey(), browsableLayout)
                    putInt(MediaIds.playableStyleKey(), browsableLayout)
                }
            )
        }
        // This runs for every extras item, with or without a layout, so those items are always
        // browsable and never playable.
        playableStyle = MediaItem.FLAG_BROWSABLE
    }

    val mediaItem = description.build()

    return when (this) {
        is MediaBrowserItem.MediaSourceBasic -> MediaItem(mediaItem, playableStyle)
        is MediaBrowserItem.MediaSourceWithExtras -> MediaItem(mediaItem, playableStyle)
    }
}

fun ContentCategory.categoryId(): Long {
    return when (this) {
        ContentCategory.RADIO_STATION -> 1L
        ContentCategory.ON_DEMAND_AUDIO -> 2L
        ContentCategory.ON_DEMAND_VIDEO -> 0L
    }
}
