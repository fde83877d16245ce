package unnamed

/**
 * How media plays: its kind, live or on demand, channel, network and caption state, the player it
 * plays on, stream type and quality.
 */
data class MediaContext(
    val mediaType: AnalyticsMediaType,
    val playType: AnalyticsPlayType,
    val channel: String?,
    val offline: Boolean,
    val metered: Boolean,
    val captionsOn: Boolean,
    val audioDescOn: Boolean,
    val playerType: PlayerType,
    val streamType: String,
    val quality: MediaQuality?,
    val timeSpentBufferingInitial: Int? = null,
) {
    /**
     * As the Snowplow events carry it.
     */
    val data: MediaContextJson get() = MediaContextJson(this)
}

enum class AnalyticsMediaType(val value: String, val label: String) {
    AUDIO("audio", "Audio"),
    VIDEO("video", "Video"),
}

enum class AnalyticsPlayType(val value: String) {
    LIVE("live"),
    ON_DEMAND("ondemand"),
}

enum class AnalyticsStreamType(val value: String) {
    LIVE("live"),
    ONDEMAND("ondemand"),
}

typealias StreamType = AnalyticsStreamType

/**
 * Where the media plays; Chromecast before Android Auto.
 */
enum class PlayerType {
    CHROMECAST,
    ANDROID_AUTO,
    AIRPLAY,
    NONE,
}

enum class MediaQuality(val profile: String) {
    MEDIUM("medium"),
}
