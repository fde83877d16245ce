/*
 * Holds an Int as the single replayed value of a shared flow, seeded with initialValue when
 * constructed.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

class MutableIntStateFlow(initialValue: Int) : ReplaySharedFlow<Int>(
    1,
    Int.MAX_VALUE,
    BufferOverflow.DROP_OLDEST
), ObservableValue<Int> {
    init {
        tryEmit(initialValue)
    }

    override val value: Int
        get() = synchronized(this) { lastReplayedValue() }

    /**
     * The read and the emit happen under one lock, so two tryAddValue calls cannot both add to the
     * same old value.
     */
    fun tryAddValue(delta: Int): Boolean = synchronized(this) { tryEmit(lastReplayedValue() + delta) }
}
