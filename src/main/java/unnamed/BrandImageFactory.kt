package unnamed

import com.google.gson.GsonBuilder

/**
 * Rebuilds a brand image from the text [serialize] wrote, e.g. one passed in fragment arguments.
 */
object BrandImageFactory {
    fun create(serialized: String): BrandImage = gson.fromJson(serialized, BrandImage::class.java)
}

/**
 * The aspect ratios keying the image's map are objects, so the map is written as its pairs.
 */
private val gson = GsonBuilder().enableComplexMapKeySerialization().create()

/**
 * The image as JSON text, for BrandImageFactory.create.
 */
fun BrandImage.serialize(): String = gson.toJson(this)
