/*
 * Helpers for state flows: stateOf builds a mutable state flow, and buffered adds buffering to a
 * state flow unless the request needs none.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext

val noneState = Symbol("NONE")
val pendingState = Symbol("PENDING")

/**
 * A null initial value is stored as Symbols.NULL.
 */
public fun <T : Any?> stateOf(value: T?): MutableStateFlow<T> = StateFlowImpl(value ?: Symbols.NULL)

public fun <T : Any?> StateFlow<T>.buffered(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): Flow<T> {
    // opt-out of buffering when not required
    if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
        // For these capacities with DROP_OLDEST, the flow is returned unchanged, with no wrapper.
        return this
    }

    // Any other capacity or overflow policy goes through FlowFusion.flowCollect with the given
    // context.
    return FlowFusion.flowCollect(this, context, capacity, onBufferOverflow)
}
