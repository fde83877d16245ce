/*
 * Converts search results into audio or video StandaloneContentItems with thumbnail, station and
 * show details attached. Missing fields fall back to empty strings, zero durations, the epoch
 * instant or null, so a partial result still converts. Both item builders share the helpers for
 * renditions, sites and thumbnails.
 */
package unnamed

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcImage
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.search.models.TripleJSearchResult

/**
 * Uses only the first rendition file. A null or empty file list yields null, so the episode ends
 * up with no file.
 */
fun TripleJSearchResult.Renditions.toMediaRendition(): MediaRendition? =
    files?.firstOrNull()?.let { rendition ->
        MediaRendition(
            url = rendition.url,
            mimeType = rendition.mimeType,
            size = rendition.size
        )
    }

/**
 * Any segment other than "doublej" or "unearthed", including a null one, falls back to
 * ChannelType.TRIPLEJ.
 */
fun TripleJSearchResult.Site.toSiteInfo() = OnDemandStationDetails(
    stationType = when (segment) {
        "doublej" -> ChannelType.DOUBLEJ
        "unearthed" -> ChannelType.TRIPLEJ_UNEARTHED
        else -> ChannelType.TRIPLEJ
    }, title = title
)

/**
 * Adds a one-image list for each aspect ratio that the default thumbnail supplies. Missing ratios
 * are left out of the map, not stored as empty lists, and a missing caption becomes an empty hint.
 */
fun TripleJSearchResult.toThumbnailInfo(): BrandImage {
    val aspectRatios = mutableMapOf<AbcAspectRatios, List<AbcImage>>()
    defaultThumbnail?.image1x1?.let { aspectRatios[AbcAspectRatios._1x1] = listOf(AbcImage(null, null, AbcAspectRatios._1x1.aspectRatio, it)) }
    defaultThumbnail?.image16x9?.let { aspectRatios[AbcAspectRatios._16x9] = listOf(AbcImage(null, null, AbcAspectRatios._16x9.aspectRatio, it)) }
    return BrandImage(
        aspectRatios = aspectRatios, hint = embeddedData?.mediaThumbnail?.caption ?: ""
    )
}

/**
 * The kind comes from docType: "AudioSegment" gives SEGMENT, and anything else, including null,
 * gives EPISODE. A null programID becomes an empty program id in the show details, and
 * toThumbnailInfo runs twice, once for the thumbnail and once for the poster.
 */
fun TripleJSearchResult.toEpisodeItem() = StandaloneContentItem(
    item = AudioEpisode(
        id = id,
        title = title,
        thumbnail = toThumbnailInfo(),
        poster = toThumbnailInfo(),
        description = synopsis ?: "",
        duration = Duration.ofSeconds(duration ?: 0),
        publishDate = Instant.ofEpochSecond(unixDates?.displayPublished ?: 0),
        file = media?.audio?.renditions?.toMediaRendition(),
        stationDetails = site?.toSiteInfo(),
        canonicalURL = canonicalURL,
        expiryDate = null,
        episodeType = when (docType) {
            "AudioEpisode" -> ContentKind.EPISODE
            "AudioSegment" -> ContentKind.SEGMENT
            else -> ContentKind.EPISODE
        }
    ), showDetails = ShowDetails(
        itemDescription = OnDemandItemDescription(
            this.programID ?: "", ItemType.PROGRAM
        ),
        title = collectionTitle ?: ""
    )
)

/**
 * Tags the result's own id, not its programID, as a program.
 */
fun TripleJSearchResult.toItemDescription() = OnDemandItemDescription(id, ItemType.PROGRAM)

/**
 * Mirrors toEpisodeItem but builds a VideoEpisode from the video renditions, with no episode kind
 * or expiry argument.
 */
fun TripleJSearchResult.toSegmentItem() = StandaloneContentItem(
    item = VideoEpisode(
        id = id,
        title = title,
        thumbnail = toThumbnailInfo(),
        poster = toThumbnailInfo(),
        description = synopsis ?: "",
        duration = Duration.ofSeconds(duration ?: 0),
        publishDate = Instant.ofEpochSecond(unixDates?.displayPublished ?: 0),
        file = media?.video?.renditions?.toMediaRendition(),
        canonicalURL = canonicalURL,
        stationDetails = site?.toSiteInfo(),
    ), showDetails = ShowDetails(
        itemDescription = OnDemandItemDescription(
            this.programID ?: "", ItemType.PROGRAM
        ),
        title = collectionTitle ?: ""
    )
)
