package unnamed

import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.triplej.core.models.AndroidStringResource
import au.net.rentatia.triplej.core.models.ImageResource

/**
 * Nodes of the media browser tree (OnDemandMediaBrowser): a station is a node listing its shows,
 * a show a node listing its episodes, an episode an item to play.
 */
object MediaItemMappers {

    private const val STATION_PREFIX =
        "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.programsByStation."

    fun stationMediaId(station: Station): String = STATION_PREFIX + station.id

    fun stationFromId(mediaId: String): Station? =
        if (mediaId.startsWith(STATION_PREFIX)) Station.fromId(mediaId.removePrefix(STATION_PREFIX)) else null

    fun isStationId(mediaId: String): Boolean = stationFromId(mediaId) != null

    fun programToItem(program: ProgramDto): MediaBrowserItem = MediaBrowserItem.MediaSourceWithExtras(
        program.id,
        AndroidStringResource.fromString(program.title),
        program.schedule?.let { AndroidStringResource.fromString(it) },
        null,
        program.artworkUrl?.let { ImageResource.RemoteUrlImage(it) },
    )

    /**
     * Null for an episode with no media file to play.
     */
    fun episodeToItem(episode: StandaloneContentItem): MediaBrowserItem? {
        val item = episode.item
        if (item.file == null) return null
        val image = (item.thumbnail ?: item.poster)?.aspectRatios?.get(AbcAspectRatios._1x1)?.firstOrNull { it.url != null }?.url
        return MediaBrowserItem.MediaSourceBasic(
            item.id,
            AndroidStringResource.fromString(item.title),
            episode.showDetails?.title?.let { AndroidStringResource.fromString(it) },
            AndroidStringResource.fromString(item.description),
            image?.let { ImageResource.RemoteUrlImage(it) },
        )
    }
}
