/*
 * Wraps a flow collector so each value runs the action first and is then emitted downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class OnEachCollector<T>(private val collector: FlowCollector<T>, private val action: suspend (T) -> Unit) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        action(value)
        return collector.emit(value)
    }
}
