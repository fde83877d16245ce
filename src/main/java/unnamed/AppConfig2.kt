/*
 * Abstract per-app configuration that holds the analytics module, common arguments and logging and
 * enable flags. Subclasses supply the settings and build the analytics SDK. A shared TrackingState
 * carries the on/off switch, and the brand picks a fixed package name.
 */
package unnamed

import android.app.Application

abstract class AppConfig2(
    val analyticsModule: AnalyticsModule,
    val commonArgs: CommonArgs,
    val isLogLevelDebug: Boolean = false,
    val isInitiallyEnabled: Boolean = true
) {
    abstract val settings: AppSettings?

    /**
     * Whether the tracker made from this configuration sends: on from [isInitiallyEnabled], then as
     * the user's analytics consent sets it.
     */
    val tracking = TrackingState(isInitiallyEnabled)

    abstract fun createAnalytics(application: Application): AnalyticsSdk

    /**
     * Recomputed on each access. The when has no else branch, so it must cover every AppBrand
     * value to compile, and a new brand needs its own entry here.
     */
    val packageName: String
        get() =
            when (commonArgs.brand) {
                AppBrand.IVIEW -> "au.net.rentatia.iview"
                AppBrand.IVIEW_INTERNATIONAL -> "au.net.rentatia.iviewinternational"
                AppBrand.ABC -> "android.AbcApplication"
                AppBrand.KIDS_IVIEW -> "au.net.rentatia.kidsiview"
                AppBrand.ABC_ME -> "au.net.rentatia.abcme"
                AppBrand.TRIPLE_J -> "au.net.rentatia.triplej"
                AppBrand.LISTEN -> "com.thisisaim.abcradio"
                AppBrand.KIDS_LISTEN -> "au.net.rentatia.kidslisten"
            }
}

/**
 * A configuration's tracking switch.
 */
class TrackingState(initiallyEnabled: Boolean) {
    @Volatile
    var isOn: Boolean = initiallyEnabled
        private set

    fun setEnabled(enabled: Boolean) {
        isOn = enabled
    }
}

typealias AppConfig = AppConfig2
