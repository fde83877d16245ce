package unnamed

/**
 * A tracker's settings, as its configuration gives them.
 */
interface AppSettings {

    /**
     * The Crashlytics tracker's settings.
     */
    class Crashlytics : AppSettings
}

/**
 * The Snowplow tracker's settings.
 */
class SnowplowSettings(val module: AnalyticsModule) : AppSettings

/**
 * The settings of a tracker that has none of its own beyond its module.
 */
class ModuleSettings(val module: AnalyticsModule) : AppSettings
