/*
 * Immutable pair of threeten Instants; nothing checks that start precedes end.
 */
package unnamed

import org.threeten.bp.Instant

data class Interval(
    val start: Instant,
    val end: Instant
)
