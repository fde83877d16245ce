/*
 * Declares the analytics calls the app reports through: user properties, screen and collection
 * views with optional app-link referrer data, share, module and error events, consent per user,
 * and a flush call.
 */
package unnamed

import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData

interface AnalyticsTracker {
    fun setUserProperty(key: String, value: Any?)
    /**
     * Referrer data defaults to null, so callers without an app link can leave it out.
     */
    fun trackScreenView(screenInfo: ScreenInfo,linkReferrerData: AppLinkReferrerData?=null)
    fun trackProperty(label: String, property: String)
    fun trackCollectionView(collectionContext: AppCollectionContextData,linkReferrerData: AppLinkReferrerData?=null)
    fun trackShareMediaEvent(trackId: String, value: Double = 0.0)
    fun trackEvent(label: String, property: ModuleProperty)
    fun trackError(title: String, message: String)
    fun flush()
    /**
     * Consent is recorded per user id; null when nobody is signed in.
     */
    fun setAnalyticsConsent(userId: String?, consentStatus: Boolean)
}
