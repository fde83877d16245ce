package unnamed

/**
 * Another name callers use for [AppScreen].
 */
typealias AnalyticsScreen = AppScreen
