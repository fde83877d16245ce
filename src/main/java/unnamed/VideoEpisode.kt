package unnamed

import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * A video episode with its metadata and video file.
 * @property id the id of the episode
 * @property title the title of the episode
 * @property description a description of the episode
 * @property duration the duration of the video
 * @property publishDate the publish date
 * @property file the video file
 * @property canonicalURL the URL of the corresponding episode page
 * @property stationDetails the details of the station publishing this item
 * @property episodeNumber the number of the episode in its series, when the API gives one
 */
data class VideoEpisode(
    override val id: String,
    override val title: String,
    override val thumbnail: BrandImage?,
    override val poster: BrandImage?,
    override val description: String,
    override val duration: Duration?,
    override val publishDate: Instant,
    override val file: MediaRendition?,
    override val canonicalURL: String?,
    override val stationDetails: OnDemandStationDetails?,
    val episodeNumber: Int? = null
) : ItemSource2()
