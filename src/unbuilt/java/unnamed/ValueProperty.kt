package unnamed

/**
 * A property whose value is read from a receiver of type [T].
 */
interface ValueProperty<T, V> : Property<V>, (T) -> V {

    /**
     * Implementations must also supply invoke(receiver) from the (T) -> V supertype.
     */
    fun get(receiver: T): V

    interface ValuePropertyAccessor<T, V> : Property.PropertyAccessor<V>, (T) -> V

    override val accessor: ValuePropertyAccessor<T, V>

}
