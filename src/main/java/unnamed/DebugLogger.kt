package unnamed

/**
 * The analytics core's debug lines, written to the app's Logger.
 */
object DebugLogger {
    fun log(tag: String, message: String) = Logger.d("$tag: $message")
}
