package unnamed

import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * An On Demand item the app shows or plays: an [AudioEpisode], a [VideoEpisode] or an [Article].
 */
sealed class ItemSource2 {
    abstract val id: String
    abstract val title: String
    abstract val thumbnail: BrandImage?
    abstract val poster: BrandImage?
    abstract val description: String
    abstract val duration: Duration?
    abstract val publishDate: Instant
    abstract val file: MediaRendition?
    abstract val stationDetails: OnDemandStationDetails?
    abstract val canonicalURL: String?

    /**
     * The duration in whole seconds, or null when unknown.
     */
    val durationSeconds: Int?
        get() = duration?.seconds?.toInt()

    /**
     * The duration in whole minutes; 0 when unknown.
     */
    val durationMinutes: Int
        get() = duration?.toMinutes()?.toInt() ?: 0

    /**
     * The id of the station that publishes the item ("triplej", "doublej", "unearthed"); null
     * when unknown.
     */
    val stationId: String?
        get() = when (stationDetails?.stationType) {
            ChannelType.TRIPLEJ -> "triplej"
            ChannelType.DOUBLEJ -> "doublej"
            ChannelType.TRIPLEJ_UNEARTHED -> "unearthed"
            ChannelType.UNKNOWN, null -> null
        }

    /**
     * How the player treats the item: video episodes play as video, everything else as audio.
     */
    val itemType: ContentCategory
        get() = if (this is VideoEpisode) ContentCategory.ON_DEMAND_VIDEO else ContentCategory.ON_DEMAND_AUDIO
}
