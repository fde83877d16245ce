/*
 * Sends app analytics to Firebase Analytics. Construction registers a platform default event
 * parameter and an ad-personalization user property. Screen, module, media, share and custom
 * events are each turned into a Bundle, and all of them reach analytics.logEvent through
 * trackEvent, which merges in commonProperties. Two fields hold state between calls:
 * lastScreenViewArgs, stored by trackScreenView and merged into later media events that ask for
 * it, and shareSource, which must be set before trackShare logs anything. Media events other than
 * Play are also forwarded to a MediaEventHandler picked once from config.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import org.json.JSONObject

class FirebaseTracker(config: GtmConfig, application: Application) :
    AnalyticsSdk(config, application), ScreenAnalytics, ContentAnalytics, MediaAnalytics, ShareAnalytics,
    MediaGtmTracker, ModuleAnalytics, CustomEventAnalytics {

    val analytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(application.applicationContext)

    /**
     * Null until the first trackScreenView, so media events before any screen view get no screen
     * parameters.
     */
    var lastScreenViewArgs: ScreenEvent? = null

    /**
     * While null, trackShare does nothing at all.
     */
    var shareSource: ShareSource? = null

    /**
     * Fixed at construction: config.automaticProgressTracking picks the automatic handler,
     * otherwise the manual one; either receives this tracker.
     */
    private val delegate: MediaEventHandler =
        if (config.automaticProgressTracking) AutomaticMediaEventHandler(this) else ManualMediaEventHandler(this)

    /**
     * True only when the ads policy is unrestricted, tracking consent is given and AdTrackingUtils
     * allows ad tracking for the application.
     */
    private val personalizedAdsEnabled: Boolean =
        !config.adsPolicy.isRestricted && config.trackingConsent && AdTrackingUtils.isAdTrackingAllowed(application)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below
     * personalizedAdsEnabled; placed above it, the block would read the default false.
     */
    init {
        setDefaultConsent()
        setPersonalizedAds(personalizedAdsEnabled)
    }

    /**
     * Mutates the caller's bundle, and because putString/putInt overwrite, a common property wins
     * over an event parameter with the same key; values of any other type, such as a Long or
     * Boolean, are dropped.
     */
    private fun trackEvent(event: String, parameters: Bundle) {
        // only String and Int values can be carried over into the bundle
        for ((key, value) in AnalyticsUtil.toAnalyticsParams(commonProperties)) {
            if (value is String) {
                parameters.putString(key, value)
            } else if (value is Int) {
                parameters.putInt(key, value)
            }
        }

        // Logs the final bundle, common properties included, as JSON under this tracker's tag.
        if (settings.isLogDebug) {
            Log.d(logTag(), "$event ${bundleToJson(parameters)}")
        }

        analytics.logEvent(event, parameters)
    }

    /**
     * Stored as the string "true" or "false" because user properties hold strings.
     */
    fun setPersonalizedAds(enable: Boolean) {
        analytics.setUserProperty(
            "allow_personalized_ads",
            enable.toString()
        )
    }

    override fun trackContentEvent(
        contentId: String,
        contentSource: SourceSystem,
        value: Double?,
        collectionContext: CollectionEvent,
        linkData: LinkData?
    ) {
        // no-op
    }

    /**
     * Only PROGRESS and PROGRESS_PERCENTAGE with non-null args go through ProgressFilter; every
     * other event, including a progress event with null args, is tracked.
     */
    fun shouldTrack(event: GtmEvent, gtmArgs: MediaGtmArgs?): Boolean {
        return if (event == GtmEvent.PROGRESS && gtmArgs != null) {
            ProgressFilter.isTrackableProgress(
                gtmArgs.elapsedSeconds,
                gtmArgs.streamType
            )
        } else if (event == GtmEvent.PROGRESS_PERCENTAGE && gtmArgs != null) {
            ProgressFilter.isTrackablePercentage(gtmArgs.elapsedPercentage)
        } else {
            true
        }
    }

    override fun trackMedia(mediaArgs: AnalyticsEvent) {
        // Every branch except Play falls through to the delegate. Unmatched events reach only the
        // delegate.
        when (mediaArgs) {
            is AnalyticsEvent.MediaEvents -> {
                val event = mediaArgs.event
                val args = mediaArgs.gtmArgs
                trackMediaEvent(event, args)
            }
            is AnalyticsEvent.Play -> {
                trackMediaEvent(GtmEvent.PLAY, MediaGtmArgsMapper.fromPlay(mediaArgs))
                // play events are not passed on to the delegate
                return
            }
            is AnalyticsEvent.Pause -> {
                trackMediaEvent(GtmEvent.PAUSE, MediaGtmArgsMapper.fromPause(mediaArgs))
            }
            is AnalyticsEvent.Progress -> {
                trackMediaEvent(GtmEvent.PROGRESS, MediaGtmArgsMapper.fromProgress(mediaArgs))
            }
            is AnalyticsEvent.End -> {
                trackMediaEvent(GtmEvent.STOP, MediaGtmArgsMapper.fromEnd(mediaArgs))
            }
            else -> {}
        }

        delegate.handle(mediaArgs)
    }

    /**
     * Builds a fixed bundle for RE_CONSENT modules; other modules get the generic bundle enriched
     * with action, URI and target before logging.
     */
    override fun trackModuleStart(moduleArgs: ModuleEvent) {

        val bundle: Bundle
        if (moduleArgs.moduleType == EventCategory.RE_CONSENT) {

            val category = EventCategory.RE_CONSENT.key
            val label = ContentType.SCREEN.value
            val target = settings.appTarget
            // RE_CONSENT start requires an action; without one this throws
            // IllegalArgumentException and nothing is logged.
            val action =
                moduleArgs.action?.key
                    ?: throw IllegalArgumentException(
                        "GTM: expect action for this module, please check ModuleArgs!"
                    )

            val uri = "app://profiles/reconsent-modal"

            bundle = Bundle().apply {
                putString(ScreenParam.SHAMEFUL_CATEGORY.value, category)
                putString(ScreenParam.ACTION.value, action)
                putString(ScreenParam.SHAMEFUL_LABEL.value, label)
                putString(ScreenParam.TARGET.value, target)
                putString(ScreenParam.URI.value, uri)
            }
        } else {

            // The generic module bundle; the action key written below overrides any ACTION it
            // already holds.
            bundle =
                moduleArgs.toBundle(settings.gtmContext)

            moduleArgs.action?.let {
                bundle.putString(
                    ScreenParam.ACTION.value,
                    it.key
                )
            }

            GtmUriBuilder.buildUri(
                moduleArgs,
                EventParam.CONTENT_SOURCE.value,
                EventParam.CONTENT_TYPE.value,
                EventParam.ID.value
            )?.let {
                bundle.putString(ScreenParam.URI.value, it)
            }

            // A target from extras takes priority; otherwise one is built from content source,
            // item type and ID.
            if (moduleArgs.extras[ScreenParam.TARGET.value] == null) {
                GtmUriBuilder.buildUri(
                    moduleArgs,
                    EventParam.CONTENT_SOURCE.value,
                    ScreenParam.ITEM_TYPE.value,
                    ScreenParam.ID.value
                )?.let { target ->
                    bundle.putString(ScreenParam.TARGET.value, target)
                    // Item type and ID are removed once folded into the target, so they are not
                    // sent twice.
                    bundle.remove(ScreenParam.ITEM_TYPE.value)
                    bundle.remove(ScreenParam.ID.value)
                }
            }
        }

        // Modules without an event type are logged as INTERACT.
        trackEventType(
            moduleArgs.eventType ?: GtmEvent.INTERACT,
            bundle
        )
    }

    /**
     * Mirrors trackModuleStart, but the RE_CONSENT action is always DISPLAY, so it never throws,
     * and the event is always MODULEVIEW.
     */
    override fun trackModuleEnd(moduleArgs: ModuleEvent) {

        val bundle: Bundle
        if (moduleArgs.moduleType == EventCategory.RE_CONSENT) {

            val category = EventCategory.RE_CONSENT.key
            val label = ContentType.SCREEN.value
            val target = settings.appTarget
            val action = ModuleAction.DISPLAY.key
            val uri = "app://profiles/reconsent-modal"

            bundle = Bundle().apply {
                putString(ScreenParam.SHAMEFUL_CATEGORY.value, category)
                putString(ScreenParam.ACTION.value, action)
                putString(ScreenParam.SHAMEFUL_LABEL.value, label)
                putString(ScreenParam.TARGET.value, target)
                putString(ScreenParam.URI.value, uri)
            }
        } else {

            bundle = moduleArgs.toBundle(settings.gtmContext)

            GtmUriBuilder.buildUri(
                moduleArgs,
                EventParam.CONTENT_SOURCE.value,
                EventParam.CONTENT_TYPE.value,
                EventParam.ID.value
            )?.let {
                // Here the URI is stored under EventParam.URI, while trackModuleStart uses
                // ScreenParam.URI.
                bundle.putString(EventParam.URI.value, it)
            }
        }

        trackEventType(GtmEvent.MODULEVIEW, bundle)
    }

    override fun trackScreenView(screenViewArgs: ScreenEvent) {
        val bundle: Bundle = screenViewArgs.toBundle(settings.gtmContext)
        trackEventType(GtmEvent.SCREEN_VIEW, bundle)
        // Stored after logging, so it only affects media events tracked later.
        lastScreenViewArgs = screenViewArgs
    }

    /**
     * common media tracker for media event
     *
     * @param event the event represent the user's activity
     * @param gtmArgs arguments associate with the media event
     */
    override fun trackMediaEvent(event: GtmEvent, gtmArgs: MediaGtmArgs?) {

        // Filtered progress ticks return here, so neither a bundle is built nor anything is
        // logged.
        if (!shouldTrack(event, gtmArgs)) {
            return
        }

        // Copies the defaults so later putAll calls and trackEvent do not change the shared
        // defaultParams. Keys added later overwrite earlier ones: media args beat screen params,
        // which beat defaults.
        val bundle = Bundle(settings.gtmContext.defaultParams)
        if (gtmArgs != null && gtmArgs.includeScreenViewArgs) {
            addScreenParams(bundle)
        }

        if (gtmArgs != null) {
            bundle.putAll(gtmArgs.toBundle(settings.gtmContext))
        }
        trackEventType(event, bundle)
    }

    override fun trackShare(shareArgs: MediaEvent) {
        // The share application's tracking name becomes the action ID alongside the stored source.
        shareSource?.also {
            val actionId = shareArgs.shareApplication.trackingName
            val args = ShareGtmArgs(it, actionId)
                .toBundle(settings.gtmContext)

            trackEventType(GtmEvent.SHARE, args)
        }
    }

    /**
     * Add screen parameters to a bundle based on last screen view event that
     * happened.
     * @param bundle the bundle that will have new parameters added to it
     */
    private fun addScreenParams(bundle: Bundle) {
        lastScreenViewArgs?.let {
            bundle.putAll(it.toBundle(settings.gtmContext))
        }
    }

    override fun trackLabelEvent(
        label: String,
        property: String,
        value: Double?
    ) {
        // no-op
    }

    override fun trackCustomEvent(
        eventName: String,
        parameters: Map<String, String>
    ) {
        // with brings AnalyticsUtil's toEventKey, sanitizeParams and toBundle extensions into
        // scope; this path skips trackEventType, so the name is not lowercased here.
        with(AnalyticsUtil) {
            trackEvent(
                eventName.toEventKey(),
                parameters.sanitizeParams().toBundle()
            )
        }
    }

    /**
     * Despite the name, this only sets the platform value as a default parameter Firebase attaches
     * to each later event.
     */
    private fun setDefaultConsent() {

        val bundle = Bundle().apply {
            putString(
                DefaultEventParam.PLATFORM.value,
                settings.gtmContext.platform.value
            )
        }

        analytics.setDefaultEventParameters(bundle)
    }

    private fun trackEventType(
        event: GtmEvent,
        parameters: Bundle
    ) {
        // Locale.US keeps the lowercasing the same on every device; under a Turkish locale, for
        // example, "I" would lowercase to dotless "ı".
        trackEvent(
            event.eventName.lowercase(Locale.US),
            parameters
        )
    }

    /**
     * Used only for debug logging; each bundle value is put into the JSON under its key.
     */
    private fun bundleToJson(
        bundle: Bundle
    ): JSONObject {

        val json = JSONObject()

        bundle.keySet().forEach { key ->
            json.put(key, bundle.get(key))
        }

        return json
    }

    override fun logTag(): String = TAG

    companion object {

        val TAG = FirebaseTracker::class.java.simpleName
    }
}
