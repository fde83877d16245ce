package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds one value per thread. The main thread's value is kept in a plain field,
 * the values of other threads in a map that is replaced atomically.
 */
internal class ThreadLocalValue<T> {
    private var value: T? = null
    private val perThreadValues = AtomicReference(ThreadIdMaps.empty())
    private val lock = Any()

    fun get(): T? {
        val threadId = Thread.currentThread().id
        // The main thread reads and writes a plain field with no lock.
        val value = if (threadId != MainThread.id()) {
            perThreadValues.get().get(threadId)
        } else {
            this.value
        }

        @Suppress("UNCHECKED_CAST")
        return value as? T?
    }

    fun set(value: T) {
        val threadId = Thread.currentThread().id
        if (threadId != MainThread.id()) {
            // The lock serialises writers so that replacing the map cannot lose another thread's
            // entry. Readers take the current map without locking.
            synchronized(lock) {
                val map = perThreadValues.get()
                if (map.trySet(threadId, value)) return
                // Reached only when trySet returns false; the map from with then replaces the old
                // one.
                perThreadValues.set(map.with(threadId, value))
            }
        } else {
            this.value = value
        }
    }
}
