package unnamed

import au.net.rentatia.terminus.domain.model.AbcAspectRatios

/**
 * An On Demand episode as a playable item: its media file, with the show's title as subtitle and
 * the episode image as artwork (16x9 for video, else 1x1).
 */
data class BasicPlayableItem(val item: StandaloneContentItem) : MediaItem2 {

    override fun mediaId(): String = item.item.id

    override fun contentId(): String = item.item.id

    override fun mediaType(): ContentCategory = item.item.itemType

    override fun getTitle(): String = item.item.title

    override fun subtitle(): String? = item.showDetails?.title

    /**
     * The smallest image at least [width] pixels wide, else the widest; any image for width 0.
     */
    override fun artworkUrl(width: Int): String? {
        val ratio = if (item.item is VideoEpisode) AbcAspectRatios._16x9 else AbcAspectRatios._1x1
        val images = (item.item.thumbnail ?: item.showDetails?.coverImage)?.aspectRatios?.get(ratio)
            ?: return null
        val sized = images.filter { it.url != null }.sortedBy { it.width ?: 0 }
        return (sized.firstOrNull { (it.width ?: 0) >= width } ?: sized.lastOrNull())?.url
    }

    override fun imageCacheKey(): String? = artworkUrl(0)

    override fun brandColor(): Int? = when (item.item.stationDetails?.stationType) {
        ChannelType.TRIPLEJ -> R.color.colorBrandTripleJ
        ChannelType.DOUBLEJ -> R.color.colorBrandDoubleJ
        ChannelType.TRIPLEJ_UNEARTHED -> R.color.colorBrandUnearthed
        ChannelType.UNKNOWN, null -> null
    }

    /**
     * The episode's image, else its show's cover.
     */
    val imageRef: BrandImage?
        get() = item.item.thumbnail ?: item.showDetails?.coverImage

    /**
     * The placeholder of the episode's station, shown while its image loads; null for an unknown
     * station.
     */
    val placeholderImageRes: Int?
        get() = when (item.item.stationDetails?.stationType) {
            ChannelType.TRIPLEJ -> R.drawable.triple_j_placeholder_1
            ChannelType.DOUBLEJ -> R.drawable.double_j_placeholder_1
            ChannelType.TRIPLEJ_UNEARTHED -> R.drawable.triple_j_unearthed_placeholder_1
            ChannelType.UNKNOWN, null -> null
        }

    override fun mediaUrl(): String = item.item.file?.url ?: ""

    override fun duration(): Long? = item.item.duration?.toMillis()
}
