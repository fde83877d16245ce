package unnamed

import android.app.Application
import android.net.Uri
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.BufferOption
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.ScreenView
import com.snowplowanalytics.snowplow.tracker.events.Structured

/**
 * The Snowplow tracker of [SnowplowTracker]'s configuration: screen views (with their render
 * context), the app's custom, module and label events and its media events (with their media
 * context) posted to the collector the app's setting names (R.string.snowplow_collector_url), one
 * by one. Without the user's tracking consent ([hasConsent]) it sends nothing.
 */
class SnowplowAnalytics(config: SnowplowTracker, application: Application, private val hasConsent: Boolean = true) :
    AnalyticsSdk(config, application), ScreenAnalytics, CustomEventAnalytics, ModuleAnalytics, MediaAnalytics {

    private val appId = config.appId

    private val filterAudioPing = config.filterAudioPing

    /**
     * The app's one tracker: a tracker that replaces this one (a consent change) sends through it
     * too, so no two emitters send the same stored events.
     */
    private val tracker: Tracker = appTracker?.takeIf { it.first === application }?.second
        ?: newTracker(config, application).also { appTracker = application to it }

    private fun newTracker(config: SnowplowTracker, application: Application): Tracker {
        val collector = Uri.parse(application.getString(R.string.snowplow_collector_url))
        val emitter = Emitter.EmitterBuilder(collector.encodedAuthority, application)
            .security(if (collector.scheme == "https") RequestSecurity.HTTPS else RequestSecurity.HTTP)
            .method(HttpMethod.POST)
            .option(BufferOption.Single)
            .tick(1)
            .build()
        // The library keeps one tracker per process.
        Tracker.close()
        return Tracker.init(
            Tracker.TrackerBuilder(emitter, "triplej", config.appId, application)
                .base64(false)
                .lifecycleEvents(false)
                .screenviewEvents(false)
                .sessionContext(true)
                .build()
        )
    }

    override val isEnabled: Boolean get() = hasConsent && super.isEnabled

    /**
     * The user id of the tracker's session.
     */
    override val snowplowId: String get() = tracker.session?.userId.orEmpty()

    override fun trackScreenView(screenViewArgs: ScreenEvent) {
        tracker.track(
            ScreenView.builder().name(screenViewArgs.name).type(screenViewArgs.group)
                .customContext(listOf(screenViewArgs.renderContext.data)).build()
        )
    }

    override fun trackCustomEvent(eventName: String, parameters: Map<String, String>) {
        tracker.track(Structured.builder().category(appId).action(eventName).label(parameters.toString()).build())
    }

    override fun trackModuleStart(moduleArgs: ModuleEvent) = trackModule("module_start", moduleArgs)

    override fun trackModuleEnd(moduleArgs: ModuleEvent) = trackModule("module_end", moduleArgs)

    override fun trackLabelEvent(label: String, property: String, value: Double?) {
        tracker.track(Structured.builder().category(appId).action(label).label(property).value(value).build())
    }

    /**
     * Audio pings only at the times the configuration's filter lets through.
     */
    override fun trackMedia(mediaArgs: AnalyticsEvent) {
        when (mediaArgs) {
            is AnalyticsEvent.Play -> trackMedia("play", mediaArgs.commonArg)
            is AnalyticsEvent.Resume -> trackMedia("resume", mediaArgs.commonArg)
            is AnalyticsEvent.Pause -> trackMedia("pause", mediaArgs.commonArg)
            is AnalyticsEvent.End -> trackMedia("end", mediaArgs.commonArg)
            is AnalyticsEvent.VideoPing -> trackMedia("ping", mediaArgs.commonArg)
            is AnalyticsEvent.AudioPing ->
                if (filterAudioPing?.invoke(mediaArgs.commonArg.value?.toLong() ?: 0) != false) {
                    trackMedia("ping", mediaArgs.commonArg)
                }
            else -> Unit
        }
    }

    private fun trackMedia(action: String, commonArg: AnalyticsEvent.MediaCommonArg) {
        tracker.track(
            Structured.builder().category("media").action(action).label(commonArg.contentId)
                .value(commonArg.value).customContext(listOfNotNull(commonArg.mediaContext?.data)).build()
        )
    }

    private fun trackModule(action: String, moduleArgs: ModuleEvent) {
        tracker.track(
            Structured.builder().category(moduleArgs.label).action(action).label(moduleArgs.uri)
                .property(moduleArgs.module.label).build()
        )
    }

    private companion object {
        var appTracker: Pair<Application, Tracker>? = null
    }
}
