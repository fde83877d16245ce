package unnamed

import android.util.Log

/**
 * The app's log. Every message goes to android.util.Log under one tag; messages below the level
 * given to setLevel (TriplejApplication sets LoggingConfig.level at start) are dropped.
 *
 * Callers reach the same logger under other names: Logger3, and the instance, log, logger and
 * Default members below.
 */
object Logger {
    private const val TAG = "TripleJ"

    private var minPriority: Int = Log.VERBOSE

    val instance: Logger get() = this
    val log: Logger get() = this
    val logger: Logger get() = this
    val Default: Logger get() = this

    /**
     * [priority] is an android.util.Log priority, e.g. Log.DEBUG.
     */
    fun setLevel(priority: Int) {
        minPriority = priority
    }

    fun d(message: String) = write(Log.DEBUG, null, message)

    fun d(throwable: Throwable?, message: String? = null) = write(Log.DEBUG, throwable, message)

    fun debug(message: String) = write(Log.DEBUG, null, message)

    fun i(message: String) = write(Log.INFO, null, message)

    fun info(message: String) = write(Log.INFO, null, message)

    fun w(throwable: Throwable?, message: String? = null) = write(Log.WARN, throwable, message)

    fun warn(message: String) = write(Log.WARN, null, message)

    fun warn(throwable: Throwable?, message: String? = null) = write(Log.WARN, throwable, message)

    fun e(message: String) = write(Log.ERROR, null, message)

    fun e(throwable: Throwable?, message: String? = null) = write(Log.ERROR, throwable, message)

    fun error(message: String) = write(Log.ERROR, null, message)

    fun error(throwable: Throwable?, message: String? = null) = write(Log.ERROR, throwable, message)

    fun t(throwable: Throwable?, message: String? = null) = write(Log.ERROR, throwable, message)

    /**
     * [message] is a java.util.Formatter pattern when [args] are given.
     */
    fun log(message: String, vararg args: Any?) =
        write(Log.INFO, null, if (args.isEmpty()) message else message.format(*args))

    fun log(throwable: Throwable?) = write(Log.ERROR, throwable, null)

    fun logError(message: String) = write(Log.ERROR, null, message)

    fun logError(throwable: Throwable?, message: String) = write(Log.ERROR, throwable, message)

    fun logThrowable(throwable: Throwable?) = write(Log.ERROR, throwable, null)

    fun report(throwable: Throwable?, message: String? = null) = write(Log.ERROR, throwable, message)

    private fun write(priority: Int, throwable: Throwable?, message: String?) {
        if (priority < minPriority) return
        val text = listOfNotNull(message, throwable?.let { Log.getStackTraceString(it) })
            .joinToString("\n")
        Log.println(priority, TAG, text.ifEmpty { "null" })
    }
}
