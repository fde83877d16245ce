package unnamed

/**
 * Another name callers use for [BaseViewModel2].
 */
typealias BaseViewModel = BaseViewModel2
