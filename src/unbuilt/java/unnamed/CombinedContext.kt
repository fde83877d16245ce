/*
 * Holds context elements as a left-leaning chain: each node keeps its newest element and, on its
 * left, everything before it, ending in a plain element. get searches newest to oldest, fold
 * visits oldest first, and minusKey rebuilds only the nodes to the right of the removed element.
 */
package unnamed

import java.io.Serializable

/**
 * Sequence of [CoroutineContext2.Element] instances.
 */
internal class CombinedContext(
    private val left: CoroutineContext2,
    private val element: CoroutineContext2.Element
) : CoroutineContext2, Serializable {
    // left chain is always at least size of two
    private val size: Int get() {
        // Counts nodes by walking left; e.g. for CombinedContext(CombinedContext(a, b), c) it
        // starts at 2, steps once into the inner node, reaches a and returns 3.
        var cur = left
        var size = 2
        while (true) {
            if (cur !is CombinedContext) return size
            cur = cur.left
            size++
        }
    }

    override fun <E : CoroutineContext2.Element> get(key: CoroutineContext2.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    private fun contains(element: CoroutineContext2.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext2.Element)
            }
        }
    }

    /**
     * Sizes must match and every element here must be found in other, so element order does not
     * affect equality.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is CombinedContext &&
                other.size == size &&
                other.containsAll(this))

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, CoroutineContext2.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext2.Key<*>): CoroutineContext2 {
        // If this node's element has the key, drop it and return the left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext2 -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

}
