package unnamed

/**
 * A page of the Hottest 100 countdown on the score card: the indexes of its tracks in the
 * countdown, e.g. 0..49 for the first 50.
 */
typealias CountdownRange = IntRange
