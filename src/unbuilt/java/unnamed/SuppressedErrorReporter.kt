/*
 * Adds a suppressed exception to a Throwable through reflection. The method is looked up once in a
 * cached object, and the call does nothing when that method isn't found. Subclasses can override
 * reporting and the logger.
 */
package unnamed

import java.lang.reflect.Method

open class SuppressedErrorReporter {

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        ReflectionCache.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createLogger(): ErrorLogger {
        return DefaultErrorLogger()
    }

    object ReflectionCache {
        val addSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull {
                it.name == "addSuppressed" &&
                    it.parameterTypes.singleOrNull() == Throwable::class.java
            }

        val getSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull { it.name == "getSuppressed" }
    }
}
