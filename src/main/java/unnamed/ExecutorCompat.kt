/*
 * Uses reflection to turn on the remove-on-cancel policy of a ScheduledThreadPoolExecutor, looking
 * up the setter once and reporting failure instead of throwing.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

object ExecutorCompat {

    /**
     * Resolved once when the object initialises; any lookup failure leaves it null, which
     * trySetRemoveOnCancelPolicy treats as unsupported.
     */
    val setRemoveOnCancelPolicyMethod: Method? = try {
        ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
    } catch (ignored: Throwable) {
        null
    }

    /**
     * True only if executor is a ScheduledThreadPoolExecutor, the method was found and invoke
     * succeeded; every other case, including a throw, gives false.
     */
    fun trySetRemoveOnCancelPolicy(executor: Executor): Boolean {
        return try {
            val scheduledThreadPoolExecutor =
                if (executor is ScheduledThreadPoolExecutor) executor
                else null
            if (scheduledThreadPoolExecutor != null) setRemoveOnCancelPolicyMethod?.let { method ->
                method.invoke(scheduledThreadPoolExecutor, true)
                return true
            }
            false
        } catch (ignored: Throwable) {
            false
        }
    }
}
