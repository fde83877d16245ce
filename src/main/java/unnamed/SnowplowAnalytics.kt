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
 * The Snowplow tracker of [SnowplowTracker]'s configuration: screen views and label events posted
 * to the collector the app's setting names (R.string.snowplow_collector_url), one by one.
 */
class SnowplowAnalytics(config: SnowplowTracker, application: Application) :
    AnalyticsSdk(config, application) {

    private val appId = config.appId

    private val tracker: Tracker

    init {
        val collector = Uri.parse(application.getString(R.string.snowplow_collector_url))
        val emitter = Emitter.EmitterBuilder(collector.encodedAuthority, application)
            .security(if (collector.scheme == "https") RequestSecurity.HTTPS else RequestSecurity.HTTP)
            .method(HttpMethod.POST)
            .option(BufferOption.Single)
            .tick(1)
            .build()
        // The library keeps one tracker per process.
        Tracker.close()
        tracker = Tracker.init(
            Tracker.TrackerBuilder(emitter, "triplej", config.appId, application)
                .base64(false)
                .lifecycleEvents(false)
                .screenviewEvents(false)
                .build()
        )
    }

    override fun trackScreenView(name: String, group: String?, uri: String?) {
        tracker.track(ScreenView.builder().name(name).type(group ?: uri).build())
    }

    override fun trackLabelEvent(label: String, property: String) {
        tracker.track(Structured.builder().category(appId).action(label).label(property).build())
    }
}
