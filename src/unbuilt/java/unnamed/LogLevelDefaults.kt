/*
 * Exposes the fixed QUIET logger level through a read-only property.
 */
package unnamed

object LogLevelDefaults {
    internal val logLevel: Logger.Level get() = DEFAULT_LOG_LEVEL

    private val DEFAULT_LOG_LEVEL = Logger.Level.QUIET
}
