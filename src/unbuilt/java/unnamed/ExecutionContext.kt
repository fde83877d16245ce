/*
 * Immutable context keyed by ElementKey. Each Element acts as a one-entry context, and plus merges
 * two contexts so that an element on the right replaces any element on the left that has the same
 * key.
 */
package unnamed

public interface ExecutionContext {
    interface Element : ExecutionContext {
        val key: ElementKey<*>
        /**
         * The unchecked cast holds because a matching key is typed with this element's own class.
         */
        override operator fun <E : Element> get(key: ElementKey<E>): E? {
            return if (this.key == key) this as E else null
        }

        override fun <R> fold(initial: R, operation: Function2<R, Element, R>): R {
            return operation.invoke(initial, this)
        }

        override fun minusKey(key: ElementKey<*>): ExecutionContext {
            return if (this.key == key) EmptyContext else this
        }
    }

    interface ElementKey<E : Element>
    fun <R> fold(initial: R, operation: Function2<R, Element, R>): R
    operator fun <E : Element> get(key: ElementKey<E>): E?
    fun minusKey(key: ElementKey<*>): ExecutionContext
    /**
     * Folds the right-hand elements onto this context. For A(k1)+B(k2), A.minusKey(k2) is A, so
     * the result is CombinedContext(A, B). For A(k1)+B(k1), the removal leaves EmptyContext, so
     * the result is B alone.
     */
    fun plus(context: ExecutionContext): ExecutionContext {
        return if (context === EmptyContext) this else context.fold(
            this
        ) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext) {
                element
            } else {
                CombinedContext(removed, element)
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY: ExecutionContext = EmptyContext
    }
}
