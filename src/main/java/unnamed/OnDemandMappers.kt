/*
 * Maps on-demand domain records to the app's card, audio and video episode models, choosing the
 * model from the episode's kind. The audio and video mappings need playable media. When none is
 * present they log an error and yield null, and that null passes up through toEpisodeModel and the
 * description wrapper.
 */
package unnamed

import org.threeten.bp.Duration

internal val OnDemandContentType.itemKind: ContentKind
    get() = when (this) {
        OnDemandContentType.EPISODE -> ContentKind.EPISODE
        OnDemandContentType.SEGMENT -> ContentKind.SEGMENT
        // Articles are given the episode content kind.
        OnDemandContentType.ARTICLE -> ContentKind.EPISODE
    }

/**
 * Extension function to map [OnDemandEpisode] to [Article]
 */
internal fun OnDemandEpisode.toCardModel() = Article(
    id = this.id, title = this.title, thumbnail = this.thumbnail?.toBrandImage(),
    poster = this.mainThumbnail?.toBrandImage(), description = this.synopsis,
    publishDate = this.published, duration = null, file = null,
    stationDetails = this.station, canonicalURL = this.rawUrl,
    webviewUrl = this.webUrl
)

/**
 * Extension function to map [OnDemandEpisode] to [AudioEpisode]
 */
internal fun OnDemandEpisode.toShowEpisode(): AudioEpisode? {

    // With no media there is nothing to play, so the error is logged instead of thrown and the
    // caller receives null.
    val media = media?.toFileModel() ?: run {
        Logger.error(IllegalArgumentException("Error mapping OnDemandEpisode with id=${this.id} to a ShowEpisode: No valid file is available"))
        return null
    }

    // Duration arrives as whole seconds, so 90 becomes a Duration of 1 min 30 s, and a null
    // duration stays null.
    return AudioEpisode(
        id = this.id, title = this.title, thumbnail = this.thumbnail?.toBrandImage(),
        poster = this.mainThumbnail?.toBrandImage(), description = this.synopsis,
        publishDate = this.published, duration = this.duration?.let { Duration.ofSeconds(it.toLong()) },
        file = media,
        stationDetails = this.station, canonicalURL = this.rawUrl,
        expiryDate = this.expired, episodeType = this.episodeKind
    )
}

internal fun OnDemandEpisode.toEpisodeModel(): ItemSource2? {
    // Only the audio and video branches can yield null here, because article cards are built
    // without media.
    return when (kind) {
        EpisodeType.AUDIO -> this.toShowEpisode()
        EpisodeType.VIDEO -> this.toShowEpisodeDetail()
        EpisodeType.ARTICLE -> this.toCardModel()
    }
}

/**
 * Extension function to map [EpisodeMedia] to [MediaRendition]
 */
internal fun EpisodeMedia.toFileModel() = MediaRendition(
    url = this.url,
    mimeType = this.mimeType,
    size = this.size
)

internal fun EpisodeWithDescription.toShowEpisode(): StandaloneContentItem? {

    // If the episode cannot be mapped, the whole item is dropped instead of being wrapped.
    val itemModel = this.episode.toEpisodeModel() ?: return null

    // Program details are optional, and a missing program leaves showDetails null.
    val descriptionItem: ShowDetails? =
        program?.toDetailModel()

    return StandaloneContentItem(
        item = itemModel,
        showDetails = descriptionItem
    )
}

internal fun OnDemandEpisode.toShowEpisodeDetail(): VideoEpisode? {

    val media = media?.toFileModel() ?: run {
        Logger.error(IllegalArgumentException("Error mapping OnDemandEpisode with id=${this.id} to a ShowEpisode: No valid file is available"))
        return null
    }

    return VideoEpisode(
        id = this.id,
        title = this.title,
        thumbnail = this.thumbnail?.toBrandImage(),
        poster = this.mainThumbnail?.toBrandImage(),
        description = this.synopsis,
        publishDate = this.published,
        file = media,
        canonicalURL = this.rawUrl,
        duration = duration?.let { Duration.ofSeconds(it.toLong()) },
        stationDetails = this.station
    )
}
