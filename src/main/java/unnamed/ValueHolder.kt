package unnamed

class ValueHolder<T> {
    /**
     * Starts null, so null means either unset or set to null.
     */
    var value: T? = null
}
