package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Wrapper for a lock.
 *
 * @param delegate The `Lock` to be used. Defaults to a new `ReentrantLock()`
 */
open class LockWrapper(val delegate: Lock = ReentrantLock()) :
    Lockable {
    override fun lock() {
        delegate.lock()
    }

    /**
     * With the default ReentrantLock, unlocking from a thread not holding it throws
     * IllegalMonitorStateException.
     */
    override fun unlock() {
        delegate.unlock()
    }
}
