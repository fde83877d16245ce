/*
 * Packs both pivot fractions' raw float bits into one Long, x high, y low, for f.c.
 */
package unnamed

import androidx.compose.ui.graphics.f
import java.lang.Float.floatToRawIntBits

inline fun packPivot(pivotFractionX: Float, pivotFractionY: Float): Long {
    val x = floatToRawIntBits(pivotFractionX).toLong()
    val y = floatToRawIntBits(pivotFractionY).toLong()
    return f.c(y and 0xFFFFFFFF or (x shl 32))
}
