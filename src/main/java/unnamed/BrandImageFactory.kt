package unnamed

import com.google.gson.Gson

/**
 * Rebuilds a brand image from the text [serialize] wrote, e.g. one passed in fragment arguments.
 */
object BrandImageFactory {
    fun create(serialized: String): BrandImage = Gson().fromJson(serialized, BrandImage::class.java)
}

/**
 * The image as JSON text, for BrandImageFactory.create.
 */
fun BrandImage.serialize(): String = Gson().toJson(this)
