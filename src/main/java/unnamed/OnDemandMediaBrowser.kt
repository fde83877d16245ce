/*
 * Builds an on-demand media-browser tree. The root node has a programs node and a podcasts node as
 * children. The programs node lists stations, each station lists its shows, and each show or
 * podcast lists its episodes. Lists come from the repository as Rx Singles and are turned into
 * items by MediaItemMappers. itemCache is the shared state: a show or podcast id only becomes
 * browsable after the list holding it has been loaded. So a station's programs or the podcast list
 * must be fetched before that item's episodes can be requested.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.models.AndroidStringResource
import au.net.rentatia.triplej.core.models.ImageResource
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import io.reactivex.rxjava3.core.Single

class OnDemandMediaBrowser(
    private val repository: OnDemandRepository2,
    private val remoteConfig: TripleJRemoteConfig,
) : MediaBrowserSource {

    /**
     * Maps item id to description. It is filled by cacheProgramItems and cachePodcastItems and
     * never cleared. A later entry with the same id replaces the earlier one. getChildren and
     * isBrowsable both read it.
     */
    private val itemCache = mutableMapOf<String, OnDemandItemDescription>()
    /**
     * Caches every loaded program, including blacklisted ones, so those ids still count as
     * browsable.
     */
    private fun cacheProgramItems(programList: List<ProgramDto>) {
        itemCache += programList.map { Pair(it.itemDescription.id, it.itemDescription) }
    }
    /**
     * Drops programs whose id is in the remote-config automotive blacklist and keeps the order of
     * the rest.
     */
    private fun mapProgramsExcludingBlacklist(programList: List<ProgramDto>) =
        programList.mapNotNull {
            if (it.itemDescription.id !in remoteConfig.automotiveBlacklistPrograms) {
                MediaItemMappers.programToItem(it)
            } else {
                null
            }
        }
    /**
     * Ignores the MediaProgress half of each pair. Episodes for which episodeToItem returns null
     * are left out.
     */
    private fun episodesWithPaginationToItems(episodeListWithPagination: PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress?>>) =
        episodeListWithPagination.items.mapNotNull { (standaloneContentItem, _) ->
            MediaItemMappers.episodeToItem(standaloneContentItem)
        }

    private fun episodesPageToItems(episodeListWithPagination: PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress?>>): List<MediaBrowserItem> =
        episodeListWithPagination.items.mapNotNull { (standaloneContentItem, _) ->
            MediaItemMappers.episodeToItem(standaloneContentItem)
        }

    /**
     * Podcasts are not filtered by the blacklist, and every one is mapped.
     */
    private fun podcastsToMediaItems(podcastList: List<ProgramDto>): List<MediaBrowserItem> =
        podcastList.map { MediaItemMappers.programToItem(it) }

    private fun cachePodcastItems(podcastList: List<ProgramDto>) {
        itemCache += podcastList.map { podcastProgramDto -> podcastProgramDto.itemDescription.id to podcastProgramDto.itemDescription }
    }

    /**
     * Builds one grid item per station from its name and icon, with no subtitle. The list is built
     * at once and wrapped in a Single.
     */
    private fun getStationItems(): Single<List<MediaBrowserItem>> {
        val items = Station.getStationsWithoutH100List().map { station ->
            MediaBrowserItem.MediaSourceWithExtras(
                MediaItemMappers.stationMediaId(station),
                AndroidStringResource.fromString(station.stationName),
                null,
                null,
                image = ImageResource.LocalResourceImage(station.iconRes),
                layout = ViewLayout.GRID
            )
        }
        return Single.just(items)
    }

    /**
     * firstOrError takes the first list loadStationShows emits and fails if it completes without
     * one. Caching runs before the blacklist filter.
     */
    private fun getProgramsForStation(station: Station): Single<List<MediaBrowserItem>> {
        return repository.loadStationShows(station)
            .firstOrError()
            .doOnSuccess { cacheProgramItems(it) }
            .map { mapProgramsExcludingBlacklist(it) }
    }

    /**
     * Checks run in order: the three fixed node ids, then cached items, then station ids. So an id
     * that is both cached and a station id is treated as a collection. The !! on stationFromId
     * relies on isStationId having matched.
     */
    override fun getChildren(parentId: String): Single<List<MediaBrowserItem>> =
        when {
            parentId == "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.rootId" ->
                Single.just(getRootChildren())
            parentId == "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.programsNodeId" ->
                getStationItems()
            parentId == "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.podcastsNodeId" ->
                getPodcastItems()
            itemCache.containsKey(parentId) -> {
                val itemDescription = itemCache[parentId]!!
                getCollectionChildren(itemDescription)
            }
            MediaItemMappers.isStationId(parentId) -> {
                val station = MediaItemMappers.stationFromId(parentId)!!
                getProgramsForStation(station)
            }
            else -> Single.error(IllegalArgumentException("Unrecognised parent id: $parentId"))
        }

    /**
     * Uses the same conditions as getChildren, so an id passes here exactly when getChildren would
     * not fail with the unrecognised-id error.
     */
    override fun isBrowsable(parentId: String) =
        parentId == "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.rootId" ||
            parentId == "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.podcastsNodeId" ||
            parentId == "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.programsNodeId" ||
            itemCache.containsKey(parentId) ||
            MediaItemMappers.isStationId(parentId)

    /**
     * Returns a single root item with a title, subtitle and on-demand icon, using the default
     * layout.
     */
    override fun getRootNode(): Single<List<MediaBrowserItem>> {
        val root = MediaBrowserItem.MediaSourceWithExtras(
            "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.rootId",
            AndroidStringResource.fromResId(R.string.ondemand_media_browser_root_title),
            AndroidStringResource.fromResId(R.string.ondemand_media_browser_root_subtitle),
            null,
            ImageResource.LocalResourceImage(R.drawable.ic_on_demand)
        )
        return Single.just(listOf(root))
    }

    /**
     * The programs node uses the default layout and the podcasts node uses a grid.
     */
    private fun getRootChildren(): List<MediaBrowserItem> {
        val programs = MediaBrowserItem.MediaSourceWithExtras(
            "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.programsNodeId",
            AndroidStringResource.fromResId(R.string.ondemand_media_browser_by_programs_title),
            null,
            null,
            null
        )
        val podcasts = MediaBrowserItem.MediaSourceWithExtras(
            "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.podcastsNodeId",
            AndroidStringResource.fromResId(R.string.ondemand_media_browser_by_podcasts_title),
            null,
            null,
            null,
            layout = ViewLayout.GRID
        )
        return listOf(
            programs,
            podcasts,
        )
    }

    /**
     * Whitelisted items load through loadAudioShowEpisodes with both extra arguments null. All
     * other items use loadShowEpisodes.
     */
    private fun getCollectionChildren(itemDescription: OnDemandItemDescription): Single<List<MediaBrowserItem>> {

        return if (remoteConfig.automotiveWhitelistPrograms.contains(itemDescription.id)) {
            repository.loadAudioShowEpisodes(itemDescription, null, null)
                .map { episodesWithPaginationToItems(it) }
        } else {
            repository.loadShowEpisodes(itemDescription)
                .map { episodesPageToItems(it) }
        }
    }

    /**
     * Podcasts are cached before mapping, so their ids are browsable when getChildren is later
     * called with them.
     */
    private fun getPodcastItems(): Single<List<MediaBrowserItem>> =
        repository.loadAllPodcasts()
            .doOnSuccess { cachePodcastItems(it) }
            .map { podcastsToMediaItems(it) }
}
