/*
 * Wraps a Lock so that lock() retries tryLock every 50 ms and runs the cancellation check between
 * attempts; an exception thrown by that check ends the wait. An interrupt during the wait goes to
 * the handler instead of propagating.
 */
package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock(lock: Lock, val checkCancelled: Runnable, val interruptedExceptionHandler: (InterruptedException) -> Unit) : LockWrapper(lock) {
    constructor(
        checkCancelled: Runnable,
        interruptedExceptionHandler: (InterruptedException) -> Unit
    ) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    override fun lock() =
        try { // Slightly busy lock that can be interrupted
            while (lock.tryLock(POLL_INTERVAL_MS, TimeUnit.MILLISECONDS).not()) {
                checkCancelled.run()
            }
        } catch (interruptedException: InterruptedException) {
            interruptedExceptionHandler.invoke(interruptedException)
        }

    companion object {
        private val POLL_INTERVAL_MS = 50L
    }
}
