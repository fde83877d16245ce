/*
 * Keeps a dispatcher per thread and falls back to DefaultThreadDispatcher when the current thread
 * has none set.
 */
package unnamed

object ThreadDispatcherHolder {
    val currentDispatcher: ThreadLocal<ThreadDispatcher<Thread>> = ThreadLocal()

    val defaultDispatcher: ThreadDispatcher<Thread>
        get() = currentDispatcher.get() ?: DefaultThreadDispatcher

    fun hasCustomDispatcher(): Boolean {
        return defaultDispatcher !== ThreadDispatchers.noDispatcher
    }
}
