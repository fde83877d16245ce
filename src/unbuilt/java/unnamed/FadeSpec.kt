/*
 * Brush spec that returns one solid brush of the highlight colour and passes progress through
 * unchanged; equality and hashing use both the colour and the animation spec.
 */
package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.graphics.Color

class FadeSpec(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
) : BrushSpec {

    /**
     * Built once, so every createShader call returns the same brush whatever the progress or size.
     */
    private val brush = SolidColorBrush(highlightColor)

    override fun createShader(progress: Float, size: Size): Brush = brush

    override fun mapProgress(progress: Float): Float = progress

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeSpec) return false

        if (highlightColor != other.highlightColor) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String =
        "Fade(highlightColor=$highlightColor, animationSpec=$animationSpec)"

}
