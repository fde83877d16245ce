/*
 * Combines a source and a collector, adding non-suspending offer, count and close.
 */
package unnamed

interface ValueChannel<T> : ValueSource<T>, ValueCollector<T> {
    suspend override fun emit(value: T)
    fun offer(value: T): Boolean
    fun getCount(): ValueState<Int>
    fun close()
}
