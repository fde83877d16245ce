/*
 * Ping listener that ignores start and completion events and logs each failed host ping as a
 * maintainer-targeted error with its throwable.
 */
package unnamed

internal class KronosLogger : PingListener {

    override fun onHostPingStarted(host: String) = Unit

    override fun onHostPingFailed(host: String, throwable: Throwable) {
        val message = "Kronos onError @host:$host"
        SdkGlobals.getInternalLogger().log(InternalLogger.Level.ERROR, InternalLogger.Target.MAINTAINER, message, throwable)
    }

    override fun onHostPingCompleted(ticksDelta: Long, responseTimeMs: Long) = Unit
}
