/*
 * Serves as the measure scope for an approach pass, taking sizes and placement from the
 * coordinator. layout returns a PlacementResult that runs the placement block only when
 * placeChildren is called.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable

/**
 * Measure scope of an approach node. Density and layout calls are forwarded to [coordinator];
 * [layout] builds its own [Un1] that places through the coordinator's placement scope.
 */
class ApproachMeasureWrapper(
    val coordinator: J71,
    var approachNode: Eh
) : Fh, LayoutScope by coordinator {
    /**
     * The !! throws NullPointerException if the coordinator's j2() returns null.
     */
    override val measuredSize: IntSize
        get() = coordinator.j2()!!.Z0().let {
            IntSize(
                it.width,
                it.height
            )
        }
    var isPlaced: Boolean = false

    override fun j0(): Boolean = false

    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        rulers: (ns2.() -> Unit)?,
        placementBlock: (Placeable.PlacementScope.() -> Unit),
    ): Un1 {
        // Each dimension has to fit into 24 bits.
        if (!((width and 0xffffff.inv()) == 0 && (height and 0xffffff.inv()) == 0)) {
            // For example, width 16777216 (0x1000000) has bit 24 set and fails the mask check;
            // negative values fail too, because their high bits are set.
            vT0.b("Size($width x $height) is out of range. Each dimension must be between 0 and 16777215.")
        }
        return PlacementResult(
            width,
            height,
            alignmentLines,
            rulers,
            placementBlock,
            this
        )
    }

    class PlacementResult(
        override val width: Int,
        override val height: Int,
        override val alignmentLines: Map<AlignmentLine, Int>,
        override val rulers: (ns2.() -> Unit)?,
        private val placementBlock: Placeable.PlacementScope.() -> Unit,
        private val wrapper: ApproachMeasureWrapper
    ) : Un1 {
        override fun placeChildren() {
            // The placement scope is fetched from the coordinator when placeChildren runs, not
            // when layout was called.
            placementBlock.invoke(wrapper.coordinator.e1())
        }
    }
}
