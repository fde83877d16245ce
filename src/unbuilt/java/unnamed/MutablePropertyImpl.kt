/*
 * Extends PropertyImpl with writing: set goes through a Setter that is created lazily on first
 * access, and whose invoke calls set on its property. In PUBLICATION mode several threads may
 * build a Setter at the same time, but only one instance is kept and returned from then on.
 */
package unnamed

internal class MutablePropertyImpl<V> : PropertyImpl<V>, l41<V> {
    internal class Setter<R>(override val property: MutablePropertyImpl<R>) : PropertySetterImpl<R>(),
        l41.a<R> {
        override fun invoke(value: R) {
            property.set(value)
        }
    }
    private val accessor: Lazy<Setter<V>> = lazy(LazyThreadSafetyMode.PUBLICATION) { Setter(this) }

    override val setter: Setter<V> get() = accessor.value

    constructor(
            container: Y31,
            descriptor: q92
    ) : super(container, descriptor)

    constructor(
            container: Y31,
            name: String,
            signature: String,
            boundReceiver: Any?
    ) : super(container, name, signature, boundReceiver)

    fun set(value: V) {
        setter.call(value)
    }

}
