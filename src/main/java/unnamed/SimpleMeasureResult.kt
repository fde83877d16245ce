/*
 * Holds a measured size, alignment lines and optional rulers as a MeasureResult whose placement
 * step places no children.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.RulerScope

/**
 * Simple implementation of [MeasureResult].
 */
internal class SimpleMeasureResult(
    override val width: Int,
    override val height: Int,
    override val alignmentLines: Map<AlignmentLine, Int>,
    override val rulers: (RulerScope.() -> Unit)?
) : MeasureResult {
    override fun placeChildren() {
        // Do nothing.
    }
}
