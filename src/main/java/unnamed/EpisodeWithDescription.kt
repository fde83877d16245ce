package unnamed

/**
 * An episode together with the program it belongs to, when that is known.
 */
data class EpisodeWithDescription(
    val episode: OnDemandEpisode,
    val program: OnDemandProgramDetails?
)
