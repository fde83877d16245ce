/*
 * Represents a closed channel that holds an optional cause. When there is no cause, each call to
 * getCauseOrDefault builds a new ClosedWriteChannelException, and CLOSED is the shared instance
 * without a cause.
 */
package unnamed

import io.ktor.utils.io.ClosedWriteChannelException

internal class ClosedToken(val cause: Throwable?) {

    override fun toString(): String = "Closed[${getCauseOrDefault()}]"

    fun getCauseOrDefault(): Throwable {
        return cause ?: ClosedWriteChannelException("The channel was closed")
    }

    companion object {
        val CLOSED = ClosedToken(null)
    }
}
