package unnamed

import org.threeten.bp.Instant

/**
 * A point in time, as the parsers and the played-at times of tracks give it.
 */
typealias DateTime = Instant

fun DateTime.toMillis(): Long = toEpochMilli()

fun DateTime.toEpochMillis(): Long = toEpochMilli()

/**
 * Whole seconds since the epoch.
 */
fun DateTime.toUnixTime(): Long = epochSecond

/**
 * The ISO-8601 form, e.g. "2024-01-01T09:00:00Z"; two equal times give the same key.
 */
fun DateTime.toKeyString(): String = toString()
