/*
 * Computes intrinsic sizes for a linear layout whose children may carry weights, read through
 * getWeight from each child's rowColumnParentData. minHeight, minWidth, maxHeight and maxWidth sum
 * sizes along one axis: fixed children add their own size, and weighted children are scaled to a
 * shared per-unit size. The weighted functions instead split a given length among the children,
 * fixed ones first in list order and weighted ones from what is left. They return the largest size
 * any child then needs on the other axis and treat Int.MAX_VALUE as unbounded. Every function
 * returns 0 for an empty list.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

internal object RowColumnMeasurer {
    /**
     * Sums each child's min intrinsic width queried at availableHeight. A weighted child needs
     * size divided by weight per unit, and the largest such unit is multiplied by the total weight
     * so every weighted child gets at least its size. Example: a fixed child of 30, plus weights 1
     * and 2 with sizes 40 and 100, give units 40 and 50, so 50 × 3 = 150; with two gaps of 8 the
     * result is 30 + 150 + 16 = 196.
     */
    fun minHeight(
        measurables: List<IntrinsicMeasurable>,
        availableHeight: Int,
        mainAxisSpacing: Int
    ): Int {
        // Returning 0 here also keeps the (size - 1) spacing term from going negative.
        if (measurables.isEmpty()) {
            return 0
        }
        var occupiedSpace = 0
        var weightUnitSpace = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            val mainAxisSize = measurable.minIntrinsicWidth(availableHeight)
            // A negative weight matches neither branch, so that child adds nothing but its share
            // of the gaps.
            if (weight == 0f) {
                occupiedSpace += mainAxisSize
            } else if (weight > 0f) {
                totalWeight += weight
                // Int divided by Float gives a Float, so Math.round returns an Int; for example,
                // size 100 and weight 2 give 50.
                val weightedMaxHeight = Math.round(mainAxisSize / weight)
                weightUnitSpace = max(weightUnitSpace, weightedMaxHeight)
            }
        }
        // Rounding happens per child and again here, so the sum can differ slightly from exact
        // arithmetic.
        occupiedSpace += Math.round(weightUnitSpace * totalWeight)
        // One gap is counted between each pair of neighbours, whatever their weights.
        occupiedSpace += (measurables.size - 1) * mainAxisSpacing

        return occupiedSpace
    }

    /**
     * Same sum as minHeight, but each child's size is its min intrinsic height at availableWidth.
     */
    fun minWidth(
        measurables: List<IntrinsicMeasurable>,
        availableWidth: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        var occupiedSpace = 0
        var weightUnitSpace = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            val mainAxisSize = measurable.minIntrinsicHeight(availableWidth)
            if (weight == 0f) {
                occupiedSpace += mainAxisSize
            } else if (weight > 0f) {
                totalWeight += weight
                val weightedMaxWidth = Math.round(mainAxisSize / weight)
                weightUnitSpace = max(weightUnitSpace, weightedMaxWidth)
            }
        }
        occupiedSpace += Math.round(weightUnitSpace * totalWeight)
        occupiedSpace += (measurables.size - 1) * mainAxisSpacing

        return occupiedSpace
    }

    /**
     * Splits availableWidth among the children and returns the largest min intrinsic height any
     * child needs at the width it gets.
     */
    fun weightedMinWidth(
        measurables: List<IntrinsicMeasurable>,
        availableWidth: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        var totalFixedSpace = 0
        var weightUnitMaxWidth = 0
        // Capping spacing at availableWidth stops the gaps alone from pushing the leftover below
        // zero.
        val totalSpacing = min((measurables.size - 1) * mainAxisSpacing, availableWidth)
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            if (weight == 0f) {
                // Fixed children take space in list order. Each gets its min intrinsic width,
                // capped at what the gaps and earlier fixed children left, so a later child can be
                // squeezed to 0. Int.MAX_VALUE is kept as is so nothing is subtracted from it.
                val remainingWidth =
                    if (availableWidth == Int.MAX_VALUE) Int.MAX_VALUE else
                        availableWidth - totalSpacing - totalFixedSpace
                val width = min(measurable.minIntrinsicWidth(Int.MAX_VALUE), remainingWidth)
                totalFixedSpace += width
                // A fixed child's height is measured at the width it actually got, not at its
                // natural width.
                weightUnitMaxWidth = max(weightUnitMaxWidth, measurable.minIntrinsicHeight(width))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // coerceAtLeast(0) keeps the weighted share from going negative.
        val remainingFraction =
            if (availableWidth == Int.MAX_VALUE) Int.MAX_VALUE else
                (availableWidth - totalSpacing - totalFixedSpace)
                    .coerceAtLeast(0)
        // Example: availableWidth 200 and three children with spacing 10 give 20 of gaps. A fixed
        // child of width 60 leaves 120, and weights 1 and 2 give a unit of 40, so widths 40 and
        // 80. With no weights the unit is 0, and the loop below then visits no child.
        val weightUnitWidth = if (totalWeight == 0f) 0 else
            if (remainingFraction == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.round(remainingFraction / totalWeight)
            }
        // A second pass is needed because the per-unit share is known only after the first loop
        // has summed all fixed space.
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            if (weight > 0f) {
                val width =
                    if (weightUnitWidth != Int.MAX_VALUE) {
                        // Rounding per child means the shares need not add up exactly to the
                        // leftover; 100 split over weights 1, 1 and 1 gives 33 each.
                        Math.round(weightUnitWidth * weight)
                    } else {
                        Int.MAX_VALUE
                    }
                val mainAxisSize = measurable.minIntrinsicHeight(width)
                weightUnitMaxWidth = max(weightUnitMaxWidth, mainAxisSize)
            }
        }

        return weightUnitMaxWidth
    }

    /**
     * Mirror of weightedMinWidth with the axes swapped: it splits availableHeight, gives fixed
     * children their min intrinsic height first, and returns the largest min intrinsic width.
     */
    fun weightedMinHeight(
        measurables: List<IntrinsicMeasurable>,
        availableHeight: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        var totalFixedSpace = 0
        var weightUnitMaxHeight = 0
        // Gaps are capped at availableHeight, as in weightedMinWidth.
        val totalSpacing = min((measurables.size - 1) * mainAxisSpacing, availableHeight)
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            if (weight == 0f) {
                // Earlier fixed children shrink what later ones may take, unless the height is
                // unbounded.
                val remainingHeight = if (availableHeight == Int.MAX_VALUE) Int.MAX_VALUE else
                    (availableHeight - totalSpacing - totalFixedSpace)
                val height = min(measurable.minIntrinsicHeight(Int.MAX_VALUE), remainingHeight)
                totalFixedSpace += height
                weightUnitMaxHeight = max(weightUnitMaxHeight, measurable.minIntrinsicWidth(height))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val remainingFraction =
            if (availableHeight == Int.MAX_VALUE) Int.MAX_VALUE else
                (availableHeight - totalSpacing - totalFixedSpace).coerceAtLeast(0)
        val weightUnitHeight = if (totalWeight == 0f) 0 else
            if (remainingFraction == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.round(remainingFraction / totalWeight)
            }
        // Only weighted children are measured here, at round(unit × weight), or unbounded when the
        // unit is Int.MAX_VALUE.
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            if (weight > 0f) {
                val height = if (weightUnitHeight != Int.MAX_VALUE) {
                    Math.round(weightUnitHeight * weight)
                } else {
                    Int.MAX_VALUE
                }
                val mainAxisSize = measurable.minIntrinsicWidth(height)
                weightUnitMaxHeight = max(weightUnitMaxHeight, mainAxisSize)
            }
        }

        return weightUnitMaxHeight
    }

    /**
     * Like minHeight but sums max intrinsic widths at availableHeight, using the same per-unit
     * scaling for weighted children.
     */
    fun maxHeight(
        measurables: List<IntrinsicMeasurable>,
        availableHeight: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        var occupiedSpace = 0
        var weightUnitSpace = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            val mainAxisSize = measurable.maxIntrinsicWidth(availableHeight)
            if (weight == 0f) {
                occupiedSpace += mainAxisSize
            } else if (weight > 0f) {
                totalWeight += weight
                val weightedMaxHeight = Math.round(mainAxisSize / weight)
                weightUnitSpace = max(weightUnitSpace, weightedMaxHeight)
            }
        }
        // Same largest-unit rule as minHeight, so the weighted child that needs the most per unit
        // decides the total.
        occupiedSpace += Math.round(weightUnitSpace * totalWeight)
        occupiedSpace += (measurables.size - 1) * mainAxisSpacing

        return occupiedSpace
    }

    /**
     * Same split as weightedMinHeight, but each child is measured by max intrinsic width at its
     * share, and the largest result is returned.
     */
    fun weightedMaxHeight(
        measurables: List<IntrinsicMeasurable>,
        availableHeight: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        var totalFixedSpace = 0
        var weightUnitMaxHeight = 0
        val totalSpacing = min((measurables.size - 1) * mainAxisSpacing, availableHeight)
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            if (weight == 0f) {
                val remainingHeight =
                    if (availableHeight == Int.MAX_VALUE) Int.MAX_VALUE else
                        (availableHeight - totalSpacing - totalFixedSpace)
                // A fixed child's share still comes from its min intrinsic height here, so only
                // the measured cross size differs from weightedMinHeight.
                val height = min(measurable.minIntrinsicHeight(Int.MAX_VALUE), remainingHeight)
                totalFixedSpace += height
                weightUnitMaxHeight = max(weightUnitMaxHeight, measurable.maxIntrinsicWidth(height))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val remainingFraction = if (availableHeight == Int.MAX_VALUE) Int.MAX_VALUE else
            (availableHeight - totalSpacing - totalFixedSpace)
                .coerceAtLeast(0)
        // A zero total weight gives a unit of 0, but no weighted child remains to use it.
        val weightUnitHeight = if (totalWeight == 0f) 0 else
            if (remainingFraction == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.round(remainingFraction / totalWeight)
            }
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            if (weight > 0f) {
                val height =
                    if (weightUnitHeight != Int.MAX_VALUE) {
                        Math.round(weightUnitHeight * weight)
                    } else {
                        Int.MAX_VALUE
                    }
                val mainAxisSize = measurable.maxIntrinsicWidth(height)
                weightUnitMaxHeight = max(weightUnitMaxHeight, mainAxisSize)
            }
        }

        return weightUnitMaxHeight
    }

    /**
     * Like minWidth but sums max intrinsic heights at availableWidth.
     */
    fun maxWidth(
        measurables: List<IntrinsicMeasurable>,
        availableWidth: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        var occupiedSpace = 0
        var weightUnitSpace = 0
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            val mainAxisSize = measurable.maxIntrinsicHeight(availableWidth)
            if (weight == 0f) {
                occupiedSpace += mainAxisSize
            } else if (weight > 0f) {
                totalWeight += weight
                val weightedMaxWidth = Math.round(mainAxisSize / weight)
                weightUnitSpace = max(weightUnitSpace, weightedMaxWidth)
            }
        }
        occupiedSpace += Math.round(weightUnitSpace * totalWeight)
        occupiedSpace += (measurables.size - 1) * mainAxisSpacing

        return occupiedSpace
    }

    /**
     * Same split as weightedMinWidth, but each child is measured by max intrinsic height at its
     * share, and the largest result is returned.
     */
    fun weightedMaxWidth(
        measurables: List<IntrinsicMeasurable>,
        availableWidth: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        var totalFixedSpace = 0
        var weightUnitMaxWidth = 0
        val totalSpacing = min((measurables.size - 1) * mainAxisSpacing, availableWidth)
        var totalWeight = 0f
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            if (weight == 0f) {
                val remainingWidth =
                    if (availableWidth == Int.MAX_VALUE) Int.MAX_VALUE else
                        availableWidth - totalSpacing - totalFixedSpace
                // The share still comes from the min intrinsic width; only the measured height
                // uses the max intrinsic.
                val width = min(measurable.minIntrinsicWidth(Int.MAX_VALUE), remainingWidth)
                totalFixedSpace += width
                weightUnitMaxWidth = max(weightUnitMaxWidth, measurable.maxIntrinsicHeight(width))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val remainingFraction =
            if (availableWidth == Int.MAX_VALUE) Int.MAX_VALUE else (
                (availableWidth - totalSpacing - totalFixedSpace)
                    .coerceAtLeast(0))
        // A unit of Int.MAX_VALUE means every weighted child is measured with unbounded width.
        val weightUnitWidth = if (totalWeight == 0f) 0 else
            if (remainingFraction == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.round(remainingFraction / totalWeight)
            }
        measurables.forEach { measurable ->
            val rowColumnParentData = measurable.rowColumnParentData
            val weight = getWeight(rowColumnParentData)
            if (weight > 0f) {
                val width =
                    if (weightUnitWidth != Int.MAX_VALUE) {
                        Math.round(weightUnitWidth * weight)
                    } else {
                        Int.MAX_VALUE
                    }
                val mainAxisSize = measurable.maxIntrinsicHeight(width)
                weightUnitMaxWidth = max(weightUnitMaxWidth, mainAxisSize)
            }
        }

        return weightUnitMaxWidth
    }
}
