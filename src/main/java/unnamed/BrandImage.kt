package unnamed

import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcImage
import au.net.rentatia.terminus.domain.model.AbcThumbnail

/**
 * An image offered in several aspect ratios, with the text that describes it.
 */
data class BrandImage(
    val aspectRatios: Map<AbcAspectRatios, List<AbcImage>>,
    val hint: String
)

fun AbcThumbnail.toBrandImage(): BrandImage =
    BrandImage(aspectRatios = images, hint = alt ?: caption ?: "")
