/*
 * Creates an image bitmap through ImageBitmaps.create, by default with alpha and the default color
 * space.
 */
package unnamed

fun createBitmap(
    width: Int,
    height: Int,
    config: BitmapConfig = BitmapConfig.Default,
    hasAlpha: Boolean = true,
    colorSpace: ColorSpace = ColorSpaceConstants.defaultColorSpace
): ImageBitmap = ImageBitmaps.create(width, height, config, hasAlpha, colorSpace)
