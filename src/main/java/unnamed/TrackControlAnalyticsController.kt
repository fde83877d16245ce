package unnamed

/**
 * The analytics side of the tracking consent prompt: what the user saw and chose, and the
 * categories that decide what the trackers may send.
 */
interface TrackControlAnalyticsController {

    /**
     * The consented categories: the trackers send with marketing consent (Marketing or All).
     */
    fun updateConsent(consentCategories: Set<ConsentCategory>)

    fun trackPrivacyClicked()

    fun trackConsentChoice(isPositive: Boolean)

    fun trackConsentShown()

    fun trackConsentClosed()

    /**
     * [showAppConsent] is the consent experiment's variant: the prompt shows or not.
     */
    fun trackConsentExperiment(showAppConsent: Boolean)
}
