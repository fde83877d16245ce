/*
 * Pairs a value with a cacheable flag. LiveValue reads both from its AsyncValueLoader on every
 * access, while CachedValue holds a fixed value that is cacheable by default.
 */
package unnamed

interface CacheableValue : State2<Any> {
    fun isCacheable(): Boolean
    class LiveValue(val current: AsyncValueLoader) : CacheableValue {
        override fun isCacheable(): Boolean {
            return current.isCacheable()
        }
        override val value: Any
            get() = current.value
    }
    class CachedValue(override val value: Any, val cacheable: Boolean = true) : CacheableValue {
        override fun isCacheable(): Boolean {
            return cacheable
        }
    }
}
