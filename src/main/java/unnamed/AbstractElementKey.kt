package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

abstract class AbstractElementKey<B: Element, E: B>(
    baseKey: Key<B>,
    @JvmField val safeCast: (Element) -> E?
) : Key<E> {
    // Key at the top of the base key chain
    @JvmField
    val topKey: Key<*>

    init {
        // Chains collapse to the root key, so isKeyOf matches every key derived from the same base
        // key.
        this.topKey = if (baseKey is AbstractElementKey<*, *>) baseKey.topKey else baseKey
    }

    fun isKeyOf(key: Key<*>): Boolean = key === this || topKey === key

    // Returns the element as E, or null when safeCast rejects it
    fun castElement(element: Element) = safeCast(element)
}
