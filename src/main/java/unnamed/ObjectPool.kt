package unnamed

import java.io.Closeable

interface ObjectPool<T> : Closeable {

    fun clear()

    fun release(instance: T)

    fun acquire(): T

    // Closing the pool clears it
    override fun close() {
        clear()
    }
}
