package unnamed

import android.util.Log

/**
 * The device's log, where LoggingAnalyticsTracker writes its lines by default.
 */
object DefaultMessageDestination : Logger2 {
    override fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}

/**
 * LoggingAnalyticsTracker's configuration: the loggers it writes to.
 */
typealias LoggerConfig = MultiLoggerConfig
