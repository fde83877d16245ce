package unnamed

import au.net.rentatia.terminus.domain.model.AbcThumbnail
import org.threeten.bp.Instant

/**
 * An article, audio or video episode as the On Demand API describes it (see toDomainItem).
 * [thumbnail] is the document's image and [mainThumbnail] the image of its media; [rawUrl] is the
 * canonical web page and [webUrl] the page an article is read in.
 */
data class OnDemandEpisode(
    val id: String,
    val kind: EpisodeType,
    val published: Instant,
    val expired: Instant?,
    val duration: Int?,
    val title: String,
    val synopsis: String,
    val subtitle: String,
    val thumbnail: AbcThumbnail?,
    val mainThumbnail: AbcThumbnail?,
    val media: EpisodeMedia?,
    val episodeKind: ContentKind,
    val station: OnDemandStationDetails?,
    val rawUrl: String?,
    val webUrl: String?
)
