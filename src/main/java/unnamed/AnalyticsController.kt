package unnamed

/**
 * Another name callers use for the app's [AnalyticsTracker].
 */
typealias AnalyticsController = AnalyticsTracker
