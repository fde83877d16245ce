/*
 * Callbacks for a host ping: its start, a failure with its throwable, and completion timings.
 */
package unnamed

interface PingListener {
    fun onHostPingStarted(host: String?)

    fun onHostPingFailed(
        host: String?,
        throwable: Throwable?,
    )

    fun onHostPingCompleted(
        ticksDelta: Long,
        responseTimeMs: Long,
    )
}
