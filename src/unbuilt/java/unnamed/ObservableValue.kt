package unnamed

/**
 * A [ReadableValue] with a current [value].
 */
interface ObservableValue<T> : ReadableValue<T> {
    /**
     * This is nullable even when T is non-null, so readers must handle null.
     */
    val value: T?
}
