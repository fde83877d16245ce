/*
 * Wraps an AtomicInteger so one shared count can be read, incremented or decremented atomically
 * from several threads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class AtomicCounter(initial: Int) {
    private val count = AtomicInteger(initial)

    fun decrementAndGet(): Int {
        return count.decrementAndGet()
    }

    fun getCount(): Int {
        return count.get()
    }

    fun incrementAndGet(): Int {
        return count.incrementAndGet()
    }
}
