package unnamed

/**
 * The kind of media being played: a live radio station, an on-demand audio episode or an
 * on-demand video.
 */
enum class ContentCategory {
    RADIO_STATION,
    ON_DEMAND_AUDIO,
    ON_DEMAND_VIDEO
}

/**
 * The name the players and the main screen use for [ContentCategory].
 */
typealias MediaType = ContentCategory
