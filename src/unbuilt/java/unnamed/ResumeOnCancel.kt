/*
 * Cancel handler that resumes the continuation with Unit when cancelled, whatever the cause.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeOnCancel(private val continuation: Continuation<Unit>) :
    CancelHandler() {
    override fun onCancel(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
