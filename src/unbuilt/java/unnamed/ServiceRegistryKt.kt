/*
 * Loads every tT implementation through ServiceLoader once, when this file's class initialises. It
 * also hands exceptions to the current thread's uncaught-exception handler.
 */
package unnamed

import java.util.ServiceLoader

internal val services: Collection<tT> =
    ServiceLoader.load(tT::class.java, tT::class.java.classLoader).iterator().asSequence().toList()

internal fun reportUncaughtException(exception: Throwable) {
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}
