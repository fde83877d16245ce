// Stand-in for the broadcaster's Crashlytics tracker, whose Firebase Crashlytics library no registry
// here serves: the errors and key values it would record go to the app's Logger.
package unnamed

import android.app.Application

class CrashlyticsAnalytics(config: CrashlyticsConfig, application: Application) :
    AnalyticsSdk(config, application), ErrorTracker {

    override fun trackKeyValue(key: String, value: Any?) {
        Logger.d("Crashlytics key $key: $value")
    }

    override fun trackError(errorType: ErrorDetails, exception: Throwable?, extraData: Map<String, String>) {
        Logger.e(exception, "${errorType.kind}: ${errorType.message} $extraData")
    }
}
