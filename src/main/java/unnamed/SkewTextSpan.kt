/*
 * A span that slants text by adding horizontal skew to the paint, for both measuring and drawing.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class SkewTextSpan(private val skewX: Float) :
    MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        // Adds rather than sets the skew, so nested skew spans add up.
        textPaint.textSkewX += skewX
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSkewX += skewX
    }
}
