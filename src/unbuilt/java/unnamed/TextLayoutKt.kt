package unnamed

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/** Returns the constraints to use while laying out text. */
fun textConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float,
) =
    Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = maxWidthFor(constraints, softWrap, overflow, maxIntrinsicWidth),
        minHeight = 0,
        maxHeight = constraints.maxHeight,
    )

/**
 * Returns 1 only for no soft wrap with Ellipsis. Otherwise maxLinesIn is raised to at least 1; for
 * example, 0 becomes 1.
 */
fun maxLinesFor(
    softWrap: Boolean,
    overflow: TextOverflow,
    maxLinesIn: Int,
) = if (softWrap || overflow != TextOverflow.Ellipsis) maxLinesIn.coerceAtLeast(1) else 1

fun maxWidthFor(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float,
): Int {
    // Width is unbounded when the text cannot wrap and does not ellipsize, or when the constraints
    // have no bounded width.
    val maxWidth =
        if ((!softWrap && overflow != TextOverflow.Ellipsis) || !constraints.hasBoundedWidth)
            Constraints.Infinity
        else constraints.maxWidth
    // With min 0, max 200 and an intrinsic width of 150.3, the result is the ceilToInt value
    // clamped into 0..200. When min equals max, as with a fixed 200, that width is returned and
    // the intrinsic width is ignored.
    return if (constraints.minWidth != maxWidth) {
        maxIntrinsicWidth.ceilToInt().coerceIn(constraints.minWidth, maxWidth)
    } else maxWidth
}
