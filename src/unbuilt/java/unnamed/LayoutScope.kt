package unnamed

import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density

/**
 * A scope that builds a [MeasureResult] from a size, alignment lines and a placement block.
 */
interface LayoutScope : Density {
    /**
     * Allows to position children inside the parent layout. The [alignmentLines] are used when
     * the parent needs to align the children by alignment lines.
     *
     * @param width parent layout width
     * @param height parent layout height
     * @param alignmentLines alignment lines to be used when the parent needs to align the children
     * by alignment lines
     * @param placementBlock block that should be called on the placement, it allows to position
     * the children
     */
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int> = mapOf(),
        placementBlock: Placeable.PlacementScope.() -> Unit
    ): MeasureResult {
        // This is layoutWithRulers with no rulers.
        return layoutWithRulers(width, height, alignmentLines, null, placementBlock)
    }

    /**
     * Allows to position children inside the parent layout. The [alignmentLines] are used when
     * the parent needs to align the children by alignment lines.
     *
     * @param width parent layout width
     * @param height parent layout height
     * @param alignmentLines alignment lines to be used when the parent needs to align the children
     * by alignment lines
     * @param rulers provides additional scopes providing measures from within layout.
     * @param placementBlock block that should be called on the placement, it allows to position
     * the children
     */
    fun layoutWithRulers(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        rulers: (RulerScope.() -> Unit)?,
        placementBlock: Placeable.PlacementScope.() -> Unit
    ): MeasureResult {
        // Each dimension has to fit into 24 bits
        if (!((width and 0xffffff.inv()) == 0 && (height and 0xffffff.inv()) == 0)) {
            // Each side must fit in 24 bits. A negative value fails because its high bits are set.
            // For example, 16777216 (0x1000000) is rejected and 16777215 is accepted.
            throwIllegalArgumentException(
                "Size($width x $height) is out of range. Each dimension must be between 0 and 16777215."
            )
        }
        // Nothing is placed yet. placementBlock runs only when placeChildren is called.
        return LayoutResult(
            width = width,
            height = height,
            alignmentLines = alignmentLines,
            rulers = rulers,
            layoutScope = this,
            placementBlock = placementBlock
        )
    }

    class LayoutResult(
        override val width: Int,
        override val height: Int,
        override val alignmentLines: Map<AlignmentLine, Int>,
        override val rulers: (RulerScope.() -> Unit)?,
        private val layoutScope: LayoutScope,
        private val placementBlock: Placeable.PlacementScope.() -> Unit
    ) : MeasureResult {
        override fun placeChildren() {
            // An AlignmentCalculator supplies its own placement scope. Any other scope gets a new
            // PlacementScopeImpl built from width and layoutDirection.
            val scope = if (layoutScope is AlignmentCalculator) {
                layoutScope.placementScope
            } else {
                PlacementScopeImpl(width, layoutScope.layoutDirection)
            }
            placementBlock(scope)
        }
    }
}
