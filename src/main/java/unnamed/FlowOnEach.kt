package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns a flow that calls [action] on each value before passing it downstream.
 */
fun <T> Flow<T>.onEach(action: suspend (T) -> Unit): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The wrapper is created on each collect, so action runs separately for every collector.
        this@onEach.collect(OnEachCollector(collector, action))
    }
}
