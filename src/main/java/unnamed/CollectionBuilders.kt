/*
 * Helpers for building collections: adding only non-null values, shrinking finished lists, mapping
 * elements to their positions, and creating hash collections pre-sized by expectedCapacity.
 */
package unnamed

internal inline fun <T> MutableCollection<T>.addIfNotNull(t: T?) {
    if (t != null) {
        add(t)
    }
}

/**
 * Adds a third plus one for headroom; e.g. 9 gives 9 + 3 + 1 = 13, and counts under 3 give 3.
 */
internal fun expectedCapacity(indices: Int): Int =
    if (indices < 3) {
        3
    } else {
        indices + (indices / 3) + 1
    }

/** Optimizes storage of this list-builder. */
internal fun <T> ArrayList<T>.optimizeReadOnlyList() =
    when (size) {
        0 -> emptyList()
        1 -> listOf(this[0])
        else -> this.apply { trimToSize() }
    }

internal fun <K> Iterable<K>.associateWithIndex(): Map<K, Int> {
    val map = LinkedHashMap<K, Int>()
    var index = 0
    for (element in this) {
        // A repeated element keeps the index of its last occurrence.
        map[element] = index
        index++
    }
    return map
}

internal inline fun <K, V> newHashMap(expectedSize: Int): HashMap<K, V> =
    HashMap<K, V>(expectedCapacity(expectedSize))

internal inline fun <E> newHashSet(expectedSize: Int): HashSet<E> =
    HashSet<E>(expectedCapacity(expectedSize))

internal inline fun <E> newLinkedHashSet(expectedSize: Int): LinkedHashSet<E> =
    LinkedHashSet<E>(expectedCapacity(expectedSize))
