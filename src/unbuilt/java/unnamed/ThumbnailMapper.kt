/*
 * Builds AbcThumbnail values that group images by aspect ratio. toThumbnail prefers the
 * renditions' item list and falls back to five fixed per-ratio image fields only when that list is
 * null. fromImages groups already built images the same way.
 */
package unnamed

import au.net.rentatia.terminus.api.model.Images
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcImage
import au.net.rentatia.terminus.domain.model.AbcThumbnail

object ThumbnailMapper {

  fun toThumbnail(image: ThumbnailData): AbcThumbnail {
    val renditions = image.media()?.image()?.renditions()
    val rawImageList = renditions?.items()

    val aspectRatios = mutableMapOf<AbcAspectRatios, MutableList<AbcImage?>?>()
    if (rawImageList != null) {
      for (item in rawImageList) {
        // A null lookup means the item's ratio is not a known one, and that item is skipped.
        val aspectRatio = AbcAspectRatios[item.ratio]
        if (aspectRatio != null) {
          if (aspectRatios.containsKey(aspectRatio)) {
            aspectRatios[aspectRatio]!!.add(AbcImage(item))
          } else {
            aspectRatios[aspectRatio] = mutableListOf(AbcImage(item))
          }
        }
      }
    } else {
      // Reached only when items() is null. An empty items list takes the first branch and yields
      // an empty map.
      renditions?.images()?.let { rawImage ->
        val possibleAspectRatios = listOf(
          AbcAspectRatios._1x1, AbcAspectRatios._3x4, AbcAspectRatios._3x2, AbcAspectRatios._4x3, AbcAspectRatios._16x9,
        )
        for (aspectRatio in possibleAspectRatios) {
          // Every listed ratio gets a one-element list, even when its field is null, because the
          // image is built from a nullable string.
          aspectRatios[aspectRatio] = toImageList(rawImage, aspectRatio)
        }
      }
    }
    return AbcThumbnail(
      aspectRatios,
      originalFileUrl = image.originalUrl().orEmpty(),
      originalFileAlt = "",
    )
  }

  fun fromImages(images: List<AbcImage>): AbcThumbnail {
    val aspectRatios = mutableMapOf<AbcAspectRatios?, MutableList<AbcImage>>()
    images.forEach { image ->
      val aspectRatio = AbcAspectRatios[image.ratio]
      aspectRatios.getOrPut(aspectRatio) { mutableListOf() }.add(image)
    }

    // Images whose ratio is unknown were grouped under the null key. That key is removed here, so
    // only known ratios reach AbcThumbnail.
    val filteredRatios = aspectRatios.filterKeys { it != null }

    return AbcThumbnail(
      aspectRatios = filteredRatios as MutableMap<AbcAspectRatios, MutableList<AbcImage?>?>,
      originalFileAlt = "",
      originalFileUrl = "",
    )
  }

  private fun toImageList(images: Images, aspectRatio: AbcAspectRatios): MutableList<AbcImage?> {
    val image = AbcImage(getImageForRatio(images, aspectRatio))
    aspectRatio.aspectRatio
    return mutableListOf(image)
  }

  /**
   * Each of the five known ratios maps to its own field; any other ratio, or null, gives null.
   */
  private fun getImageForRatio(images: Images, aspectRatio: AbcAspectRatios?): String? = when (aspectRatio) {
    AbcAspectRatios._1x1 -> images.image1x1
    AbcAspectRatios._3x4 -> images.image3x4
    AbcAspectRatios._3x2 -> images.image3x2
    AbcAspectRatios._4x3 -> images.image4x3
    AbcAspectRatios._16x9 -> images.image16x9
    else -> null
  }
}
