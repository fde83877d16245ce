package unnamed

import android.app.Application
import android.content.Context
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

/**
 * Stand-in for the analytics SDK behind AnalyticsTracker2, which is not available to this build:
 * every tracked event is written as one line to the app's [Logger] as it happens, and screen views
 * and events go on to the trackers (Snowplow, [SnowplowTracker]) while the user's stored consent
 * (the "app_consent" store, [CategoryStore]) allows them.
 */
@Singleton
class LogAnalyticsTracker @Inject constructor(
    @ApplicationContext context: Context,
) : AnalyticsTracker, PlayerEventListener {

    private val consentStore: CategoryStore = ConsentDataSource(context)

    /**
     * Off until the stored consent is read.
     */
    private val trackers: List<AnalyticsSdk> = listOf(
        SnowplowTracker(CommonArgs(AppBrand.TRIPLE_J), "5.2.13 (7470)", "com.example.radioapp", Environment.PRODUCTION,
            isInitiallyEnabled = false).createAnalytics(context.applicationContext as Application),
    )

    init {
        MainScope().launch {
            consentStore.observeCategories().collect { categories ->
                val enabled = hasTrackingConsent(consentStore.isEnabled(), categories)
                trackers.forEach { it.isEnabled = enabled }
                Logger.i("CONSENT - categories: $categories; trackers on: $enabled")
            }
        }
    }

    override fun setUserProperty(key: String, value: Any?) {
        Logger.i("USER_PROPERTY - $key: $value")
    }

    override fun trackScreenView(screenInfo: ScreenInfo, linkReferrerData: AppLinkReferrerData?) {
        trackers.filter { it.isEnabled }.forEach { it.trackScreenView(screenInfo.name, screenInfo.group, screenInfo.uri) }
        Logger.i("SCREEN_VIEW - ${screenInfo.name}; title: ${screenInfo.title}; group: ${screenInfo.group}; " +
            "uri: ${screenInfo.uri}; link referrer: $linkReferrerData")
    }

    override fun trackProperty(label: String, property: String) {
        trackers.filter { it.isEnabled }.forEach { it.trackLabelEvent(label, property) }
        Logger.i("INTERACT - label: $label; property: $property")
    }

    override fun trackCollectionView(collectionContext: AppCollectionContextData, linkReferrerData: AppLinkReferrerData?) {
        Logger.i("COLLECTION_VIEW - $collectionContext; link referrer: $linkReferrerData")
    }

    override fun trackShareMediaEvent(trackId: String, value: Double) {
        Logger.i("SHARE - track: $trackId; value: $value")
    }

    override fun trackEvent(label: String, property: ModuleProperty) {
        trackProperty(label, property.analyticsValue)
    }

    override fun trackError(title: String, message: String) {
        Logger.i("ERROR - $title - $message")
    }

    /**
     * Events are written as they are tracked, so nothing is held back here.
     */
    override fun flush() = Unit

    override fun setAnalyticsConsent(userId: String?, consentStatus: Boolean) {
        Logger.i("CONSENT - user: $userId; consent: $consentStatus")
    }

    override fun startPlayback(playerMediaItem: MediaItem2, position: Duration) {
        Logger.i("PLAYBACK_START - ${playerMediaItem.mediaType()} ${playerMediaItem.mediaId()}; position: ${position.seconds}s")
    }

    override fun resumePlayback(position: Duration) {
        Logger.i("PLAYBACK_RESUME - position: ${position.seconds}s")
    }

    override fun pausePlayback() {
        Logger.i("PLAYBACK_PAUSE")
    }

    override fun endPlayback() {
        Logger.i("PLAYBACK_END")
    }

    companion object {
        /**
         * The trackers send until the user answers the consent dialog, and after it only with
         * marketing consent (the Marketing category or All).
         */
        fun hasTrackingConsent(answered: Boolean, categories: Set<ConsentCategory>): Boolean =
            !answered || ConsentCategory.Marketing in categories || ConsentCategory.All in categories
    }
}
