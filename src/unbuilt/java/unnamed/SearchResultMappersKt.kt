package unnamed

import org.threeten.bp.Instant
import au.net.rentatia.terminus.domain.model.AbcImage
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.search.models.TripleJSearchResult
import java.util.EnumMap

/**
 * Only the first file of the renditions is used. The result is null when files is null or empty.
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
 * SiteBrand.TRIPLEJ.
 */
fun TripleJSearchResult.Site.toSiteInfo() = OnDemandStationDetails(
    brand = when (segment) {
        "doublej" -> SiteBrand.DOUBLEJ
        "unearthed" -> SiteBrand.TRIPLEJ_UNEARTHED
        else -> SiteBrand.TRIPLEJ
    }, name = title
)

/**
 * An aspect ratio gets an entry only when the default thumbnail has that image, so the map may be
 * empty. A missing caption becomes an empty hint.
 */
fun TripleJSearchResult.toThumbnailInfo(): BrandImage {
    val aspectRatios = EnumMap<AspectRatio, List<AbcImage>>(AspectRatio::class.java)
    defaultThumbnail?.image1x1?.let { aspectRatios[AspectRatio._1x1] = listOf(AbcImage(it)) }
    defaultThumbnail?.image16x9?.let { aspectRatios[AspectRatio._16x9] = listOf(AbcImage(it)) }
    return BrandImage(
        aspectRatios = aspectRatios, hint = embeddedData?.mediaThumbnail?.caption ?: ""
    )
}

/**
 * A missing duration or publish time becomes 0, so an undated result gets the epoch start. Unknown
 * doc types are treated as episodes.
 */
fun TripleJSearchResult.toEpisodeItem() = StandaloneContentItem(
    item = AudioEpisode(
        id = id,
        title = title,
        thumbnail = toThumbnailInfo(),
        hero = toThumbnailInfo(),
        description = synopsis ?: "",
        duration = se0.o(duration ?: 0),
        publishDate = Instant.ofEpochSecond(unixDates?.displayPublished ?: 0),
        mainRendition = media?.audio?.renditions?.toMediaRendition(),
        stationDetails = site?.toSiteInfo(),
        shareLink = canonicalURL,
        null,
        kind = when (docType) {
            "AudioEpisode" -> AudioItemKind.EPISODE
            "AudioSegment" -> AudioItemKind.SEGMENT
            else -> AudioItemKind.EPISODE
        }
    ), showDetails = ShowDetails(
        itemDescription = OnDemandItemDescription(
            this.programID ?: "", ItemType.PROGRAM
        ),
        title = collectionTitle ?: ""
    )
)

fun TripleJSearchResult.toItemDescription() = OnDemandItemDescription(id, ItemType.PROGRAM)

/**
 * Built like toEpisodeItem but as a video item, using the video renditions and no kind.
 */
fun TripleJSearchResult.toSegmentItem() = StandaloneContentItem(
    item = VideoEpisode(
        id = id,
        title = title,
        thumbnail = toThumbnailInfo(),
        hero = toThumbnailInfo(),
        description = synopsis ?: "",
        duration = se0.o(duration ?: 0),
        publishDate = Instant.ofEpochSecond(unixDates?.displayPublished ?: 0),
        rendition = media?.video?.renditions?.toMediaRendition(),
        shareLink = canonicalURL,
        stationDetails = site?.toSiteInfo(),
    ), showDetails = ShowDetails(
        itemDescription = OnDemandItemDescription(
            this.programID ?: "", ItemType.PROGRAM
        ),
        title = collectionTitle ?: ""
    )
)
