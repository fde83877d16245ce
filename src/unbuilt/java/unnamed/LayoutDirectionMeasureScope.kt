/*
 * Turns an IntrinsicMeasureScope into a MeasureScope with a chosen layout direction, delegating
 * density and the other intrinsic members to the wrapped scope. Its layout call clamps and
 * range-checks the size, then returns a SimpleMeasureResult.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.unit.LayoutDirection

internal class LayoutDirectionMeasureScope(
    private val intrinsicMeasureScope: IntrinsicMeasureScope,
    override val layoutDirection: LayoutDirection
) : MeasureScope, IntrinsicMeasureScope by intrinsicMeasureScope {
    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        rulers: RulerScope.() -> Unit,
        placementBlock: Placeable.PlacementScope.() -> Unit
    ): MeasureResult {
        // Negative sizes become zero; for example, a width of -5 becomes 0.
        val safeWidth: Int = width.coerceAtLeast(0)
        val safeHeight: Int = height.coerceAtLeast(0)

        // The mask keeps only the bits above the low 24, so a dimension passes only when it is at
        // most 16777215 (2^24 - 1); for example, 16777216 sets bit 24 and fails.
        if (!((safeWidth and -0x1000000) == 0 && (safeHeight and -0x1000000) == 0)) {
            throwPreconditionFailure(
                "Size($safeWidth x $safeHeight) is out of range. Each dimension must be between 0 and " +
                        "16777215."
            )
        }

        // The result holds only the size, the alignment lines and the rulers.
        return SimpleMeasureResult(
            width = safeWidth,
            height = safeHeight,
            alignmentLines = alignmentLines,
            rulers = rulers
        )
    }
}
