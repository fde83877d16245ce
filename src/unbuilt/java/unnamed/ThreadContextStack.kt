/*
 * Records context elements with their saved values in push order, then restores them.
 */
package unnamed

class ThreadContextStack(val context: CoroutineContext2, size: Int) {
    var size: Int = 0
    /**
     * Capacity is fixed at construction; one more push than that throws.
     */
    val values: Array<Any?> = arrayOfNulls(size)
    val elements: Array<ContextStateElement<Any?>?> = arrayOfNulls(size)

    fun push(element: ContextStateElement<*>, value: Any?) {
        val localSize = size
        values[localSize] = value
        size = localSize + 1
        elements[localSize] = element as ContextStateElement<Any?>
    }

    // Restores the elements in the reverse order of their pushing
    fun restore(context: CoroutineContext2) {
        // Walks the full capacity, not size, so every slot must be pushed first or the !! throws.
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreState(context, values[i])
        }
    }
}
