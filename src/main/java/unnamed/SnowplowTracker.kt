/*
 * Configuration for the Snowplow analytics module. It passes the shared arguments, debug log level
 * and initial enabled state up to AppConfig2, and builds SnowplowAnalytics with itself as the
 * config. It also holds an optional predicate over audio ping intervals in seconds.
 */
package unnamed

import android.app.Application
import java.util.concurrent.TimeUnit

class SnowplowTracker(
    // Common
    commonArgs: CommonArgs,

    val trackerVersion: String,
    val appId: String,

    val environment: Environment,

    // Optional
    val filterAudioPing: ((pingIntervalSec: Long) -> Boolean)? = null,
    isLogLevelDebug: Boolean = false,
    isInitiallyEnabled: Boolean = true,
) : AppConfig2(AnalyticsModule.SNOWPLOW, commonArgs, isLogLevelDebug, isInitiallyEnabled) {


    /**
     * Builds a new SnowplowSettings on every read rather than caching one.
     */
    override val settings: AppSettings
        get() = SnowplowSettings(AnalyticsModule.SNOWPLOW)

    override fun createAnalytics(application: Application) = SnowplowAnalytics(config = this, application = application)

    companion object {
        /**
         * The audio pings triple j sends: those at the valid ping times.
         */
        fun TRIPLEJ_AUDIO_PING_FILTER(pingIntervalSec: Long): Boolean = isValidPing(pingIntervalSec)

        public fun isValidPing(seconds: Long): Boolean {
            // Accepts 15, 30, 60, 300 and 600 seconds, plus any multiple of 1200. For example,
            // 2400 passes, 20 fails, and 0 passes because 0 % 1200 is 0.
            return seconds == 15L ||
                    seconds == 30L ||
                    seconds == TimeUnit.MINUTES.toSeconds(1L) ||

                    seconds == TimeUnit.MINUTES.toSeconds(5L) ||
                    seconds == TimeUnit.MINUTES.toSeconds(10L) ||
                    seconds % TimeUnit.MINUTES.toSeconds(20L) == 0L
        }
    }
}
