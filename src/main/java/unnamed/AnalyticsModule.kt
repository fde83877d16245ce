package unnamed

/**
 * The analytics services a tracker configuration (AppConfig2) stands for.
 */
enum class AnalyticsModule {
    SNOWPLOW,
    GTM,
    CRASHLYTICS,
    LOGGER,
    TEALIUM,
    IPSOS,
    COMSCORE,
}
