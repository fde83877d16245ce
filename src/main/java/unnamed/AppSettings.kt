package unnamed

/**
 * A tracker's settings, as its configuration gives them.
 */
interface AppSettings

/**
 * The Snowplow tracker's settings.
 */
class SnowplowSettings(val module: AnalyticsModule) : AppSettings
