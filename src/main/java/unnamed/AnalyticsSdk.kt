package unnamed

import android.app.Application

/**
 * One analytics service as a tracker of the app: made from its configuration ([AppConfig2.createAnalytics]),
 * it receives the events of the kinds it implements (ScreenAnalytics, MediaAnalytics, ...) while [isEnabled].
 */
abstract class AnalyticsSdk(val config: AppConfig2, val application: Application) {

    /**
     * The service's name; a tracker replaces the one of the same name (EventDispatcher.replacePlugin).
     */
    val name: String get() = config.analyticsModule.name

    /**
     * On while the user's analytics consent leaves the configuration's tracking on.
     */
    open val isEnabled: Boolean get() = config.tracking.isOn

    open val tag: String get() = javaClass.simpleName

    open fun logTag(): String = tag

    /**
     * The id the service knows this installation's user by; only the Snowplow tracker has one.
     */
    open val snowplowId: String get() = ""

    /**
     * The signed-in user's consent, sent with the events; null when nobody is signed in.
     */
    var commonProperties: UserConsent? = null

    val settings = Settings()

    open fun updateUser(user: UserConsent?) {
        commonProperties = user
    }

    /**
     * The tracker's settings, as its configuration gives them.
     */
    inner class Settings {
        val isLogDebug: Boolean get() = config.isLogLevelDebug

        /**
         * The arguments every event carries.
         */
        val gtmContext: CommonArgs get() = config.commonArgs

        val appTarget: String get() = config.packageName
    }
}

typealias TrackingItem = AnalyticsSdk
