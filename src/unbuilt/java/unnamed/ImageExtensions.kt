/*
 * Image and banner helpers for views. Cover images load with a rounded placeholder. Home item
 * images choose aspect ratio and corner radius from the item's type and flags, and overlay
 * playback progress.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import au.net.rentatia.triplej.core.widget.ErrorBannerView

/**
 * The listener receives the banner view itself as its click source.
 */
fun ErrorBannerView.showErrorBanner(message: String, clickListener: View.OnClickListener) =
        showError(message) { clickListener.onClick(this) }

fun ImageView.loadCoverImage(coverImage: BrandImage?) =
        loadImage(
                coverImage,
                DimenRes.rounded_image_corner_radius,
                DrawableRes.background_loading_placeholder_rounded_rect)

/**
 * Falls back to the brand image when there is no cover image, and loads nothing if both are null.
 * WideItem uses 16x9, PosterItem 3x2 and any other item 1x1. A null position counts as 0, and a
 * null useRadius takes the ondemand radius.
 */
internal fun ImageView.loadItemImage(item: OnDemandHomeItem, position: Int?, useRadius: Boolean?) {
    val image = item.content().details().coverImage() ?: item.content().brand()?.brandImageRef
    image?.let {
        val aspectRatio = when (item) {
            is WideItem -> AspectRatio._16x9
            is PosterItem -> AspectRatio._3x2
            else -> AspectRatio._1x1
        }

        val cornerRadius = if (useRadius == true) DimenRes.rounded_image_corner_radius
        else DimenRes.ondemand_home_item_image_radius
        loadAspectImage(
                it,
                cornerRadius,
                getPlaybackProgress(item, this.context, position ?: 0),
                aspectRatio)
    }
}

/**
 * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
 */
fun ImageView.setBackgroundHex(backgroundHex: String) = setBackgroundColor(Color.parseColor(backgroundHex))
