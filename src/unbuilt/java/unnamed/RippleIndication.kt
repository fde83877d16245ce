/*
 * Describes a ripple by boundedness, radius, and either a color producer or a fixed color. Method
 * a hands these to D60 for the given interaction source. Equality and hashing cover all four
 * fields, so two instances match only if their producers are equal too.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class RippleIndication(
    private val bounded: Boolean,
    private val radius: Dp,
    private val colorProducer: qH?,
    private val color: Color
) : ZS0 {
    /**
     * With the producer left null, a falls back to the fixed color.
     */
    constructor(bounded: Boolean, radius: Dp, color: Color) : this(bounded, radius, null, color)

    override fun a(interactionSource: VV0): Y50 {
        return D60(
            interactionSource,
            bounded,
            radius,
            colorProducer ?: qH { color }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleIndication) return false

        if (bounded != other.bounded) return false
        if (radius != other.radius) return false
        if (colorProducer != other.colorProducer) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounded.hashCode()
        result = 31 * result + radius.hashCode()
        // A null producer contributes 0 to the hash.
        result = 31 * result + (colorProducer?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        return result
    }
}
