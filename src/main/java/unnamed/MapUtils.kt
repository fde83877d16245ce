/*
 * Builds a map from pairs, skipping null values; for duplicate keys the last kept pair wins.
 */
package unnamed

object MapUtils {
    fun <K, V> mapOfNonNull(vararg pairs: Pair<K, V>): Map<K, V> =
        if (pairs.isEmpty()) {
            emptyMap()
        } else {
            pairs.asList()
                .filter { it.second != null }
                .toMap()
        }
}
