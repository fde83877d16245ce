package au.net.rentatia.triplej.search.utils

import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcThumbnail
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import au.net.rentatia.triplej.search.models.ResultItemType
import au.net.rentatia.triplej.search.models.SearchResultItem
import au.net.rentatia.triplej.search.models.TripleJSearchResult
import com.algolia.search.model.QueryID
import unnamed.ChannelType
import unnamed.ContentSubtype
import unnamed.EpisodeMedia
import unnamed.EpisodeType
import unnamed.EpisodeWithDescription
import unnamed.MediaDataSettings
import unnamed.OnDemandContributor
import unnamed.OnDemandStationDetails
import unnamed.RecommendationSource

/**
 * Builds a recommendation row from an episode. Referrer data is attached only when module id,
 * label and position are all supplied.
 */
fun EpisodeWithDescription.map(
    recommendationsModuleId: String? = null,
    recommendationsModuleLabel: String? = null,
    itemPosition: Int? = null,
    mediaDataSettings: MediaDataSettings
): SearchResultItem {

    // Audio with an article subtype gets the same "Article" label as article episodes.
    val contentType = when (episode.type) {
        EpisodeType.VIDEO -> "Video"
        EpisodeType.AUDIO -> when (episode.contentSubtype) {
            ContentSubtype.SEGMENT -> "AudioSegment"
            ContentSubtype.EPISODE -> "AudioEpisode"
            ContentSubtype.ARTICLE -> "Article"
        }
        EpisodeType.ARTICLE -> "Article"
    }

    // If any of the three is null, the result carries no referrer data.
    val appLinkReferrerData = if(null != recommendationsModuleId && null != recommendationsModuleLabel && null != itemPosition) {
        AppLinkReferrerData(
            moduleId = recommendationsModuleId,
            moduleType = RecommendationSource.RECOMMENDATION,
            moduleItemType = contentType,
            position = itemPosition,
            moduleLabel = recommendationsModuleLabel
        )
    } else null

    // Always RECOMMENDATION, whether or not module arguments were given.
    val type = ResultItemType.RECOMMENDATION
    // Caption and images each fall back from the episode thumbnail to the fallback thumbnail, then
    // to the playback thumbnail. The first non-null wins. Expiry fills both offer and expiry
    // dates. queryID, mediaArtUrl and pageIndex -1 are fixed values, not taken from the episode.
    val result = TripleJSearchResult(
        title = episode.title,
        description = episode.subtitle,
        type = contentType,
        summary = episode.summary,
        link = playbackEvent?.url,
        showId = playbackEvent?.description?.id,
        embedded = TripleJSearchResult.EmbeddedData(
            image = episode.thumbnail?.mapCaption()
                ?: episode.fallbackThumbnail?.mapCaption()
                ?: playbackEvent?.thumbnail?.mapCaption(),
            contributors = playbackEvent?.contributors?.map { it.map() }
        ),
        images = episode.thumbnail?.mapImages()
            ?: episode.fallbackThumbnail?.mapImages()
            ?: playbackEvent?.thumbnail?.mapImages(),
        dates = TripleJSearchResult.UnixDates(
            airDate = episode.airDate?.toEpochMilli(),
            offerExpiry = episode.expiry.toEpochMilli(),
            expiryDate = episode.expiry.toEpochMilli()
        ),
        episodeNumber = null,
        duration = episode.duration,
        site = episode.station?.map(),
        media = episode.media?.map()?.let {
            // Audio and video get a single rendition. Articles get no media even when the episode
            // has media.
            when (episode.type) {
                EpisodeType.AUDIO -> TripleJSearchResult.Media(
                    audio = TripleJSearchResult.AudioResult(
                        renditions = TripleJSearchResult.Renditions(
                            episodes = listOf(it)
                        )
                    )
                )
                EpisodeType.VIDEO -> TripleJSearchResult.Media(
                    video = TripleJSearchResult.VideoResult(
                        renditions = TripleJSearchResult.Renditions(
                            episodes = listOf(it)
                        )
                    )
                )
                EpisodeType.ARTICLE -> null
            }
        },
        pid = episode.id,
        summaryHighlighted = episode.summary,
        queryID = QueryID("queryId"),
        mediaArtUrl = "",
        appLinkReferrerData = appLinkReferrerData,
        pageIndex = -1,
        mediaSettings = mediaDataSettings
    )

    return SearchResultItem(result, type)
}

/**
 * A null thumbnail gives null. A missing caption falls back to alt text.
 */
fun AbcThumbnail?.mapCaption() = this?.let {
    TripleJSearchResult.MediaThumbnail(
        caption = it.caption ?: it.alt
    )
}

/**
 * Takes the first URL per aspect ratio. A missing ratio or an empty list gives null for that
 * ratio.
 */
fun AbcThumbnail?.mapImages() = this?.let {
    TripleJSearchResult.Images(
        _16x9 = it.images[AbcAspectRatios._16x9]?.firstOrNull()?.url,
        _1x1 = it.images[AbcAspectRatios._1x1]?.firstOrNull()?.url,
        _3x2 = it.images[AbcAspectRatios._3x2]?.firstOrNull()?.url,
        _3x4 = it.images[AbcAspectRatios._3x4]?.firstOrNull()?.url,
        _4x3 = it.images[AbcAspectRatios._4x3]?.firstOrNull()?.url
    )
}

fun EpisodeMedia.map() = TripleJSearchResult.Renditions.EpisodeFile(
    src = url,
    type = mimeType,
    length = size
)

/**
 * UNKNOWN maps to the triplej platform. A null title falls back to the lowercased enum name, e.g.
 * DOUBLEJ gives "doublej".
 */
fun OnDemandStationDetails?.map() = this?.let {
    TripleJSearchResult.Site(
        platform = when (it.stationType) {
            ChannelType.TRIPLEJ -> "triplej"
            ChannelType.TRIPLEJ_UNEARTHED -> "unearthed"
            ChannelType.DOUBLEJ -> "doublej"
            ChannelType.UNKNOWN -> "triplej"
        },
        siteName = it.title ?: it.stationType.name.lowercase()
    )
}

/**
 * Splits the on-demand contributor's name on spaces into the search result's name parts.
 */
fun OnDemandContributor.map() = TripleJSearchResult.Contributor(
    name = TripleJSearchResult.ContributorName(
        name.substringAfter(" "),
        name.split(" ").firstOrNull()
    )
)
