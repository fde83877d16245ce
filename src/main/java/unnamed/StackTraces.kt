/*
 * Exposes one shared, zero-length StackTraceElement array as a static field.
 */
package unnamed

internal object StackTraces {
    @JvmStatic
    val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()
}
