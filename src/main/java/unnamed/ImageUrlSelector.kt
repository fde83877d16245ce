package unnamed

import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcImage

/**
 * Picks one image URL of a given aspect ratio from a list of renditions.
 */
object ImageUrlSelector {

    /**
     * Among the images of [aspectRatio] whose width is within [minWidth]..[maxWidth], takes the
     * widest one not wider than [softMaxWidth], else the narrowest one above it. Images without a
     * URL or width are skipped; null when none is left.
     */
    fun select(
        images: List<AbcImage>?,
        aspectRatio: AbcAspectRatios,
        minWidth: Int,
        softMaxWidth: Int,
        maxWidth: Int
    ): String? {
        val candidates = images.orEmpty().filter { image ->
            image.url != null && image.width != null && image.ratio == aspectRatio.aspectRatio &&
                image.width in minWidth..maxWidth
        }
        val withinSoftMax = candidates.filter { it.width!! <= softMaxWidth }
        return (withinSoftMax.maxByOrNull { it.width!! } ?: candidates.minByOrNull { it.width!! })?.url
    }
}
