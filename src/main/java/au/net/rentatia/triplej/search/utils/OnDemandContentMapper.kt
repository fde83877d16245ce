/*
 * Converts on-demand episode models into search result items, so that recommendations render
 * through the same TripleJSearchResult model as search hits. EpisodeWithDescription.map builds the
 * result from the episode and its program and calls the smaller extension mappers below for
 * thumbnails, captions, media files, station details and presenters. Every item it returns is
 * typed RECOMMENDATION. When a presenter's name has no space, the contributor mapper sets both the
 * first and last name to the whole name, because substringAfter returns the full string if the
 * delimiter is missing.
 */
package au.net.rentatia.triplej.search.utils

import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcThumbnail
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import au.net.rentatia.triplej.search.models.ResultItemType
import au.net.rentatia.triplej.search.models.SearchResultItem
import au.net.rentatia.triplej.search.models.TripleJSearchResult
import com.algolia.search.model.QueryID
import unnamed.ChannelType
import unnamed.ContentKind
import unnamed.EpisodeMedia
import unnamed.EpisodeType
import unnamed.EpisodeWithDescription
import unnamed.MediaDataSettings
import unnamed.OnDemandContributor
import unnamed.OnDemandStationDetails
import unnamed.RecommendationSource

fun EpisodeWithDescription.map(
    recommendationsModuleId: String? = null,
    recommendationsModuleLabel: String? = null,
    itemPosition: Int? = null,
    mediaDataSettings: MediaDataSettings
): SearchResultItem {

    // These strings are the docType values that resultType recognises, so an audio segment maps
    // back to AUDIO_EPISODE and a video maps back to VIDEO.
    val contentType = when (episode.kind) {
        EpisodeType.VIDEO -> "Video"
        EpisodeType.AUDIO -> when (episode.episodeKind) {
            ContentKind.SEGMENT -> "AudioSegment"
            ContentKind.EPISODE -> "AudioEpisode"
        }
        EpisodeType.ARTICLE -> "Article"
    }

    // Referrer data is built only when the module id, the label and the position are all supplied;
    // if any one is null, linkReferrerData stays null.
    val appLinkReferrerData = if(null != recommendationsModuleId && null != recommendationsModuleLabel && null != itemPosition) {
        AppLinkReferrerData(
            contentId = recommendationsModuleId,
            contentSource = RecommendationSource.RECOMMENDATION,
            contentType = contentType,
            itemPosition = itemPosition,
            moduleLabel = recommendationsModuleLabel
        )
    } else null

    val type = ResultItemType.RECOMMENDATION
    // Caption and images each fall back from the episode thumbnail to the main thumbnail, then
    // to the program thumbnail. The first non-null wins. The publish date fills both the display
    // and available-from dates, and expiry the available-to date, in seconds as the search index
    // gives them. queryID, query and position -1 are fixed values, not taken from the episode.
    val result = TripleJSearchResult(
        title = episode.title,
        synopsis = episode.synopsis,
        docType = contentType,
        id = episode.id,
        programID = program?.itemDescription?.id,
        embeddedData = TripleJSearchResult.EmbeddedData(
            mediaThumbnail = episode.thumbnail?.mapCaption()
                ?: episode.mainThumbnail?.mapCaption()
                ?: program?.thumbnail?.mapCaption(),
            contributors = program?.presenters?.map { it.map() }
        ),
        defaultThumbnail = episode.thumbnail?.mapImages()
            ?: episode.mainThumbnail?.mapImages()
            ?: program?.thumbnail?.mapImages(),
        unixDates = TripleJSearchResult.UnixDates(
            availableFrom = episode.published.epochSecond,
            availableTo = episode.expired?.epochSecond,
            displayPublished = episode.published.epochSecond
        ),
        duration = episode.duration?.toLong(),
        site = episode.station?.map(),
        media = episode.media?.map()?.let {
            // The single mapped file is wrapped as a one-element rendition list under audio or
            // video, according to episode kind. With no episode media the whole field is null.
            when (episode.kind) {
                EpisodeType.AUDIO -> TripleJSearchResult.Media(
                    audio = TripleJSearchResult.AudioResult(
                        renditions = TripleJSearchResult.Renditions(
                            files = listOf(it)
                        )
                    )
                )
                EpisodeType.VIDEO -> TripleJSearchResult.Media(
                    video = TripleJSearchResult.VideoResult(
                        renditions = TripleJSearchResult.Renditions(
                            files = listOf(it)
                        )
                    )
                )
                // Articles get no media even when the episode carries some; isFileValid treats
                // articles as valid regardless.
                EpisodeType.ARTICLE -> null
            }
        },
        canonicalURL = episode.webUrl,
        objectID = episode.id,
        queryID = QueryID("queryId"),
        query = "",
        linkReferrerData = appLinkReferrerData,
        searchPosition = -1,
        mediaDataSettings = mediaDataSettings
    )

    return SearchResultItem(result, type)
}

/**
 * The caption falls back to the alt text, and a null thumbnail maps to null.
 */
fun AbcThumbnail?.mapCaption() = this?.let {
    TripleJSearchResult.MediaThumbnail(
        caption = it.caption ?: it.alt
    )
}

/**
 * Uses the first image URL listed for each aspect ratio. A missing ratio key or an empty list
 * leaves that field null.
 */
fun AbcThumbnail?.mapImages() = this?.let {
    TripleJSearchResult.Images(
        image16x9 = it.images[AbcAspectRatios._16x9]?.firstOrNull()?.url,
        image1x1 = it.images[AbcAspectRatios._1x1]?.firstOrNull()?.url,
        image3x2 = it.images[AbcAspectRatios._3x2]?.firstOrNull()?.url,
        image3x4 = it.images[AbcAspectRatios._3x4]?.firstOrNull()?.url,
        image4x3 = it.images[AbcAspectRatios._4x3]?.firstOrNull()?.url
    )
}

/**
 * Copies url, MIME type and size across unchanged into a search rendition file.
 */
fun EpisodeMedia.map() = TripleJSearchResult.Renditions.EpisodeFile(
    url = url,
    mimeType = mimeType,
    size = size
)

/**
 * Maps the station type to a segment string, with UNKNOWN falling back to triplej. A missing title
 * falls back to the lowercased enum name, for example DOUBLEJ gives doublej.
 */
fun OnDemandStationDetails?.map() = this?.let {
    TripleJSearchResult.Site(
        segment = when (it.stationType) {
            ChannelType.TRIPLEJ -> "triplej"
            ChannelType.TRIPLEJ_UNEARTHED -> "unearthed"
            ChannelType.DOUBLEJ -> "doublej"
            ChannelType.UNKNOWN -> "triplej"
        },
        title = it.title ?: it.stationType.name.lowercase()
    )
}

/**
 * Splits the on-demand contributor's name on spaces into the search result's name parts.
 */
fun OnDemandContributor.map() = TripleJSearchResult.Contributor(
    names = TripleJSearchResult.ContributorName(
        name.split(" ").first(),
        name.substringAfter(" ")
    )
)
