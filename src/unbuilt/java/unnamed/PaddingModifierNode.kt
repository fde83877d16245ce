/*
 * Lays out one child inside padding. The four edge values pass through scope.t0 and are summed per
 * axis, the child is measured with the constraints adjusted by the negated sums, and the reported
 * size adds the sums back within the original constraints. The child is then placed at the start
 * and top offsets, through h or l depending on flipped.
 */
package unnamed

import androidx.compose.ui.Modifier

// padding = start, top, end, bottom
class PaddingModifierNode(
    var start: Float,
    var top: Float,
    var end: Float,
    var bottom: Float,
    var flipped: Boolean
): Modifier.Node(), I71 {
    override fun d(
        scope: Vn1,
        measurable: Rn1,
        constraints: Long
    ): Un1 {
        val startPx = scope.t0(start)
        val endPx = scope.t0(end)
        val horizontal = startPx + endPx
        val topPx = scope.t0(top)
        val bottomPx = scope.t0(bottom)
        val vertical = topPx + bottomPx

        val placeable = measurable.Y(HP.o(constraints, -horizontal, -vertical))
        val width = HP.i(constraints, placeable.A0() + horizontal)
        val height = HP.h(constraints, placeable.q0() + vertical)

        return scope.q1(
            width, height
        ) {
            if (!flipped) {
                placeable.h(
                    scope.t0(start),
                    scope.t0(top)
                )
            } else {
                placeable.l(
                    scope.t0(start),
                    scope.t0(top)
                )
            }

        }
    }
}
