package unnamed

import android.app.Application

/**
 * The Snowplow tracker as the user's tracking consent leaves it: without consent it sends nothing.
 * It replaces the running Snowplow tracker (EventDispatcher.replacePlugin).
 */
class SnowplowConsentEvent(
    private val commonArgs: CommonArgs,
    private val isLogLevelDebug: Boolean,
    val addABTest: Boolean,
    val hasConsent: Boolean,
) {
    fun build(application: Application): SnowplowEvent =
        SnowplowAnalytics(snowplowTracker(commonArgs, isLogLevelDebug), application, hasConsent)
}

/**
 * The Snowplow tracker started with the app's analytics payload and, with [addABTest], for the
 * consent experiment.
 */
class SnowplowInitEvent(
    private val commonArgs: CommonArgs,
    val payload: AnalyticsPayload,
    private val isLogLevelDebug: Boolean,
    val addABTest: Boolean,
) {
    fun build(application: Application): SnowplowEvent =
        SnowplowAnalytics(snowplowTracker(commonArgs, isLogLevelDebug), application)
}

/**
 * The configuration the app's Snowplow tracker is made from (AnalyticsHelpers.buildTrackers).
 */
private fun snowplowTracker(commonArgs: CommonArgs, isLogLevelDebug: Boolean) = SnowplowTracker(
    commonArgs,
    "5.2.13 (7470)",
    "com.example.radioapp",
    Environment.PRODUCTION,
    SnowplowTracker.Companion::TRIPLEJ_AUDIO_PING_FILTER,
    isLogLevelDebug
)

typealias SnowplowEvent = SnowplowAnalytics
