/*
 * Configures the logger analytics module with a collection of Logger2 instances, passing the
 * common arguments and both flags on to AppConfig2.
 */
package unnamed

import android.app.Application

class MultiLoggerConfig(
    commonArgs: CommonArgs,
    val loggers: Collection<Logger2>,
    isLogLevelDebug: Boolean = false,
    isInitiallyEnabled: Boolean = true,
) : AppConfig2(
    analyticsModule = AnalyticsModule.LOGGER,
    commonArgs = commonArgs,
    isLogLevelDebug = isLogLevelDebug,
    isInitiallyEnabled = isInitiallyEnabled,
) {
    /**
     * This module supplies no settings.
     */
    override val settings: AppSettings?
        get() = null

    /**
     * The tracker receives this config together with the application.
     */
    override fun createAnalytics(application: Application): LoggingAnalyticsTracker {
        return LoggingAnalyticsTracker(this, application)
    }
}
