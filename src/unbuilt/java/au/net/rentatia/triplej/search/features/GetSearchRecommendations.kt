package au.net.rentatia.triplej.search.features

import arrow.core.Either
import arrow.core.raise.either

import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcImage
import au.net.rentatia.terminus.domain.model.AbcThumbnail
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.AudioItem
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.Item
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.TeasableItem
import unnamed.GetSearchRecommendationsQuery.Data.Recommendations.VideoItem

import java.net.URI

import unnamed.CampaignSource
import unnamed.EpisodeMedia
import unnamed.EpisodeType
import unnamed.Episode
import unnamed.EpisodeWithDescription
import unnamed.ItemType
import unnamed.JJ1
import unnamed.OnDemandEpisode
import unnamed.OnDemandMediaType
import unnamed.RU0
import unnamed.Streamable
import unnamed.ThumbnailLinkItem
import unnamed.ThumbnailSource

suspend fun CampaignSource.getSearchRecommendations(collectionId: String): Either<Throwable, List<EpisodeWithDescription>> =
    query(GetSearchRecommendationsQuery(collectionId = collectionId)) { data, _ ->
        either<Throwable, List<EpisodeWithDescription>> {
            // A missing payload or missing recommendations fails the whole query with an error
            // instead of returning an empty list.
            val recommendations = data?.recommendations ?: raise(IllegalArgumentException("Missing Data"))

            parseSearchRecommendations(recommendations).bind()
        }
    }

fun parseSearchRecommendations(data: Recommendations): Either<Throwable, List<EpisodeWithDescription>> = either {
    // Null items are dropped, and the remaining items keep their order.
    data.items.filterNotNull().map { item ->
        val onDemandEpisode = Episode(
            id = item.id,
            type = item.contentType.toOnDemandMediaType(),
            publishedAt = item.getPublishedDate(),
            title = Item.asTeasable(item)?.title ?: "",
            description = item.getDescription() ?: "",
            content = "",
            thumbnail = item.getEpisodeThumbnail(),
            episodeMedia = item.getFileInfo(),
            onDemandEpisodeType = item.contentType.toOnDemandEpisodeType(),
            source = Item.asArticle(item)?.source,
            duration = Item.asAudio(item)?.duration?.toLong(),
        )

        // If the program lookup fails, the item is still kept, just with a null program. For
        // example, a video with no program id still appears.
        val program = item.getProgramInfo().getOrNull()

        EpisodeWithDescription(
            episode = onDemandEpisode,
            program = program,
        )
    }
}


private fun Item.getProgramInfo(): Either<Throwable, OnDemandEpisode> = either {
    val video = Item.asVideo(this@getProgramInfo)
    // Non-video items get a program description with an empty id, and their thumbnail is taken
    // from the audio program.
    val oddItemDescription: OnDemandItemDescription = if (video != null) {
        val programId = video.programId ?: raise(Throwable("Video program id is null"))
        OnDemandItemDescription(programId.toInt().toString(), ItemType.PROGRAM)

    } else {
        OnDemandItemDescription("", ItemType.PROGRAM)
    }

    OnDemandEpisode(
        item = oddItemDescription,
        title = "",
        description = null,
        thumbnail = this@getProgramInfo.getProgramThumbnail(),
    )
}

/**
 * The date is taken from the audio, then video, then article fields. A missing or unparseable date
 * falls back to RU0.c.
 */
private fun Item.getPublishedDate(): RU0 {
    val dateString = Item.asAudio(this)?.publishedDate
        ?: Item.asVideo(this)?.publishedDate
        ?: Item.asArticle(this)?.publishedDate
    return dateString?.let { date ->
        Either.catch {
            JJ1.R(date).X()
        }.getOrNull()
    } ?: RU0.c
}

private fun Item.getProgramThumbnail(): AbcThumbnail? {
    // Program thumbnails come only from audio items and are always stored under the 1x1 ratio.
    return Item.asAudio(this)?.program?.thumbnail?.let { AudioItem.Program.Thumbnail.asThumbnailSource(it) }?.let { thumbnails ->
        thumbnails.getThumbnailUrl()?.let { url ->
            AbcThumbnail(
                mapOf(AbcAspectRatios._1x1 to listOf(AbcImage(url))),
                alt = thumbnails.alt,
                description = thumbnails.alt,
            )
        }
    }
}

private fun Item.getEpisodeThumbnail(): AbcThumbnail? {

    val teasableThumbnail = Item.asTeasable(this)?.thumbnail?.let { TeasableItem.Thumbnail.asThumbnailSource(it) }

    // The episode thumbnail is looked up and stored under the ratio for its content type, so the
    // map key always matches the ratio that was requested.
    val ratio = contentType.getThumbnailAspectRatio

    return teasableThumbnail?.let { thumbnails ->
        thumbnails.getThumbnailUrl(ratio)?.let { url ->
            AbcThumbnail(
                mapOf(ratio to listOf(AbcImage(url))),
                alt = thumbnails.alt,
                description = thumbnails.alt,
            )
        }
    }
}

private fun Item.getDescription(): String? {
    return if (this is AudioItem) {
        Item.asAudio(this)?.shortTeasable?.text
    } else if (this is VideoItem) {
        Item.asVideo(this)?.shortTeasable?.text
    } else null
}

private fun Item.getFileInfo(): EpisodeMedia? {
    return when (this) {
        is AudioItem -> {
            Item.asAudio(this)?.getFileInfo()?.getOrNull()
        }

        is VideoItem -> {
            Item.asVideo(this)?.getFileInfo()?.getOrNull()
        }

        else -> null
    }
}

private fun VideoItem.getFileInfo(): Either<Throwable, EpisodeMedia> = either {
    // Only the first asset with exactly "video/mp4" is used. Null assets are skipped.
    val rendition = mediaAssets.firstOrNull { it?.contentType == "video/mp4" }
        ?: raise(Throwable("No streamable rendition"))


    val url = rendition.url ?: raise(Throwable("Rendition url is null"))
    val contentType = rendition.contentType ?: ""
    val fileSize = rendition.height?.toLong()

    EpisodeMedia(
        url = url,
        contentType = contentType,
        fileSize = fileSize,
    )
}

private fun AudioItem.getFileInfo(): Either<Throwable, EpisodeMedia> = either {

    // At least one rendition must have an accepted audio type and a parseable URL. This check does
    // not decide which rendition is chosen.
    if (!renditions.isValidEpisodeForStreaming()) {
        raise(Throwable("No streamable rendition"))
    }

    // The rendition whose URI matches the first rendition with a non-empty url
    val rendition = renditions.firstOrNull {
        if (it?.url == null) {
            return@firstOrNull false
        }

        val renditionUri = URI(it.url)

        renditionUri == preferredUri
    } ?: raise(Throwable("No valid rendition"))

    val url = rendition.url ?: raise(Throwable("Rendition url is null"))
    val contentType = rendition.contentType ?: ""
    val fileSize = rendition.fileSize?.toLong()

    EpisodeMedia(
        url = url,
        contentType = contentType,
        fileSize = fileSize,
    )
}


/**
 * This ignores content type, so the chosen rendition may differ from the one that passed the
 * streaming check.
 */
private val AudioItem.preferredUri: URI?
    get() = renditions.firstWithNonEmptyUrlOrNull()?.safeUrl

private fun List<AudioItem.Rendition?>.firstWithNonEmptyUrlOrNull(): AudioItem.Rendition? {
    return this.firstOrNull { !it?.url.isNullOrEmpty() }
}

private fun Streamable.isStreamable(): Boolean {
    // The match ignores case, so "AUDIO/MPEG" is accepted.
    return validContentTypes.any { it.equals(contentType, ignoreCase = true) }
}

private fun List<Streamable?>.isValidEpisodeForStreaming(): Boolean {
    return any { streamable -> streamable != null && streamable.isStreamable() && streamable.safeUrl != null }
}

private val Streamable.safeUrl: URI?
    get() = url?.let { rendition ->
        runCatching {
            URI(rendition)
        }.getOrNull()
    }

private fun String.isAudioContentType(): Boolean {
    // These content-type checks are exact and case-sensitive.
    return listOf("audio", "audioepisode", "audiosegment").contains(this)
}

private fun String.isVideoContentType(): Boolean {
    return listOf("video", "videoepisode", "videosegment").contains(this)
}

private fun String.isArticleContentType(): Boolean {
    return this == "article"
}

private fun String.toOnDemandMediaType(): OnDemandMediaType {
    return when {
        isAudioContentType() -> OnDemandMediaType.AUDIO
        isVideoContentType() -> OnDemandMediaType.VIDEO
        else -> OnDemandMediaType.ARTICLE
    }
}

private fun String.toOnDemandEpisodeType(): EpisodeType {
    return when (this) {
        "audioepisode" -> EpisodeType.EPISODE
        "audiosegment" -> EpisodeType.SEGMENT
        else -> EpisodeType.ARTICLE
    }
}

private val String.getThumbnailAspectRatio: AbcAspectRatios
    get() = when {
        // For example, "videoepisode" gives 16x9, "audio" gives 1x1, and "article" gives 3x2.
        isArticleContentType() -> AbcAspectRatios._3x2
        isVideoContentType() -> AbcAspectRatios._16x9
        else -> AbcAspectRatios._1x1
    }

private fun ThumbnailSource.getThumbnailUrl(
    aspectRatio: AbcAspectRatios = AbcAspectRatios._1x1,
): String? {
    // The default thumbnail is tried only when the main link item yields no URL.
    return ThumbnailSource.asThumbnailLinkItem(this)?.getThumbnailUrl(aspectRatio)
        ?: default?.let { ThumbnailSource.Default.asThumbnailLinkItem(it) }?.getThumbnailUrl(aspectRatio)
}

private fun ThumbnailLinkItem.getThumbnailUrl(aspectRatio: AbcAspectRatios): String? {
    // Only the first "large" override is searched, and the first link with the same ratio string
    // wins.
    val aspectRatioString = aspectRatio.getAspectRatio().orEmpty()

    return overrides
        .firstOrNull { link -> link?.key == "large" }
        ?.value
        ?.firstOrNull { link ->
            link?.ratio == aspectRatioString
        }?.url
}

private val validContentTypes = listOf(
    "audio/mp3",
    "audio/aac",
    "audio/mpeg",
)
