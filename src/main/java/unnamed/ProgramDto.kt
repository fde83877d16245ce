package unnamed

import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

/**
 * A show (program, teaser or podcast) with the episodes and related shows loaded with it.
 */
data class ProgramDto(
    val details: ShowDetails,
    val audioEpisodes: List<AudioEpisode>,
    val videoEpisodes: List<VideoEpisode>,
    val relatedPrograms: List<ProgramDto>,
    val relatedPodcasts: List<ProgramDto>
) {
    val itemDescription: OnDemandItemDescription
        get() = details.itemDescription

    val targetItemDescription: OnDemandItemDescription?
        get() = details.targetItemDescription

    val title: String
        get() = details.title

    val id: String
        get() = details.itemDescription.id

    val schedule: String?
        get() = details.schedule

    /**
     * The square show image: the cover, else the brand image.
     */
    val artworkUrl: String?
        get() = (details.coverImage ?: details.brandImage)?.aspectRatios?.get(AbcAspectRatios._1x1)
            ?.firstOrNull { it.url != null }?.url
}
