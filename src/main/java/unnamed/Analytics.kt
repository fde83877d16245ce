package unnamed

/**
 * The kinds of event the error tracker records.
 */
enum class Analytics {
    ERROR,
}
