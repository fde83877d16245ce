/*
 * Sentinel object, and pairs turned into an insertion-ordered map where later duplicate keys win.
 */
package unnamed

internal val NO_VALUE = Any()

internal fun <K, V> Iterable<Pair<K, V>>.toLinkedMap(): Map<K, V> = toMap(LinkedHashMap())
