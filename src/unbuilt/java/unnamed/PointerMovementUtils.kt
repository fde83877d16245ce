/*
 * Packs both flags into one j82 value: 1 for dispatch, 2 for consumed movement, 3 for both.
 */
package unnamed

internal fun combineMovementFlags(
    dispatchedToAPointerInputModifier: Boolean,
    anyMovementConsumed: Boolean
): j82 {
    return j82((if (dispatchedToAPointerInputModifier) 1 else 0) or (if (anyMovementConsumed) 2 else 0))
}
