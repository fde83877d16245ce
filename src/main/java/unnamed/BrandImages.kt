package unnamed

import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcImage

/**
 * The image of [ratio] for a view [width] wide: the smallest one at least that wide, else the
 * widest. Null when the brand image has no image of that ratio.
 */
fun BrandImage.find(width: Int, ratio: AbcAspectRatios): AbcImage? {
    val images = aspectRatios[ratio]?.filter { it.url != null } ?: return null
    val sized = images.sortedBy { it.width ?: 0 }
    return sized.firstOrNull { (it.width ?: 0) >= width } ?: sized.lastOrNull()
}
