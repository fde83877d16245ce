/*
 * Returns the given value unchanged, widened to Any?, through a static companion function.
 */
package unnamed

class ValueBoxer<T> {
    companion object {
        @JvmStatic
        fun <T> box(`value`: T): Any? = value
    }
}
