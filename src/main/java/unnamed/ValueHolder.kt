package unnamed

class ValueHolder<T> {
    /**
     * Starts null, so null means either unset or set to null.
     */
    var value: T? = null

    /**
     * True once getContentIfNotHandled has handed the value out.
     */
    var hasBeenHandled = false
        private set

    constructor()

    constructor(value: T) {
        this.value = value
    }

    /**
     * The value the first time only; null on later calls, so an observer that sees the same holder
     * again does not act on it twice.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return value
    }

    /**
     * The value, whether it was handed out or not.
     */
    @Suppress("UNCHECKED_CAST")
    fun peekContent(): T = value as T
}
