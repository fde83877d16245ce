/*
 * Callback that receives each new value of type T.
 */
package unnamed

interface ValueSetter<T> {
    fun setValue(newValue: T)
}
