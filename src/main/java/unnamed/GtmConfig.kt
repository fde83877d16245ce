package unnamed

import android.app.Application

/** Class specific to GTM configuration. */
class GtmConfig(
  commonArgs: CommonArgs,
  automaticProgressTracking: Boolean = true,
  isLogLevelDebug: Boolean = false,
  isInitiallyEnabled: Boolean = true,
  trackingConsent: Boolean = false,
) : AppConfig2(
      analyticsModule = AnalyticsModule.GTM,
      commonArgs = commonArgs,
      isLogLevelDebug = isLogLevelDebug,
      isInitiallyEnabled = isInitiallyEnabled,
  ) {
  
  /**
   * Enables triggering of tracking events automatically according to video progress.
   * Defaults to true.
   */
  val automaticProgressTracking: Boolean = automaticProgressTracking
  
  /**
   * Defaults to false, so consent has to be passed in explicitly.
   */
  val trackingConsent = trackingConsent

  /**
   * The app's ads are not restricted.
   */
  val adsPolicy = AdsPolicy.UNRESTRICTED
  
  /**
   * A new ModuleSettings is built on every read.
   */
  override val settings: AppSettings
    get() = ModuleSettings(AnalyticsModule.GTM)
  
  /**
   * Passes this config and the application to the tracker.
   */
  override fun createAnalytics(application: Application): FirebaseTracker = FirebaseTracker(this, application)
}
