/*
 * Turns an API ImageInfo into a map from known aspect ratio to image list, plus the caption and
 * alt text. apiToDomain builds two candidate pools, the "complete" images and the large, thumbnail
 * and original crops, keeping only images whose ratio AbcAspectRatios.get recognises. It then asks
 * getThumbnail, once for each of the six fixed ratios, to pick a list by priority: the complete
 * pool first, then crops, then the single URL from ImageInfo.images. Ratios for which nothing is
 * found get no entry, so the resulting map can hold fewer than six keys or be empty.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.ImageInfo

data class AbcThumbnail(
        val images: Map<AbcAspectRatios, List<AbcImage>>,
        val caption: String?,
        val alt: String?
) {
    companion object {
        @JvmStatic
        fun apiToDomain(imageInfo: ImageInfo): AbcThumbnail {
            val caption = imageInfo.caption
            val alt = imageInfo.alt
            // Only filled when getThumbnail returns a list, so a missing ratio means no image for
            // it at any priority level.
            val aspectMap = mutableMapOf<AbcAspectRatios, List<AbcImage>>()

            // Null when the API sent no complete list, which getThumbnail treats as "skip straight
            // to crops"; images with an unrecognised ratio are dropped.
            val completeImages = imageInfo.complete?.map { AbcImage(it) }?.mapNotNull {
                val aspectRatio = AbcAspectRatios.get(it.ratio)
                if (aspectRatio != null) {
                    aspectRatio to it
                } else {
                    null
                }
            }
            // Concatenated in large, thumbnail, original order, so after grouping each ratio's
            // list keeps that order; absent crop groups count as empty.
            val uniqueImages = (imageInfo.crops?.large?: emptyList()) + (imageInfo.crops?.thumbnail?: emptyList()) + (imageInfo.crops?.original?: emptyList())

            val cropsImages = uniqueImages.map { AbcImage(it) }.mapNotNull {
                val aspectRatio = AbcAspectRatios.get(it.ratio)
                if (aspectRatio != null) {
                    aspectRatio to it
                } else {
                    null
                }
            }

            // The six fixed ratios paired with their fallback URLs; a ratio not listed here never
            // appears in the result, even if the pools hold it.
            mapOf<AbcAspectRatios, String?>(
                    AbcAspectRatios._1x1 to imageInfo.images.image1x1,
                    AbcAspectRatios._3x4 to imageInfo.images.image3x4,
                    AbcAspectRatios._3x2 to imageInfo.images.image3x2,
                    AbcAspectRatios._4x3 to imageInfo.images.image4x3,
                    AbcAspectRatios._16x9 to imageInfo.images.image16x9,
                    AbcAspectRatios._9x16 to imageInfo.images.image9x16
            ).map {
                val thumbnail = getThumbnail(
                    completeImages?.groupBy({ it.first }, { it.second }),
                    cropsImages.groupBy({ it.first }, { it.second }),
                    it.key,
                    it.value
                )

                if (thumbnail != null) {
                    aspectMap[it.key] = thumbnail
                }
            }


            return AbcThumbnail(
                    images = aspectMap,
                    caption = caption,
                    alt = alt
            )
        }

        @JvmStatic
        fun getThumbnail(
            completeMap: Map<AbcAspectRatios, List<AbcImage>>?,
            cropsMap: Map<AbcAspectRatios, List<AbcImage>>,
            ratio: AbcAspectRatios,
            defaultUrl: String?
        ): List<AbcImage>? {
            // Priority example: if complete has no 16x9 entry but crops has two 16x9 images, both
            // crops are returned; if crops has none either, a non-null image16x9 URL yields a
            // one-element list, otherwise null.
            var images: List<AbcImage>? = completeMap?.let { it[ratio] }
            if (images == null) {
                images = cropsMap.let { it[ratio] }
                if (images == null) {
                    images = if (defaultUrl != null) listOf(AbcImage(defaultUrl)) else null
                }
            }

            return images
        }
    }
}
