package unnamed

/**
 * Which of the optional trackers the app starts (AnalyticsHelpers.buildTrackers).
 */
interface AnalyticsConfig {
    val isTealiumEnabled: Boolean
    val isIpsosEnabled: Boolean

    /**
     * The app has no comScore measurement.
     */
    val isComscoreEnabled: Boolean get() = false
}
