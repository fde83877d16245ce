package unnamed

/** A mutable property with one receiver whose setter is created lazily. */
class MutablePropertyReference<T, V> : O41<T, V>, o41<T, V> {
    constructor(container: Y31, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver)
    constructor(container: Y31, descriptor: q92) : super(container, descriptor)
    
    /**
     * PUBLICATION mode lets racing threads each build a Setter, but every caller gets the first
     * one stored.
     */
    private val lazySetter = lazy(LazyThreadSafetyMode.PUBLICATION) { Setter(this) }
    
    /** The setter of this mutable property. */
    override fun f(): Setter<T, V> = lazySetter.value
    
    /** Sets the value of the property for the given [receiver] to [value]. */
    fun set(receiver: T, value: V) {
        // Always goes through the lazily created setter, which is built on the first set.
        f().call(receiver, value)
    }
    
    /** Represents an accessor that is setting the value of the mutable property [property] with a receiver. */
    class Setter<T, V>(val property: MutablePropertyReference<T, V>) : V41.d<V>(), o41.a<T, V> {
        override fun a0(): MutablePropertyReference<T, V> = property
        /**
         * Calling the setter delegates back to set on the owning property.
         */
        override fun invoke(receiver: T, value: V) = a0().set(receiver, value)
    
        override fun k(): G41 = a0()
    }
}
