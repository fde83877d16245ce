package unnamed

import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey

/*
 * Image loading into views with Glide. Each loader shows its placeholder at once, so the view has
 * a drawable as soon as the call returns, and the image replaces it when it arrives. A null URL
 * leaves the placeholder.
 */

/**
 * Loads the image at [url] with the loading placeholder.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.background_loading_placeholder)
        .into(this)
}

/**
 * Like [loadImage], keyed by [cacheKey]: when the image behind one URL changes (e.g. a station's
 * artwork for the next track), a new key loads it again instead of reusing the cached one.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .into(this)
}

/**
 * Loads the image at [url], cached under [cacheKey].
 */
fun ImageView.loadImage(url: String?, cacheKey: String) {
    Glide.with(this)
        .load(url)
        .signature(ObjectKey(cacheKey))
        .placeholder(R.drawable.background_loading_placeholder)
        .into(this)
}

/**
 * Loads the image at [url] cropped to the view, with corners of the dimension [cornerRadius]. The
 * [placeholder] shows while it loads; 0 for none.
 */
fun ImageView.loadImage(url: String?, @DimenRes cornerRadius: Int, @DrawableRes placeholder: Int) {
    val radius = resources.getDimensionPixelSize(cornerRadius)
    Glide.with(this)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(radius))
        .placeholder(placeholder)
        .into(this)
}

/**
 * Loads a track's or an album's artwork, cropped to the view.
 */
fun ImageView.loadArtwork(url: String?) {
    Glide.with(this)
        .load(url)
        .centerCrop()
        .placeholder(R.drawable.background_loading_placeholder)
        .into(this)
}

/**
 * The URL of this image in [aspectRatio] for a view [width] pixels wide: the smallest at least
 * that wide, else the widest; of any ratio when the image has none in [aspectRatio].
 */
fun BrandImage.urlFor(aspectRatio: AbcAspectRatios, width: Int): String? {
    val images = (aspectRatios[aspectRatio] ?: aspectRatios.values.flatten())
        .filter { it.url != null }
        .sortedBy { it.width ?: 0 }
    return (images.firstOrNull { (it.width ?: 0) >= width } ?: images.lastOrNull())?.url
}

private fun ImageView.targetWidth(): Int = if (width > 0) width else resources.displayMetrics.widthPixels

/**
 * Loads [image] in [aspectRatio], cropped to the view, with [placeholder] while it loads.
 */
fun ImageView.loadImage(
    image: BrandImage?,
    @DrawableRes placeholder: Int = R.drawable.background_loading_placeholder,
    aspectRatio: AbcAspectRatios = AbcAspectRatios._16x9,
) {
    Glide.with(this)
        .load(image?.urlFor(aspectRatio, targetWidth()))
        .centerCrop()
        .placeholder(placeholder)
        .into(this)
}

/**
 * Loads the square version of [image] with corners of the dimension [cornerRadius], with
 * [placeholder] while it loads.
 */
fun ImageView.loadRoundedImage(image: BrandImage?, @DimenRes cornerRadius: Int, @DrawableRes placeholder: Int) {
    loadImage(image?.urlFor(AbcAspectRatios._1x1, targetWidth()), cornerRadius, placeholder)
}

/**
 * Loads [image] in [aspectRatio] as a backdrop filling the view.
 */
fun ImageView.loadBackgroundImage(image: BrandImage?, aspectRatio: AbcAspectRatios) {
    Glide.with(this)
        .load(image?.urlFor(aspectRatio, targetWidth()))
        .centerCrop()
        .into(this)
}
