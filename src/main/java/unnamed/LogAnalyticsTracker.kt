package unnamed

import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Duration

/**
 * Stand-in for the analytics SDK behind AnalyticsTracker2, which is not available to this build:
 * every tracked event is written as one line to the app's [Logger] as it happens.
 */
@Singleton
class LogAnalyticsTracker @Inject constructor() : AnalyticsTracker, PlayerEventListener {

    override fun setUserProperty(key: String, value: Any?) {
        Logger.i("USER_PROPERTY - $key: $value")
    }

    override fun trackScreenView(screenInfo: ScreenInfo, linkReferrerData: AppLinkReferrerData?) {
        Logger.i("SCREEN_VIEW - ${screenInfo.name}; title: ${screenInfo.title}; group: ${screenInfo.group}; " +
            "uri: ${screenInfo.uri}; link referrer: $linkReferrerData")
    }

    override fun trackProperty(label: String, property: String) {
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
}
