package unnamed

/**
 * The media kind of an On Demand episode.
 */
enum class EpisodeType {
    AUDIO,
    VIDEO,
    ARTICLE
}
