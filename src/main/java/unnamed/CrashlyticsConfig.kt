/*
 * Configures the Crashlytics analytics module: it exposes no settings object and builds a
 * CrashlyticsAnalytics bound to itself and the application.
 */
package unnamed

import android.app.Application

class CrashlyticsConfig(
    commonArgs: CommonArgs,
    isLogLevelDebug: Boolean,
    val disabled: Boolean
) : AppConfig2(AnalyticsModule.CRASHLYTICS, commonArgs, isLogLevelDebug) {
    override val settings: AppSettings.Crashlytics? get() = null

    override fun createAnalytics(application: Application): CrashlyticsAnalytics {
        return CrashlyticsAnalytics(this, application)
    }
}
