package unnamed

/**
 * Another name callers use for the app's [Logger].
 */
typealias Logger3 = Logger
