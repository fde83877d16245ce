/*
 * Carries a length before and a length after the cursor. A negative value makes construction throw
 * IllegalArgumentException.
 */
package unnamed

internal data class DeleteSurroundingTextCommand(
    val lengthBeforeCursor: Int, val lengthAfterCursor: Int
) : lf0 {
    init {
        require(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                    "$lengthBeforeCursor and $lengthAfterCursor respectively."
        }
    }
}
