package unnamed

/**
 * Another name callers use for the app's [AnalyticsTracker] (the generated SearchViewModel factory
 * passes an AnalyticsTracker where the class takes a ScreenAnalyticsController).
 */
typealias ScreenAnalyticsController = AnalyticsTracker
