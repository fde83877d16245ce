/*
 * Defines a fixed set of aspect-ratio keys and builds maps from those keys to image URLs. Both
 * generateImages overloads return maps keyed by the shared constants, and get finds a constant by
 * its ratio string.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.ArtworkMedia
import au.net.rentatia.terminus.api.model.Images

/**
 * Data class equality means AbcAspectRatios("3x2") equals _3x2, so it can stand in as a map key.
 */
data class AbcAspectRatios(val aspectRatio: String?) {
    companion object {
        @JvmField
        val _1x1 = AbcAspectRatios("1x1")
        @JvmField
        val _3x4 = AbcAspectRatios("3x4")
        @JvmField
        val _3x2 = AbcAspectRatios("3x2")
        @JvmField
        val _4x3 = AbcAspectRatios("4x3")
        @JvmField
        val _16x9 = AbcAspectRatios("16x9")
        @JvmField
        val _9x16 = AbcAspectRatios("9x16")

        /**
         * This array is what get searches, so a ratio missing from it cannot be looked up.
         */
        @JvmField
        val AspectRatios =
            arrayOf(_1x1, _3x4, _3x2, _4x3, _16x9, _9x16)

        @JvmStatic
        fun generateImages(images: Images?): Map<AbcAspectRatios, String> {
            // Ratios whose image is null are left out, so the map can be empty; insertion order
            // runs 3x2, 3x4, 4x3, 16x9, 1x1, 9x16.
            val map = mutableMapOf<AbcAspectRatios, String>()
            images?.image3x2?.let { map[_3x2] = it }
            images?.image3x4?.let { map[_3x4] = it }
            images?.image4x3?.let { map[_4x3] = it }
            images?.image16x9?.let { map[_16x9] = it }
            images?.image1x1?.let { map[_1x1] = it }
            images?.image9x16?.let { map[_9x16] = it }
            return map
        }

        /**
         * For example, AbcAspectRatios["16x9"] gives _16x9, while an unknown string or null gives
         * null.
         */
        operator fun get(anAspectRatio: String?): AbcAspectRatios? {
            return AspectRatios.find {
                anAspectRatio == it.aspectRatio
            }
        }

        @JvmStatic
        fun generateImages(artworkMedia: ArtworkMedia?): Map<AbcAspectRatios, String> {
            // If any link in the chain is null, the result is an empty map.
            return artworkMedia?.image?.artwork?.images?.let {
                generateImages(it)
            } ?: emptyMap()
        }
    }
}
