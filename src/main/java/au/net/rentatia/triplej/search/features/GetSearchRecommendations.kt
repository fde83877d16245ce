/*
 * Turns a recommendations query for a collection into a list of episodes paired with program
 * details. The entry point runs the query on a CampaignSource and rejects a missing payload. It
 * then maps each non-null item through extension helpers that read the item's audio, video,
 * article and teasable views for dates, text, thumbnails and a playable media file. Helpers that
 * return Either have their failures turned into null fields by their callers, so one bad item does
 * not fail the whole list. Content-type strings decide the episode type, the content kind and the
 * thumbnail aspect ratio.
 */
package au.net.rentatia.triplej.search.features

import arrow.core.Either
import arrow.core.raise.either

import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcImage
import au.net.rentatia.terminus.domain.model.AbcThumbnail
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import unnamed.GetSearchRecommendationsQuery
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.Audio.AudioProgramType.ProgramThumbnailLinkType.Companion.asImageThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.Item
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.Item.Companion.asArticle
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.Item.Companion.asAudio
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.Item.Companion.asTeasable
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.Item.Companion.asVideo
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.Teasable.TeasableThumbnailLink.Companion.asImageThumbnailLink
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem

import java.net.URI

import unnamed.CampaignSource
import unnamed.ContentKind
import unnamed.CropInfoHolder
import unnamed.DateParser
import unnamed.DateTime
import unnamed.EpisodeMedia
import unnamed.EpisodeType
import unnamed.EpisodeWithDescription
import unnamed.ImageDetails
import unnamed.ItemType
import unnamed.OnDemandEpisode
import unnamed.OnDemandProgramDetails
import unnamed.RenditionFileInfo

/**
 * Null data and null recommendations both raise the same IllegalArgumentException; the parsed
 * result is passed on through bind.
 */
suspend fun CampaignSource.getSearchRecommendations(collectionId: String): Either<Throwable, List<EpisodeWithDescription>> =
    query(GetSearchRecommendationsQuery(id = collectionId)) { data, _ ->
        either<Throwable, List<EpisodeWithDescription>> {
            val recommendations = data?.recommendations ?: raise(IllegalArgumentException("Missing Data"))

            parseSearchRecommendations(recommendations).bind()
        }
    }

/**
 * Items keep their server order and null items are dropped; a missing title or synopsis becomes an
 * empty string, and webUrl is set only for article items.
 */
fun parseSearchRecommendations(data: Recommendations): Either<Throwable, List<EpisodeWithDescription>> = either {
    data.items.filterNotNull().map { item ->
        val onDemandEpisode = OnDemandEpisode(
            id = item.id,
            kind = item.contentType.toOnDemandMediaType(),
            published = item.getPublishedDate(),
            expired = null,
            duration = item.asAudio()?.duration,
            title = item.asTeasable()?.teaserTitle ?: "",
            synopsis = item.getDescription() ?: "",
            subtitle = "",
            thumbnail = item.getEpisodeThumbnail(),
            mainThumbnail = null,
            media = item.getFileInfo(),
            episodeKind = item.contentType.toOnDemandEpisodeType(),
            station = null,
            rawUrl = null,
            webUrl = item.asArticle()?.canonicalURL,
        )

        // A failed program lookup, such as a video without a program id, gives a null program
        // instead of dropping the item.
        val program = item.getProgramInfo().getOrNull()

        EpisodeWithDescription(
            episode = onDemandEpisode,
            program = program,
        )
    }
}


/**
 * Only video items get a program id; every other item gets an empty id, and all of them get
 * ItemType.PROGRAM with a thumbnail that only audio items can supply.
 */
private fun Item.getProgramInfo(): Either<Throwable, OnDemandProgramDetails> = either {
    val video = this@getProgramInfo.asVideo()
    val oddItemDescription: OnDemandItemDescription = if (video != null) {
        val programId = video.programID ?: raise(Throwable("Video program id is null"))
        OnDemandItemDescription(programId.toInt().toString(), ItemType.PROGRAM)

    } else {
        OnDemandItemDescription("", ItemType.PROGRAM)
    }

    OnDemandProgramDetails(
        itemDescription = oddItemDescription,
        targetItemDescription = null,
        title = "",
        thumbnail = this@getProgramInfo.getProgramThumbnail(),
        description = null,
        schedule = null,
        presenters = emptyList(),
        playlistCollection = null,
        stationDetails = null,
    )
}

/**
 * The date is taken from the audio, then video, then article fields. A missing or unparseable date
 * falls back to the epoch.
 */
private fun Item.getPublishedDate(): DateTime {
    val dateString = asAudio()?.publicationDate
        ?: asVideo()?.publicationDate
        ?: asArticle()?.publicationDate
    return dateString?.let { date ->
        Either.catch {
            DateParser.parse(date).toInstant()
        }.getOrNull()
    } ?: DateTime.EPOCH
}

/**
 * Only audio items whose program thumbnail is an image link yield a thumbnail, always from the 1x1
 * crop; the alt text doubles as caption, and width and height are left unknown.
 */
private fun Item.getProgramThumbnail(): AbcThumbnail? {
    return asAudio()?.program?.thumbnailLink?.asImageThumbnailLink()?.let { thumbnails ->
        thumbnails.getThumbnailUrl()?.let { url ->
            AbcThumbnail(
                mapOf(AbcAspectRatios._1x1 to listOf(AbcImage(width = null, height = null, ratio = AbcAspectRatios._1x1.aspectRatio, url = url))),
                alt = thumbnails.alt,
                caption = thumbnails.alt,
            )
        }
    }
}

private fun Item.getEpisodeThumbnail(): AbcThumbnail? {

    val teasableThumbnail = asTeasable()?.thumbnailLink?.asImageThumbnailLink()

    // For example, a videoepisode item looks up the 16x9 crop, an article the 3x2 crop and an
    // audio item the 1x1 crop.
    val ratio = contentType.getThumbnailAspectRatio

    return teasableThumbnail?.let { thumbnails ->
        thumbnails.getThumbnailUrl(ratio)?.let { url ->
            AbcThumbnail(
                mapOf(ratio to listOf(AbcImage(width = null, height = null, ratio = ratio.aspectRatio, url = url))),
                alt = thumbnails.alt,
                caption = thumbnails.alt,
            )
        }
    }
}

private fun Item.getDescription(): String? {
    // Text comes only from the view matching the item's own class, so articles and other items get
    // no description.
    return if (this is AudioItem) {
        asAudio()?.shortTeaserText?.plainText
    } else if (this is VideoItem) {
        asVideo()?.shortTeaserText?.plainText
    } else null
}

/**
 * Any failure while picking a rendition yields null media rather than an error.
 */
private fun Item.getFileInfo(): EpisodeMedia? {
    return when (this) {
        is AudioItem -> {
            getFileInfo().getOrNull()
        }

        is VideoItem -> {
            getFileInfo().getOrNull()
        }

        else -> null
    }
}

private fun VideoItem.getFileInfo(): Either<Throwable, EpisodeMedia> = either {
    // The match on video/mp4 is exact and case-sensitive, unlike the audio check against
    // validContentTypes.
    val rendition = renditions.firstOrNull { it?.contentType == "video/mp4" }
        ?: raise(Throwable("No streamable rendition"))


    val url = rendition.url ?: raise(Throwable("Rendition url is null"))
    val contentType = rendition.contentType ?: ""
    val fileSize = rendition.fileSize?.toLong()

    EpisodeMedia(
        url = url,
        mimeType = contentType,
        size = fileSize,
    )
}

private fun AudioItem.getFileInfo(): Either<Throwable, EpisodeMedia> = either {

    // This guard passes when at least one rendition has an allowed audio type and a parseable URL;
    // the rendition chosen below is then picked by URL alone.
    if (!renditions.isValidEpisodeForStreaming()) {
        raise(Throwable("No streamable rendition"))
    }

    // The rendition whose URI matches the first rendition with a non-empty url
    val rendition = renditions.firstOrNull {
        // Renditions with a null url are skipped before parsing, and those whose url fails to
        // parse are skipped next.
        if (it?.url == null) {
            return@firstOrNull false
        }

        val renditionUri = it.safeUrl ?: return@firstOrNull false

        // Example: renditions A with a null url and B with url u give preferredUri equal to
        // URI(u), so A is skipped and B is returned.
        renditionUri == preferredUri
    } ?: raise(Throwable("No valid rendition"))

    val url = rendition.url ?: raise(Throwable("Rendition url is null"))
    val contentType = rendition.contentType ?: ""
    val fileSize = rendition.fileSize?.toLong()

    EpisodeMedia(
        url = url,
        mimeType = contentType,
        size = fileSize,
    )
}


/**
 * Null when no rendition has a non-empty url or that url fails to parse; then no rendition can
 * match, and getFileInfo raises.
 */
private val AudioItem.preferredUri: URI?
    get() = renditions.firstWithNonEmptyUrlOrNull()?.safeUrl

private fun List<AudioItem.AudioRendition?>.firstWithNonEmptyUrlOrNull(): AudioItem.AudioRendition? {
    return this.firstOrNull { !it?.url.isNullOrEmpty() }
}

private fun RenditionFileInfo.isStreamable(): Boolean {
    // The comparison ignores case, so AUDIO/MPEG is accepted.
    return validContentTypes.any { it.equals(contentType, ignoreCase = true) }
}

private fun List<RenditionFileInfo?>.isValidEpisodeForStreaming(): Boolean {
    return any { streamable -> streamable != null && streamable.isStreamable() && streamable.safeUrl != null }
}

/**
 * Strings that the URI constructor rejects become null instead of throwing.
 */
private val RenditionFileInfo.safeUrl: URI?
    get() = url?.let { rendition ->
        runCatching {
            URI(rendition)
        }.getOrNull()
    }

private fun String.isAudioContentType(): Boolean {
    // Matching is exact and case-sensitive on the whole string.
    return listOf("audio", "audioepisode", "audiosegment").contains(this)
}

private fun String.isVideoContentType(): Boolean {
    return listOf("video", "videoepisode", "videosegment").contains(this)
}

private fun String.isArticleContentType(): Boolean {
    return this == "article"
}

/**
 * Anything not recognised as audio or video, including unknown types, is treated as an article.
 */
private fun String.toOnDemandMediaType(): EpisodeType {
    return when {
        isAudioContentType() -> EpisodeType.AUDIO
        isVideoContentType() -> EpisodeType.VIDEO
        else -> EpisodeType.ARTICLE
    }
}

private fun String.toOnDemandEpisodeType(): ContentKind {
    // Articles and other content are kinds of episode, as OnDemandMappers maps them.
    return when (this) {
        "audioepisode" -> ContentKind.EPISODE
        "audiosegment" -> ContentKind.SEGMENT
        else -> ContentKind.EPISODE
    }
}

private val String.getThumbnailAspectRatio: AbcAspectRatios
    get() = when {
        isArticleContentType() -> AbcAspectRatios._3x2
        isVideoContentType() -> AbcAspectRatios._16x9
        else -> AbcAspectRatios._1x1
    }

/**
 * The 1x1 default is what program thumbnails rely on.
 */
private fun ImageDetails.getThumbnailUrl(
    aspectRatio: AbcAspectRatios = AbcAspectRatios._1x1,
): String? {
    // The picture's crops are tried only when the image's own crops yield no URL.
    return getCropUrl(aspectRatio)
        ?: picture?.getCropUrl(aspectRatio)
}

private fun CropInfoHolder.getCropUrl(aspectRatio: AbcAspectRatios): String? {
    val aspectRatioString = aspectRatio.aspectRatio.orEmpty()

    // Only the crop set keyed large is searched; within it, the first crop whose ratio string
    // equals the requested one supplies the URL, and otherwise the result is null.
    return cropInfo
        .firstOrNull { link -> link?.key == "large" }
        ?.value
        ?.firstOrNull { link ->
            link?.ratio == aspectRatioString
        }?.url
}

/**
 * Audio rendition types accepted by isStreamable, compared ignoring case.
 */
private val validContentTypes = listOf(
    "audio/mp3",
    "audio/aac",
    "audio/mpeg",
)
