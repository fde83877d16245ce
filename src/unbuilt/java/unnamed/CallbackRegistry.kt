/*
 * Passes a string to the callback registered under an id; an unknown id gives null.
 */
package unnamed

class CallbackRegistry {
    val handlers = mutableMapOf<Int, Handler>()

    fun dispatch(id: Int, value: String): Unit? {
        return handlers[id]?.callback?.invoke(value)
    }
}
