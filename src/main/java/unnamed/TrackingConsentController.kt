package unnamed

import javax.inject.Inject

/**
 * Sends the consent prompt's experiment variant and the user's answers to analytics.
 */
class TrackingConsentController @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
) : AbTestingController {

    override fun refresh(showAppConsent: Boolean) {
        analyticsTracker.setUserProperty("tracking_consent", if (showAppConsent) "variant_a" else "control")
    }

    /**
     * Marketing consent is given by the Marketing category or by All.
     */
    override fun submit(categories: Set<ConsentCategory>) {
        val hasMarketingConsent =
            categories.contains(ConsentCategory.Marketing) || categories.contains(ConsentCategory.All)
        analyticsTracker.setUserProperty("marketing_consent", hasMarketingConsent)
    }

    override fun setAnalyticsConsent(consent: Boolean) {
        val label = if (consent) "ue_tracking_consent_positive" else "ue_tracking_consent_negative"
        analyticsTracker.trackEvent(label, ModuleProperty.CLICKED)
    }

    override fun skip() {
        analyticsTracker.trackProperty("ue_tracking_consent_shown", "shown")
    }

    override fun onPrivacyLinkOpened() {
        analyticsTracker.trackEvent("ue_tracking_consent_privacy", ModuleProperty.CLICKED)
    }

    override fun dismiss() {
        analyticsTracker.trackEvent("ue_tracking_consent_close", ModuleProperty.CLICKED)
    }
}
