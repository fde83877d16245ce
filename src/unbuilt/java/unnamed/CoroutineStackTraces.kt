/*
 * Holds a stack frame captured when the object is initialized and two class names, each falling
 * back to a fixed string if its lookup throws; recoverStackTrace returns its exception unchanged.
 */
package unnamed

object CoroutineStackTraces {
    val creationFrame = StackTraceProbe().frame()

    // Falls back to the known class name if the lookup fails.
    val baseContinuationClassName =
        try {
            BaseContinuation::class.java.canonicalName
        } catch (e: Throwable) {
            "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        }

    val stackTraceRecoveryClassName =
        try {
            CoroutineStackTraces::class.java.canonicalName
        } catch (e: Throwable) {
            "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        }

    fun <E : Throwable> recoverStackTrace(exception: E): E = exception
}
