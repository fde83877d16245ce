package unnamed

import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData

/**
 * A screen that knows how it is reported to analytics: its screen info and, when it was opened
 * from an app link, the referrer data of that link.
 */
interface AnalyticsAware {
    fun getScreenInfo(): ScreenInfo

    /**
     * Null for screens that are not opened from app links.
     */
    fun getAppLinkReferrerData(): AppLinkReferrerData? = null

    /**
     * Reports a view of this screen; screens call it from onStart.
     */
    fun trackScreenView(analyticsController: AnalyticsTracker) {
        analyticsController.trackScreenView(getScreenInfo(), getAppLinkReferrerData())
    }
}
