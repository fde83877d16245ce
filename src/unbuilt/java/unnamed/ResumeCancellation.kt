/*
 * A cancellation exception whose continuation can be claimed for resumption once: tryResume
 * atomically moves the flag from 0 to 1, so only the first caller gets true. With no cause given,
 * it wraps a CancellationException naming the continuation.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation

internal class ResumeCancellation(
    continuation: Continuation<*>,
    cause: Throwable?,
    handled: Boolean
) : HandledException(
    cause ?: CancellationException("Continuation $continuation was cancelled normally"),
    handled
) {
    // 0 until the first successful tryResume(), then 1; updated through resumedUpdater
    @Volatile
    private var `_resumed$volatile`: Int = 0
    internal fun tryResume(): Boolean =
        resumedUpdater.compareAndSet(this, 0, 1)

    companion object {
        val resumedUpdater = AtomicIntegerFieldUpdater.newUpdater<ResumeCancellation>(
            ResumeCancellation::class.java,
            "_resumed\$volatile"
        )
    }
}
