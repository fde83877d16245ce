/*
 * Converts core media items from the API into OnDemandEpisode domain objects, dispatching on the
 * concrete item type to an article, video or audio mapper. Each mapper returns null for items with
 * a blank id or an unparseable published date, then resolves thumbnails, expiry and a playable
 * media source. Media selection goes through toMediaSource: isUsableMedia filters the files, and
 * pickMedia ranks them, for audio by their order in the caller's MIME whitelist. Articles also get
 * an app web URL built from urlFormat.
 */
package unnamed

import au.net.rentatia.terminus.domain.model.AbcThumbnail
import org.threeten.bp.Instant

// Mapper for [CoreMediaArticle], [CoreMediaAudio], [CoreMediaVideo] and [CoreMediaEpisode].

internal val urlFormat = "http://localhost:8085/newsapp/%s"
/**
 * Audio MIME types used to decide whether audio content has a playable file and, for expired
 * audio, which file to pick; this set is separate from the caller's whitelist.
 */
private val audioMimeTypes = setOf("audio/mpeg", "audio/mp3")

/**
 * Returns null when the matching mapper rejects the item; the whitelist only affects audio items.
 */
internal fun toDomainItem(item: CoreMediaEpisode, audioMimeTypeWhitelist: Set<String>): OnDemandEpisode? {
    return when (item) {
        is CoreMediaAudio -> item.toEpisodeItem(audioMimeTypeWhitelist)
        is CoreMediaVideo -> item.toVideoItem()
        is CoreMediaArticle -> item.toArticleItem()
    }
}

private fun CoreMediaArticle.toArticleItem(): OnDemandEpisode? {
    if (this.id.isNullOrBlank()) return null

    // Any exception from parsing or converting the date yields null instead of failing the whole
    // mapping.
    val publishedDate = try {
        DateParser.parse(this.dates?.displayPublished).toInstant()
    } catch (e: Throwable) {
        null
    }

    val expiredAt = try {
        DateParser.parse(this.dates?.availableTo).toInstant()
    } catch (e: Throwable) {
        null
    }

    // An article without a usable published date is dropped; a missing expiry date is allowed.
    if (publishedDate == null) {
        return null
    }

    // A thumbnail is kept only when the image info has images and the converted domain thumbnail
    // is non-empty.
    val thumbnail = this.thumbnail?.imageInfo?.takeIf { it.images != null }?.let {
        AbcThumbnail.apiToDomain(it).takeIf { !it.images.isEmpty() }
    }

    return OnDemandEpisode(
        id = id,
        kind = EpisodeType.ARTICLE,
        published = publishedDate,
        expired = expiredAt,
        duration = null,
        title = this.title ?: "",
        synopsis = this.synopsis ?: "",
        subtitle = "",
        thumbnail = thumbnail,
        mainThumbnail = null,
        media = null,
        episodeKind = ItemType.fromValue(type).toEpisodeKind(),
        station = station?.toStationDetails(),
        rawUrl = url,
        webUrl = resolveUrl()
    )
}

private fun CoreMediaVideo.toVideoItem(): OnDemandEpisode? {
    if (id.isNullOrBlank()) return null

    val publishedDate = try {
        DateParser.parse(this.dates?.displayPublished).toInstant()
    } catch (e: Throwable) {
        null
    }

    if (publishedDate == null) {
        return null
    }

    // The item's own thumbnail fills the episode's thumbnail field, while the media set's
    // thumbnail source fills mainThumbnail.
    val mainThumbnail = this.thumbnail?.imageInfo?.takeIf { it.images != null }?.let {
        AbcThumbnail.apiToDomain(it).takeIf { !it.images.isEmpty() }
    }

    val thumbnail = this.mediaSet?.thumbnailSource?.image?.let {
        AbcThumbnail.apiToDomain(it).takeIf { !it.images.isEmpty() }
    }

    // Video passes an empty whitelist because isUsableMedia ignores it for video, and expiry is
    // not checked.
    val mediaSource = this.mediaSet?.let {
        it.video?.toMediaSource(EpisodeType.VIDEO, false, emptySet())
    }

    return OnDemandEpisode(
        id = id,
        kind = EpisodeType.VIDEO,
        published = publishedDate,
        expired = null,
        duration = this.duration,
        title = this.title ?: "",
        synopsis = this.synopsis ?: "",
        subtitle = this.subtitle ?: "",
        thumbnail = mainThumbnail,
        mainThumbnail = thumbnail,
        media = mediaSource,
        episodeKind = ContentKind.EPISODE,
        station = station?.toStationDetails(),
        rawUrl = url,
        webUrl = null
    )
}

private fun CoreMediaAudio.toEpisodeItem(audioMimeTypeWhitelist: Set<String>): OnDemandEpisode? {
    if (this.id.isNullOrBlank()) return null

    val publishedDate = try {
        DateParser.parse(this.dates?.displayPublished).toInstant()
    } catch (e: Throwable) {
        null
    }

    val expiredAt = try {
        DateParser.parse(this.dates?.availableTo).toInstant()
    } catch (e: Throwable) {
        null
    }

    if (publishedDate == null) {
        return null
    }

    val mainThumbnail = this.thumbnail?.imageInfo?.takeIf { it.images != null }?.let {
        AbcThumbnail.apiToDomain(it).takeIf { !it.images.isEmpty() }
    }

    val thumbnail = this.audioMedia?.thumbnailSource?.image?.let {
        AbcThumbnail.apiToDomain(it).takeIf { !it.images.isEmpty() }
    }

    // Content with a playable audio file is not treated as delisted
    val deListedAt = if (this.audioMedia?.audio?.hasAudioMedia() == true) null else expiredAt

    val mediaSource = this.audioMedia?.audio?.let {
        // Expired means the availableTo date is already past; a missing or unparseable date counts
        // as not expired.
        val expired = expiredAt != null && expiredAt.isBefore(Instant.now())
        it.toMediaSource(EpisodeType.AUDIO, isExpired = expired, audioMimeTypeWhitelist)
    }

    return OnDemandEpisode(
        id = id,
        kind = EpisodeType.AUDIO,
        published = publishedDate,
        expired = deListedAt,
        duration = this.duration,
        title = this.title ?: "",
        synopsis = this.synopsis ?: "",
        subtitle = this.subtitle ?: "",
        thumbnail = mainThumbnail,
        mainThumbnail = thumbnail,
        media = mediaSource,
        episodeKind = ItemType.fromValue(type).toEpisodeKind(),
        station = station?.toStationDetails(),
        rawUrl = url,
        webUrl = null
    )
}

/**
 * Checks only against the fixed audioMimeTypes set, not the caller's whitelist.
 */
private fun MediaContainer.hasAudioMedia(): Boolean {
    return media?.files?.findFirstAudio() != null
}

private fun List<CoreMediaEpisodeMediaFile>.findFirstAudio(): CoreMediaEpisodeMediaFile? {
    return firstOrNull { file ->
        file.mimeType in audioMimeTypes
    }
}

/**
 * Uses the id when present; otherwise takes the raw url or the webview link and keeps only its
 * last path segment.
 */
internal fun CoreMediaArticle.resolveUrl(): String? {
    if (id != null) return String.format(urlFormat, id)
    val link = url ?: linkContainer?.terminusLinks?.get("webview")?.href
    return link?.let { toAppUrl(it) }
}

/**
 * For example, a value of /news/story-42/ loses the trailing slash, keeps story-42 and formats
 * that into urlFormat.
 */
private fun toAppUrl(value: String): String {
    val path = value.removeSuffix("/").substringAfterLast("/")
    return String.format(urlFormat, path)
}

/**
 * Chooses a media source based on priority - which is determined by the preferred media type, and
 * the order in which those media sources are presented from the API.
 */
private fun MediaContainer.toMediaSource(
    mediaType: EpisodeType,
    isExpired: Boolean = false,
    audioMimeTypeWhitelist: Set<String>
): EpisodeMedia? {
    // A container with no media or no files yields an empty list, so pickMedia returns null.
    val mediaFiles = media?.files ?: emptyList()

    val mediaFile = pickMedia(mediaFiles, mediaType, isExpired, audioMimeTypeWhitelist) ?: return null

    // The non-null assertions hold because isUsableMedia has already rejected files with a blank
    // url or mimeType.
    return EpisodeMedia(
        url = mediaFile.url!!,
        mimeType = mediaFile.mimeType!!,
        size = mediaFile.size
    )
}

/**
 * Picks the appropriate media file from the list.
 * For video we select the first - because we do not expect there to be multiple video streams, and if there were, and there was no criteria to select which one was "best", the first one is as good as any other.
 * For audio we choose the file with the mimetype appearing first in the priority list. If the content is expired, then the logic will override this preference and simply pick any supported media type.
 */
private fun pickMedia(files: List<CoreMediaEpisodeMediaFile>, mediaType: EpisodeType, isExpired: Boolean, audioMimeTypeWhitelist: Set<String>): CoreMediaEpisodeMediaFile? {
    if (files.isEmpty()) return null

    // Drops files with a blank url or mimeType and, for audio, files whose type is not in the
    // whitelist.
    val usableFiles = files.filter { it.isUsableMedia(mediaType, audioMimeTypeWhitelist) }

    return when (mediaType) {
        EpisodeType.ARTICLE -> null
        EpisodeType.AUDIO -> {
            if (isExpired) {
                // Expired audio takes the first usable file whose type is in audioMimeTypes,
                // ignoring whitelist order; the result can be null even when usable files exist.
                usableFiles.findFirstAudio()
            } else {
                // Sorting by position in the whitelist's iteration order picks the most preferred
                // type: with a whitelist of audio/aac then audio/mpeg and files [mpeg, aac], the
                // indices are 1 and 0, so the aac file wins. The sort is stable, so ties keep API
                // order.
                usableFiles.sortedWith(
                    nullsLast(
                        compareBy<CoreMediaEpisodeMediaFile> {
                            audioMimeTypeWhitelist.indexOf(it.mimeType).takeIf { it >= 0 }
                        }
                    )
                ).firstOrNull()
            }
        }
        EpisodeType.VIDEO -> usableFiles.firstOrNull()
    }
}

private fun CoreMediaEpisodeMediaFile.isUsableMedia(mediaType: EpisodeType, audioMimeTypeWhitelist: Set<String>): Boolean {
    return url.isNullOrBlank().not() &&
        mimeType.isNullOrBlank().not() &&
        when (mediaType) {
            EpisodeType.AUDIO -> {
                // An audio file's MIME type must exactly match a whitelist entry; video and
                // article files only need a url and a type.
                audioMimeTypeWhitelist.contains(mimeType)
            }
            EpisodeType.VIDEO, EpisodeType.ARTICLE -> true
        }
}

/**
 * Any item type other than AUDIO_SEGMENT, including null, maps to EPISODE.
 */
private fun ItemType?.toEpisodeKind(): ContentKind = when (this) {
    ItemType.AUDIO_SEGMENT -> ContentKind.SEGMENT
    else -> ContentKind.EPISODE
}
