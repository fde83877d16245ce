/*
 * Sealed holder that is either Present with a value, or Absent.
 */
package unnamed

sealed class Optional2<out V> {
    companion object

    data class Present<out V>(val value: V) : Optional2<V>()

    object Absent : Optional2<Nothing>()
}
