package unnamed

import android.app.Application

/**
 * One analytics service as a tracker of the app: made from its configuration ([AppConfig2.createAnalytics]);
 * it sends only while [isEnabled].
 */
abstract class AnalyticsSdk(val config: AppConfig2, val application: Application) {

    var isEnabled: Boolean = config.isInitiallyEnabled

    abstract fun trackScreenView(name: String, group: String?, uri: String?)

    abstract fun trackLabelEvent(label: String, property: String)
}
