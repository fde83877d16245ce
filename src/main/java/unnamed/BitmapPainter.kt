/*
 * Draws a rectangular region of an ImageBitmap as a Compose Painter, stretched to fill whatever
 * area it is drawn into. The source region is checked once, when the painter is built, and its
 * size becomes the intrinsic size reported to layout. Alpha and color filter come in through the
 * Painter apply callbacks and are stored until the next draw. filterQuality is public and can be
 * changed at any time.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

/**
 * A [Painter] that draws the given [image].
 */
class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(image.width, image.height)
) : Painter() {

    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null
    var filterQuality: FilterQuality = FilterQuality.Low
    /**
     * Computed at construction, so an invalid region fails right away. require throws
     * IllegalArgumentException when either offset coordinate is negative, or when either size is
     * negative or larger than the image.
     */
    private val imageSize: IntSize = checkSrcSize(srcOffset, srcSize)

    private fun checkSrcSize(srcOffset: IntOffset, srcSize: IntSize): IntSize {
        require(
            srcOffset.x >= 0 &&
                srcOffset.y >= 0 &&
                srcSize.width >= 0 &&
                srcSize.height >= 0 &&
                srcSize.width <= image.width &&
                srcSize.height <= image.height
        )
        return srcSize
    }

    /**
     * Returning true tells Painter that this class applies alpha itself in onDraw, so Painter does
     * not add a separate alpha layer.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Alpha and colorFilter are not compared. Two painters that differ only in those values are
     * equal, and hashCode uses the same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    /**
     * Reports the source region's size, not the image's. For example, srcSize 100x50 gives an
     * intrinsic Size(100f, 50f).
     */
    override val intrinsicSize: Size get() = imageSize.toSize()

    /**
     * The destination is the whole draw area rounded to whole pixels. For example, a 120.6x80.4
     * area draws the source region at 121x80.
     */
    override fun DrawScope.onDraw() {
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(
                width = this@onDraw.size.width.roundToInt(),
                height = this@onDraw.size.height.roundToInt()
            ),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    override fun toString(): String {
        return "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=$srcOffset, " +
            "srcSize=$srcSize, " +
            "filterQuality=$filterQuality" +
            ")"
    }
}
