package unnamed

/**
 * Another name callers use for [BaseFragment].
 */
typealias BaseFragment3 = BaseFragment
