/*
 * Forwards each message to LogWriter as one "TAG: message" string.
 */
package unnamed

object MessageLogger : Logger {
    override fun log(TAG: String, message: String) {
        LogWriter.write("$TAG: $message")
    }
}
