/*
 * A coroutine whose uncaught failure is passed to the context's exception handling rather than
 * left unhandled; active chooses whether it starts immediately.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
open class ExceptionHandlingCoroutine(
    parentContext: CoroutineContext,
    active: Boolean): AbstractCoroutine<Unit>(parentContext, initParentJob = true, active = active) {
    /**
     * Returning true tells AbstractCoroutine the exception was handled here, after
     * handleCoroutineException has routed it through the context.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
