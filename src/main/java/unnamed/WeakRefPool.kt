/*
 * Keeps a stack of weakly referenced instances for reuse. push adds a weak reference registered
 * with a queue. pop returns the most recently pushed instance that is still alive. Both first
 * remove references the garbage collector has put on the queue.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class WeakRefPool<T: Any> {

    private val refs = mutableVectorOf<Reference<out T>>()
    private val queue = ReferenceQueue<T>()

    /**
     * Remove all entries in [refs] that have been cleaned by the garbage collector.
     */
    private fun expunge() {
        var ref = queue.poll()
        while (ref != null) {
            refs -= ref
            ref = queue.poll()
        }
    }

    fun pop(): T? {
        expunge()
        while (refs.isNotEmpty()) {
            // References cleared after expunge ran come back null here, and the loop discards
            // them.
            val instance = refs.removeAt(refs.size - 1).get()
            if (instance != null) {
                return instance
            }
        }
        return null
    }

    fun push(element: T) {
        expunge()
        val ref = WeakReference(element, queue)
        refs += ref
    }

}
