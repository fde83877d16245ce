package unnamed

internal val OnDemandContentType.itemKind: ItemKind
    get() = when (this) {
        OnDemandContentType.EPISODE -> ItemKind.EPISODE
        OnDemandContentType.SEGMENT -> ItemKind.SEGMENT
        OnDemandContentType.ARTICLE -> ItemKind.EPISODE
    }

/**
 * Extension function to map [OnDemandEpisode] to [Article]
 */
internal fun OnDemandEpisode.toCardModel() = Article(
    id = this.id, brandTitle = this.title, brandLogoPath = this.thumbnail?.toBrandImage(),
    originalImageURL = this.poster?.toBrandImage(), brandText = this.description,
    datePublished = this.publishDate,
    stationDetails = this.stationDetails, canonicalURL = this.canonicalURL,
    webviewUrl = this.webviewUrl
)

/**
 * Extension function to map [OnDemandEpisode] to [AudioEpisode]
 */
internal fun OnDemandEpisode.toShowEpisode(): AudioEpisode? {

    // Without a media file no AudioEpisode is built: the failure is logged and null returned.
    val media = media?.toFileModel() ?: run {
        Logger2.error(IllegalArgumentException("Error mapping OnDemandEpisode with id=${this.id} to a ShowEpisode: No valid file is available"))
        return null
    }

    return AudioEpisode(
        id = this.id, brandTitle = this.title, brandLogoPath = this.thumbnail?.toBrandImage(),
        originalImageURL = this.poster?.toBrandImage(), brandText = this.description,
        datePublished = this.publishDate, duration = this.duration?.let { se0.o(it.toLong()) },
        file = media,
        stationDetails = this.stationDetails, canonicalURL = this.canonicalURL,
        expiryDate = this.expiryDate, itemType = this.contentType.itemKind
    )
}

/**
 * AUDIO and VIDEO can yield null when media is missing; ARTICLE always yields an Article.
 */
internal fun OnDemandEpisode.toEpisodeModel(): ItemSource2? {
    return when (episodeType) {
        EpisodeType2.AUDIO -> this.toShowEpisode()
        EpisodeType2.VIDEO -> this.toShowEpisodeDetail()
        EpisodeType2.ARTICLE -> this.toCardModel()
    }
}

/**
 * Extension function to map [EpisodeMedia] to [MediaRendition]
 */
internal fun EpisodeMedia.toFileModel() = MediaRendition(
    location = this.url,
    mimeType = this.mimeType,
    bitrate = this.bitrate
)

/**
 * Returns null only when the episode cannot be mapped; missing details still give an item with
 * null details.
 */
internal fun EpisodeWithDescription.toPlayableItem(): StandaloneContentItem? {

    val itemModel = this.episode.toEpisodeModel() ?: return null

    val descriptionItem: ItemDescription? =
        details?.toDetailModel()

    return StandaloneContentItem(
        item = itemModel,
        details = descriptionItem
    )
}

internal fun OnDemandEpisode.toShowEpisodeDetail(): VideoEpisode? {

    // Same media check as toShowEpisode: logs and returns null instead of building a VideoEpisode.
    val media = media?.toFileModel() ?: run {
        Logger2.error(IllegalArgumentException("Error mapping OnDemandEpisode with id=${this.id} to a ShowEpisode: No valid file is available"))
        return null
    }

    return VideoEpisode(
        id = this.id,
        brandTitle = this.title,
        brandLogoPath = this.thumbnail?.toBrandImage(),
        originalImageURL = this.poster?.toBrandImage(),
        brandText = this.description,
        datePublished = this.publishDate,
        file = media,
        canonicalURL = this.canonicalURL,
        duration = duration?.let { se0.o(it.toLong()) },
        stationDetails = this.stationDetails
    )
}
