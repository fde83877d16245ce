package unnamed

import android.util.Log

/**
 * The log level the app sets at start: everything from debug upwards is written.
 */
object LoggingConfig {
    val level: Int = Log.DEBUG
}
