package unnamed

/**
 * Records the tracking consent prompt: whether the prompt takes part (the consent experiment) and
 * what the user did with it.
 */
interface AbTestingController {
    /**
     * [showAppConsent] is the remote setting that shows the consent prompt.
     */
    fun refresh(showAppConsent: Boolean)

    /**
     * The categories the user accepted.
     */
    fun submit(categories: Set<ConsentCategory>)

    fun setAnalyticsConsent(consent: Boolean)

    /**
     * The prompt was shown; the user has not answered yet.
     */
    fun skip()

    fun onPrivacyLinkOpened()

    fun dismiss()

    /**
     * Whether the consent experiment runs, so the trackers report it.
     */
    fun isEnabled(): Boolean
}
