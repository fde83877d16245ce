/*
 * Wraps a single-thread executor as a coroutine dispatcher, so work dispatched on it runs one task
 * at a time; a repeated close does nothing.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class SerialExecutor : Closeable {
    private var closed = false
    private val executorDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    val dispatcher: CoroutineDispatcher
        get() = executorDispatcher

    override fun close() {
        if(closed) return
        executorDispatcher.close()
        closed = true
    }
}
