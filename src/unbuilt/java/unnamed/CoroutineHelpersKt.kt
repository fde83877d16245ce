/*
 * Starts coroutines through their interceptor in cancellable mode. If starting throws, the failure
 * is reported to a completion continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * The completion is resumed with the failure first. The same exception is then rethrown, so the
 * starter's caller still sees it.
 */
fun resumeWithException(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    throw e
}

fun Continuation<Unit>.startCoroutine(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(fatalCompletion, e)
    }
}

fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // The coroutine is created with its receiver but not started; the first resume goes
        // through the interceptor.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit),
            onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }

}
