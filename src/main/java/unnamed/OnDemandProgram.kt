package unnamed

import au.net.rentatia.terminus.domain.model.AbcThumbnail

/**
 * A program as listed in a collection ([BasicOnDemandProgram]) or fetched with its contents
 * ([DetailedOnDemandProgram]).
 */
sealed class OnDemandProgram {
    abstract val details: OnDemandProgramDetails
}

data class BasicOnDemandProgram(
    override val details: OnDemandProgramDetails
) : OnDemandProgram()

data class DetailedOnDemandProgram(
    override val details: OnDemandProgramDetails,
    val episodes: List<OnDemandEpisode>,
    val related: OnDemandRelatedProgramsDetails?,
    val thumbnail: AbcThumbnail?
) : OnDemandProgram()
