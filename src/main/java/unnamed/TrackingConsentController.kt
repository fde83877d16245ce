package unnamed

import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.Lazy
import javax.inject.Inject

/**
 * Hands the consent prompt's experiment variant, the user's answers and the consented categories
 * to the app's tracker (AnalyticsTracker2), which starts with this controller, hence [Lazy].
 */
class TrackingConsentController @Inject constructor(
    private val analyticsController: Lazy<TrackControlAnalyticsController>,
    private val remoteConfig: TripleJRemoteConfig,
) : AbTestingController {

    override fun refresh(showAppConsent: Boolean) {
        analyticsController.get().trackConsentExperiment(showAppConsent)
    }

    override fun submit(categories: Set<ConsentCategory>) {
        analyticsController.get().updateConsent(categories)
    }

    override fun setAnalyticsConsent(consent: Boolean) {
        analyticsController.get().trackConsentChoice(consent)
    }

    override fun skip() {
        analyticsController.get().trackConsentShown()
    }

    override fun onPrivacyLinkOpened() {
        analyticsController.get().trackPrivacyClicked()
    }

    override fun dismiss() {
        analyticsController.get().trackConsentClosed()
    }

    /**
     * The experiment runs while remote config shows the prompt.
     */
    override fun isEnabled(): Boolean = remoteConfig.trackingConsent
}
