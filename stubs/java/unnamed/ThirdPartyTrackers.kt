// Stand-ins for the broadcaster's Tealium, Ipsos and comScore trackers, whose measurement SDKs no
// registry here serves: each configuration makes a tracker that takes no events, so nothing is sent.
package unnamed

import android.app.Application

class TealiumTracker(
    commonArgs: CommonArgs,
    isLogLevelDebug: Boolean,
    addABTest: Boolean,
    isTrackingConsent: Boolean,
    hasConsent: Boolean,
    isInitiallyEnabled: Boolean,
) : AppConfig2(AnalyticsModule.TEALIUM, commonArgs, isLogLevelDebug, isInitiallyEnabled) {
    override val settings: AppSettings? get() = null

    override fun createAnalytics(application: Application): TealiumEvent = TealiumEvent(this, application)
}

/**
 * The Tealium tracker as the user's tracking consent leaves it.
 */
class TealiumConsentEvent(
    private val commonArgs: CommonArgs,
    private val isLogLevelDebug: Boolean,
    private val addABTest: Boolean,
    private val isTrackingConsent: Boolean,
    private val hasConsent: Boolean,
    private val isInitiallyEnabled: Boolean,
) {
    fun build(application: Application): TealiumEvent =
        TealiumTracker(commonArgs, isLogLevelDebug, addABTest, isTrackingConsent, hasConsent, isInitiallyEnabled)
            .createAnalytics(application)
}

class TealiumEvent(config: TealiumTracker, application: Application) : AnalyticsSdk(config, application)

class IpsosTracker(commonArgs: CommonArgs, isLogLevelDebug: Boolean, isInitiallyEnabled: Boolean) :
    AppConfig2(AnalyticsModule.IPSOS, commonArgs, isLogLevelDebug, isInitiallyEnabled) {
    override val settings: AppSettings? get() = null

    override fun createAnalytics(application: Application): AnalyticsSdk = object : AnalyticsSdk(this, application) {}
}

class ComscoreTracker(commonArgs: CommonArgs, isLogLevelDebug: Boolean, isInitiallyEnabled: Boolean) :
    AppConfig2(AnalyticsModule.COMSCORE, commonArgs, isLogLevelDebug, isInitiallyEnabled) {
    override val settings: AppSettings? get() = null

    override fun createAnalytics(application: Application): AnalyticsSdk = object : AnalyticsSdk(this, application) {}
}
