/*
 * Turns a raised value into an exception carrying this handler. It throws Traced or NoTrace until
 * isFailureTracked reads and clears the flag, and RaiseControlException after that.
 */
package unnamed

import arrow.core.raise.NoTrace
import arrow.core.raise.Traced

class RaiseFailureHandler(
    val isTraced: Boolean
) : ResultFolder<Any> {
    val failureTracker: AtomicFlag = AtomicFlag(true)

    override fun fail(value: Any): Nothing = when {
        // Raised values carry this handler as their token
        failureTracker.get() -> if (isTraced) throw Traced(value, this) else throw NoTrace(value, this)
        else -> throw RaiseControlException()
    }

    fun isFailureTracked(): Boolean =
        failureTracker.getAndSet(false)
}
