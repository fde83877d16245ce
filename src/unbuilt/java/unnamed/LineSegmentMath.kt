/*
 * Reads a segment from an IntArray laid out as in the doc below, using the signed spans endX -
 * startX and endY - startY. drawSegment pushes one entry onto a DiagonalStack: a start position,
 * possibly shifted by one, and a span.
 */
package unnamed

/**
 * Helpers for a segment stored as an [IntArray] of (startX, startY, endX, endY, flipped).
 */
internal object LineSegmentMath {
    /**
     * Returns whether the y span is larger than the x span.
     */
    fun isSteep(data: IntArray): Boolean {
        // No absolute values are taken, so negative spans compare as they are; for example
        // (0,0,2,5) gives 5 > 2, which is steep.
        return getEndY(data) - getStartY(data) > getEndX(data) - getStartX(data)
    }

    /**
     * Returns whether the flag at index 4 is set.
     */
    fun isFlipped(data: IntArray): Boolean {
        return data[4] != 0
    }

    fun getStartX(data: IntArray): Int {
        return data[0]
    }

    fun getStartY(data: IntArray): Int {
        return data[1]
    }

    fun getEndX(data: IntArray): Int {
        return data[2]
    }

    fun getEndY(data: IntArray): Int {
        return data[3]
    }

    /**
     * For example (0,0,2,5) gives min(2, 5) = 2.
     */
    fun getMinSpan(data: IntArray): Int {
        return Math.min(getEndX(data) - getStartX(data), getEndY(data) - getStartY(data))
    }

    /**
     * Returns the same array instance, not a copy.
     */
    fun asArray(data: IntArray): IntArray {
        return data
    }

    fun drawSegment(segment: IntArray, diagonals: DiagonalStack) {
        if (isNotSquare(segment)) {
            if (isFlipped(segment)) {
                diagonals.push(
                    getStartX(segment), getStartY(segment), getMinSpan(segment)
                )
            } else {
                // When not flipped, the start moves by one along the longer axis: (0,0,2,5,0)
                // pushes (0,1,2), and (0,0,5,2,0) pushes (1,0,2).
                if (isSteep(segment)) {
                    diagonals.push(
                        getStartX(segment), getStartY(segment) + 1, getMinSpan(segment)
                    )
                } else {
                    diagonals.push(
                        getStartX(segment) + 1, getStartY(segment), getMinSpan(segment)
                    )
                }
            }
        } else {
            // Equal spans push the start unchanged with the x span, so (1,1,4,4) pushes (1,1,3).
            diagonals.push(
                getStartX(segment), getStartY(segment), getEndX(segment) - getStartX(segment)
            )
        }
    }

    fun isNotSquare(data: IntArray): Boolean {
        return !((getEndX(data) - getStartX(data)) == (getEndY(data) - getStartY(data)))
    }
}
