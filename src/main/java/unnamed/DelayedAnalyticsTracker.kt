package unnamed

/**
 * The app's tracker over the analytics core (AbcTracker): events wait in the core until it has
 * started its trackers, so there is nothing to flush here.
 */
interface DelayedAnalyticsTracker : AnalyticsTracker, AndroidIdfvAnalyticsController {

    fun trackPlayerIdentity()

    fun isTablet(): Boolean

    override fun flush() = Unit
}
