package unnamed

import android.content.SharedPreferences
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.utils.firebase.FavouritesConversionIdReference
import au.net.rentatia.triplej.core.utils.firebase.OnDemandRailConfig
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig

@Suppress("TooManyFunctions")
class OnDemandRepository2(
    private val onDemandDomainDataProvider: OnDemandRepository,
    private val audioProvider: MediaItemSource,
    private val playbackProgressRepository: PlaybackProgressRepository,
    private val favouriteShowsService: FavouriteShowsService,
    private val sharedPreferences: SharedPreferences,
    private val tripleJRemoteConfig: TripleJRemoteConfig,
    private val clock: OF,
) {

    /**
     * Returns false until the key has been written.
     */
    fun isAutoPlayEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_ON_DEMAND_AUTO_PLAY, false)
    }

    fun loadShowWithStatus(showItemDescription: OnDemandItemDescription):
        wH2<Pair<ProgramDto, Map<String, MediaProgress>>> {
        return loadShowWithContents(showItemDescription)
            .n { kf ->
                loadShowProgress(kf)
            }
    }

    /**
     * Audio and video episode ids go in a single progress request. The program travels alongside
     * so the caller gets both.
     */
    private fun loadShowProgress(it: ProgramDto) =
        playbackProgressRepository.getProgressForIds(
            (it.audioEpisodes + it.videoEpisodes).map { episode -> episode.id }
        ).p { i ->
            it to i
        }

    /**
     * On success, every audio and video episode of the show is registered with audioProvider by
     * saveShowContents.
     */
    fun loadShowWithContents(showItemDescription: OnDemandItemDescription): wH2<ProgramDto> =
        onDemandDomainDataProvider.getShowContents(
            showItemDescription,
            3,
            3
        )
            .p { no ->
                no.toShowWithContents()
            }
            .k {
                saveShowContents(
                    it
                )
            }

    fun loadStationShows(stationMetaData: Station): CI1<List<ProgramDto>> {
        val collectionItemDescription = stationCollectionDescription(
            stationMetaData,
            tripleJRemoteConfig.onDemandCollectionsConfig
        )

        // One shared stream per collection; the callback clears the cached entry
        return collectionCache.getOrPut(collectionItemDescription) {
            // getOrPut also rebuilds when a key maps to null, so setting the entry to null in the
            // lambda below makes the next call create a fresh stream instead of reusing this one.
            // The `!!` is only there because the map's value type is nullable.
            onDemandDomainDataProvider.getPodcasts(collectionItemDescription)
                .h { collectionCache[collectionItemDescription] = null }
                .H()
                .S()
                .Q()
                .j0(1)
        }!!
            .M { list ->
                list.map { it.toShow() }
            }
    }

    fun loadEpisodeWithProgram(
        episodeItemDescription: OnDemandItemDescription,
        programItemDescription: OnDemandItemDescription?
    ): wH2<StandaloneContentItem> {
        return onDemandDomainDataProvider
            .getEpisodeWithProgram(
                episodeItemDescription,
                programItemDescription
            )
            .p { m ->
                requireShowEpisode(
                    episodeItemDescription,
                    m
                )
            }
            .k { n ->
                saveEpisode(
                    n
                )
            }
    }

    /**
     * Throws when toShowEpisode yields null. The message carries the requested id, not any id from
     * the fetched data.
     */
    private fun requireShowEpisode(
        episodeItemDescription: OnDemandItemDescription,
        episodeWithProgram: EpisodeWithDescription
    ): StandaloneContentItem =
        episodeWithProgram.toShowEpisode()
            ?: throw EpisodeNotFoundException(
                "Show Episode could not be created for episode with ID: " + episodeItemDescription.id
            )

    /**
     * Asks for at most one teaser episode. The result may be null when that episode is not a
     * playable video.
     */
    fun loadTeaserEpisode(teaserItemDescription: OnDemandItemDescription): wH2<StandaloneContentItem> {
        return onDemandDomainDataProvider
            .getTeaser(teaserItemDescription, MAX_NUMBER_OF_TEASER_EPISODES_TO_FETCH)
            .p { list ->
                firstPlayableEpisode(
                    list
                )
            }
    }

    @Throws(Exception::class)
    fun loadCollectionEpisodes(
        collectionItemDescription: OnDemandItemDescription,
        page: Int,
        maxEpisodesToFetch: Int
    ): wH2<List<StandaloneContentItem>> {
        // Page is zero-based and becomes an item offset. Example: page 2 with 20 per page requests
        // offset 40, limit 20.
        return onDemandDomainDataProvider.getCollectionEpisodes(
            collectionItemDescription,
            page * maxEpisodesToFetch,
            maxEpisodesToFetch
        )
            .p { list ->
                filterEpisodesWithProgress(
                    list
                )
            }
            .k { list ->
                saveFilteredEpisodes(
                    list
                )
            }
    }

    /**
     * A TEASER whose teaserDescription is present is checked by that description. A TEASER without
     * one falls back to its own item. The `!!` follows the null check above.
     */
    fun isShowFavourite(show: ProgramDto): wH2<Boolean> {
        return with(show) {
            if (item.docType == ItemType.TEASER && teaserDescription != null) {
                isItemFavourite(teaserDescription!!)
            } else isItemFavourite(item)
        }
    }

    fun isItemFavourite(itemDescription: OnDemandItemDescription): wH2<Boolean> {
        return favouriteShowsService.isFavourite(itemDescription)
    }

    fun loadFavouriteShows(): wH2<List<ProgramDto>> {
        return favouriteShowsService.favourites
            .p { allFavourites -> mapFavouritesToTeasers(
                allFavourites
            ) }
            .n { allFavourites ->
                onDemandDomainDataProvider.getShows(allFavourites)
            }
            .p { programList ->
                programList.map { it.toShow() }
            }
    }

    /**
     * Chooses the description by the same rule as isShowFavourite, so reads and writes target the
     * same key.
     */
    fun setShowFavourite(show: ProgramDto, isFavourite: Boolean) {
        return with(show) {
            if (item.docType == ItemType.TEASER && teaserDescription != null) {
                setItemFavourite(teaserDescription!!, isFavourite)
            } else setItemFavourite(item, isFavourite)
        }
    }

    fun setItemFavourite(itemDescription: OnDemandItemDescription, isFavourite: Boolean) {
        return favouriteShowsService.setFavourite(
            itemDescription,
            isFavourite
        )
    }

    /**
     * A null limit becomes 25. A null offset is passed through as-is.
     */
    private fun loadFilteredEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int?,
        limit: Int?,
        filterMediaType: EpisodeType2?
    ): wH2<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress>>> {
        return onDemandDomainDataProvider
            .getShowEpisodes(showItemDescription, offset, limit ?: 25)
            .p { rv ->
                filterEpisodesByMediaType(
                    filterMediaType,
                    rv
                )
            }
            .k { rv ->
                saveEpisodePair(
                    rv
                )
            }
            .n { rv ->
                loadEpisodesWithProgress(
                    rv
                )
            }
    }

    fun loadAudioShowEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int? = null,
        limit: Int? = null
    ): wH2<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress>>> {
        return loadFilteredEpisodes(
            showItemDescription,
            offset,
            limit,
            EpisodeType2.AUDIO
        )
    }

    fun loadVideoShowEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int? = null,
        limit: Int? = null
    ): wH2<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress>>> {
        return loadFilteredEpisodes(
            showItemDescription,
            offset,
            limit,
            EpisodeType2.VIDEO
        )
    }

    fun loadShowEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int? = null,
        limit: Int? = null
    ): wH2<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress>>> {
        return loadFilteredEpisodes(
            showItemDescription,
            offset,
            limit,
            null
        )
    }

    fun loadEpisodeDescriptions(episodeDescriptionList: List<OnDemandItemDescription>):
        wH2<List<Pair<StandaloneContentItem, MediaProgress>>> {
        return onDemandDomainDataProvider.getEpisodesByDescriptions(
            episodeDescriptionList
        )
            .p { i ->
                i.mapNotNull { it.toShowEpisode() }
            }
            .n { i ->
                buildEpisodeList(
                    i
                )
            }
    }

    /**
     * The description is always built as AUDIO_EPISODE from episode.id, whatever kind of item
     * `episode` is.
     */
    fun loadEpisodeAudio(episode: ItemSource2): wH2<List<PlayerModel>> =
        onDemandDomainDataProvider.getAudioEpisodes(
            OnDemandItemDescription(
                episode.id,
                ItemType.AUDIO_EPISODE
            )
        ).p { fm -> fm.tracks.map { it.toPlayerModel(fm.episode) } }

    /**
     * Fetches the rail's collection from offset 0, up to rail.maxItems, and pairs it with the
     * rail's own config.
     */
    private fun loadRailItems(rail: OnDemandRailConfig): XH2<RailDto> {
        return wH2.J(
            wH2.o(rail),
            onDemandDomainDataProvider.getCollectionEpisodes(
                OnDemandItemDescription(
                    rail.collectionId,
                    ItemType.DYNAMIC_COLLECTION
                ),
                0,
                rail.maxItems
            )
        ) { config, collection ->
            buildRailConfig(
                config,
                collection
            )
        }
    }

    /**
     * Episodes that toShowEpisode cannot convert are dropped, so a rail may hold fewer than
     * maxItems items.
     */
    private fun buildRailConfig(config: OnDemandRailConfig, collection: List<EpisodeWithDescription>): RailDto {
        return config.toRail(
            collection.mapNotNull { it.toShowEpisode() }
        )
    }

    /**
     * Makes one progress request per episode. An empty list issues no requests.
     */
    private fun loadEpisodeProgress(episodeList: List<ItemSource2>):
        wH2<List<Pair<ItemSource2, MediaProgress>>> {
        return wH2.r(
            episodeList.map { pc ->
                playbackProgressRepository.getProgress(
                    pc.progressId()
                ).p {
                    pairEpisodeWithProgress(
                        pc,
                        it
                    )
                }
            }
        ).B()
    }

    @Throws(Exception::class)
    fun loadRails(allShows: Boolean): wH2<List<RailDto>> {
        return wH2.o(tripleJRemoteConfig.onDemandRails)
            .n { list ->
                buildRailSingles(
                    allShows,
                    list
                )
            }
            .k { list ->
                saveRailEpisodes(
                    list
                )
            }
    }

    /**
     * `&&` binds tighter than `||`. A rail with both flags shows in both modes, and a rail with
     * neither flag never shows.
     */
    private fun buildRailSingles(allShows: Boolean, rails: List<OnDemandRailConfig>): XH2<List<RailDto>> {
        return CI1.F(
            rails.filter { config ->
                allShows && config.showOnAllShows || !allShows && config.showOnTheLatest
            }
        ).C { config ->
            loadRailItems(
                config
            )
        }
            .g0()
    }

    /**
     * Home collections are capped at MAX_COLLECTIONS_TEASERS_TO_KEEP (5), while loadAllPodcasts
     * has no cap.
     */
    fun loadHomeDoubleJPrograms(): wH2<List<ProgramDto>> {
        return onDemandDomainDataProvider.getCollection(
            OnDemandItemDescription(
                tripleJRemoteConfig.onDemandCollectionsConfig.homeDoubleJProgramsCollectionId,
                ItemType.COLLECTION
            ),
            MAX_COLLECTIONS_TEASERS_TO_KEEP
        )
            .p { list ->
                list.map { it.toShow() }
            }
    }

    fun loadHomeTripleJPrograms(): wH2<List<ProgramDto>> {
        return onDemandDomainDataProvider.getCollection(
            OnDemandItemDescription(
                tripleJRemoteConfig.onDemandCollectionsConfig.homeTripleJProgramsCollectionId,
                ItemType.COLLECTION
            ),
            MAX_COLLECTIONS_TEASERS_TO_KEEP
        )
            .p { list ->
                list.map { it.toShow() }
            }
    }

    fun loadHomeUnearthedPrograms(): wH2<List<ProgramDto>> {
        return onDemandDomainDataProvider.getCollection(
            OnDemandItemDescription(
                tripleJRemoteConfig.onDemandCollectionsConfig.homeUnearthedProgramsCollectionId,
                ItemType.COLLECTION
            ),
            MAX_COLLECTIONS_TEASERS_TO_KEEP
        )
            .p { list ->
                list.map { it.toShow() }
            }
    }

    fun loadHomePodcasts(): wH2<List<ProgramDto>> {
        return onDemandDomainDataProvider.getCollection(
            OnDemandItemDescription(
                tripleJRemoteConfig.onDemandCollectionsConfig.homePodcastsCollectionId,
                ItemType.COLLECTION
            ),
            MAX_COLLECTIONS_TEASERS_TO_KEEP
        )
            .p { list ->
                list.map { it.toShow() }
            }
    }

    fun loadAllPodcasts(): wH2<List<ProgramDto>> {
        return onDemandDomainDataProvider.getPodcasts(
            OnDemandItemDescription(
                tripleJRemoteConfig.onDemandCollectionsConfig.allPodcastsCollectionId,
                ItemType.COLLECTION
            )
        )
            .p { list ->
                list.map { it.toShow() }
            }
    }

    /**
     * Episodes without a publishDate are kept. take(3) applies after conversion, so up to 3
     * converted episodes are returned. Example: from 5 fetched, where 1 fails the date check and 1
     * fails conversion, all 3 remaining are kept.
     */
    fun loadShowcaseEpisodes(): wH2<List<StandaloneContentItem>> {
        return onDemandDomainDataProvider
            .getShowcaseEpisodes(
                OnDemandItemDescription(
                    tripleJRemoteConfig.onDemandCollectionsConfig.homeShowcaseCollectionId,
                    ItemType.DYNAMIC_COLLECTION
                )
            )
            .p { list ->
                list.filter { m ->
                    m.episode
                        .publishDate
                        ?.F(
                            RU0.S(
                                clock
                            )
                        ) ?: true
                }
                    .mapNotNull { it.toShowEpisode() }
                    .take(3)
            }
            .k { list ->
                saveShowcaseEpisodes(
                    list
                )
            }
    }

    @Throws(Exception::class)
    fun loadFeatureTiles(allShows: Boolean): wH2<List<FeatureItemDto>> {
        // Uses the same flag rule as the rails. The tiles come only from remote config, and the
        // result is an empty list when no tile matches the mode.
        val list = tripleJRemoteConfig.onDemandFeatureTiles.filter {
            allShows && it.showOnAllShows || !allShows && it.showOnTheLatest
        }
        return wH2.o(list.map { it.toFeatureItem() })
    }

    fun loadPlaylistWithEpisodes(
        playlistItemDescription: OnDemandItemDescription,
        show: ProgramDto
    ): wH2<Pair<PlaylistWithEpisodes, List<Pair<ItemSource2, MediaProgress>>>> =
        onDemandDomainDataProvider.getPlaylist(
            playlistItemDescription
        )
            .p { go ->
                loadPlaylistItems(
                    show,
                    go
                )
            }
            .n { h ->
                loadPlaylistEpisodes(
                    show,
                    h
                )
            }

    fun loadShowPlaylists(showPlaylistItemDescription: OnDemandItemDescription):
        wH2<List<OnDemandPlaylist>> =
        onDemandDomainDataProvider.getShowPlaylists(
            showPlaylistItemDescription
        )

    @Suppress("MaxLineLength")
    fun loadShowsByDescriptions(onDemandItemDescriptions: List<OnDemandItemDescription>): wH2<List<ProgramDto>> {
        return onDemandDomainDataProvider.getShowsInBatches(
            onDemandItemDescriptions,
            MAX_NUMBER_OF_SHOWS_TO_RETURN_PER_COLLECTION
        )
            .p { list ->
                list.map { it.toShow() }
            }
    }

    /**
     * Applies the same publishDate rule as the showcase, with no cap on the count. Episodes with
     * no publishDate are kept.
     */
    private fun filterEpisodesWithProgress(onDemandEpisodeList: List<EpisodeWithDescription>) =
        onDemandEpisodeList.filter { m ->
            m.episode
                .publishDate
                ?.F(
                    RU0.S(
                        clock
                    )
                ) ?: true
        }
            .mapNotNull { it.toShowEpisode() }

    /**
     * A null filterMediaType keeps every episode. The summary is passed on unchanged, so it still
     * describes the page as it was before filtering and before toShowEpisode dropped items.
     */
    private fun filterEpisodesByMediaType(
        filterMediaType: EpisodeType2?,
        rv: Pair<List<EpisodeWithDescription>, CollectionSummary>
    ): Pair<List<StandaloneContentItem>, CollectionSummary> {
        val (episodeList, episodeListPagination) = rv
        return episodeList
            .filter { m ->
                filterMediaType == null ||
                        m.episode
                            .mediaType == filterMediaType
            }
            .mapNotNull { it.toShowEpisode() } to episodeListPagination
    }

    private fun pairEpisodeWithProgress(
        pc: ItemSource2,
        it: ProgressResult
    ) =
        pc to it.progress

    private fun buildEpisodeList(episodeList: List<StandaloneContentItem>):
        XH2<List<Pair<StandaloneContentItem, MediaProgress>>> {
        return wH2.r(
            episodeList.map { n ->
                playbackProgressRepository.getProgress(
                    n.item.progressId()
                )
                    .p {
                        pairShowEpisodeWithProgress(
                            n,
                            it
                        )
                    }
            }
        ).B()
    }

    private fun buildPaginatedEpisodes(
        o: CollectionSummary,
        episodeListWithProgress: List<Pair<StandaloneContentItem, MediaProgress>>
    ) = PaginatedEpisodes(
        episodeListWithProgress,
        o.toCollectionModel()
    )

    private fun pairShowEpisodeWithProgress(
        n: StandaloneContentItem,
        it: ProgressResult
    ) =
        n to it.progress

    private fun loadEpisodesWithProgress(rv: Pair<List<StandaloneContentItem>, CollectionSummary>):
        XH2<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress>>> {
        val (episodeList, episodeListPagination) = rv
        return wH2.r(
            episodeList.map { n ->
                playbackProgressRepository.getProgress(
                    n.item.progressId()
                )
                    .p { it1 ->
                        pairEpisodeWithTracker(
                            n,
                            it1
                        )
                    }
            }
        ).B()
            .p { i ->
                buildPaginatedEpisodes(
                    episodeListPagination,
                    i
                )
            }
    }

    private fun pairEpisodeWithTracker(
        n: StandaloneContentItem,
        it: ProgressResult
    ) =
        n to it.progress

    private fun loadPlaylistEpisodes(
        kf: ProgramDto,
        playlist: PlaylistWithEpisodes
    ): wH2<Pair<PlaylistWithEpisodes, List<Pair<ItemSource2, MediaProgress>>>> {
        return wH2.J(
            wH2.o(playlist),
            loadEpisodeProgress(playlist.episodes)
        ) { _playlist, episodeListWithProgress ->
            buildPlaylistResult(
                kf,
                playlist,
                _playlist,
                episodeListWithProgress
            )
        }
    }

    /**
     * Besides building the result, this registers every episode as a playlist item with
     * audioProvider. Only the episodes are used for that, not their progress. The items are built
     * from `playlist`, while `_playlist` is what gets returned.
     */
    private fun buildPlaylistResult(
        kf: ProgramDto,
        playlist: PlaylistWithEpisodes,
        _playlist: PlaylistWithEpisodes,
        episodeListWithProgress: List<Pair<ItemSource2, MediaProgress>>
    ): Pair<PlaylistWithEpisodes, List<Pair<ItemSource2, MediaProgress>>> {
        val playlistItems = episodeListWithProgress.map { rv ->
            val pc = rv.first
            pc.toPlaylistItem(
                kf,
                playlist
            )
        }
        audioProvider.addItems(
            playlistItems
        )
        return Pair(
            _playlist,
            episodeListWithProgress
        )
    }

    /**
     * Only PROGRAM favourites that have an entry in teaserConversionMap are swapped for their
     * TEASER description. The lookup is by id alone. Anything else passes through unchanged, so
     * the list keeps its length.
     */
    private fun mapFavouritesToTeasers(
        allFavourites: List<OnDemandItemDescription>
    ) =
        allFavourites.map { description ->
            val teaser = tripleJRemoteConfig.teaserConversionMap[description.id]
            if (description.docType == ItemType.PROGRAM && teaser != null) {
                OnDemandItemDescription(
                    id = teaser.teaserId,
                    docType = ItemType.TEASER
                )
            } else {
                description
            }
        }

    private fun saveShowContents(kf: ProgramDto) {
        audioProvider.addItems(
            kf.audioEpisodes
                .map { it.toAudioPlayableItem(
                    kf
                ) }
        )
        audioProvider.addItems(
            kf.videoEpisodes
                .map { it.toVideoPlayableItem(
                    kf
                ) }
        )
    }

    private fun loadPlaylistItems(
        show: ProgramDto,
        go: OnDemandPlaylist
    ) =
        go.toPlaylist(
            show.metadata.onDemandType
        )

    /**
     * Only video episodes qualify. `!= false` keeps episodes with no publishDate, the same as `?:
     * true` elsewhere. Returns null when no episode qualifies or converts.
     */
    private fun firstPlayableEpisode(onDemandEpisodeList: List<EpisodeWithDescription>) =
        onDemandEpisodeList
            .filter { m ->
                // Only play video episodes in this context
                m.episode
                    .mediaType == EpisodeType2.VIDEO &&
                        m.episode
                            .publishDate
                            ?.F(
                                RU0.S(
                                    clock
                                )
                            ) != false
            }
            .mapNotNull { it.toShowEpisode() }
            .firstOrNull()

    fun loadShowSingle(showItemDescription: OnDemandItemDescription): wH2<ProgramDto> =
        onDemandDomainDataProvider
            .getShow(showItemDescription)
            .h { ko ->
                ko.toShow()
            }
            .s()

    private fun saveEpisodePair(rv: Pair<List<StandaloneContentItem>, CollectionSummary>) {
        // Only the episode list is destructured. The pagination summary is not used here.
        val (episodeList) = rv
        audioProvider.addItems(episodeList.map { it.toPlayableItem() })
    }

    /**
     * Only AudioEpisode and VideoEpisode items are registered. addItems is called once per rail,
     * even with an empty list.
     */
    private fun saveRailEpisodes(list: List<RailDto>) {
        for (ch in list) {
            audioProvider.addItems(
                ch.items
                    .filter { it.item is AudioEpisode || it.item is VideoEpisode }
                    .map { it.toPlayableItem() }
            )
        }
    }

    private fun saveFilteredEpisodes(list: List<StandaloneContentItem>) {
        audioProvider.addItems(
            list
                .filter { it.item is AudioEpisode || it.item is VideoEpisode }
                .map { it.toPlayableItem() }
        )
    }

    /**
     * Unlike the list savers, this registers the item with no episode-type check.
     */
    private fun saveEpisode(n: StandaloneContentItem) {
        audioProvider.addItems(
            listOf(n.toPlayableItem())
        )
    }

    private fun saveShowcaseEpisodes(list: List<StandaloneContentItem>) {
        audioProvider.addItems(
            list.filter { it.item is AudioEpisode || it.item is VideoEpisode }
                .map { it.toPlayableItem() }
        )
    }

    // COLLECTION DESCRIPTION CACHE

    private val collectionCache: MutableMap<OnDemandItemDescription, CI1<List<OnDemandProgram>>?> =
        LinkedHashMap()

    fun syncFavouritesConversions(): wH2<Unit> {
        val favouritesConversionMap = tripleJRemoteConfig.favouritesConversionMap
        // When the conversion map is null or empty, favourites are never read and Unit is returned
        // straight away.
        return if (!favouritesConversionMap.isNullOrEmpty()) {
            favouriteShowsService.favourites
                .p { allFavourites ->
                    convertFavouriteConversions(allFavourites)
                }
        } else {
            wH2.o(Unit)
        }
    }

    /**
     * Each favourite is looked up by its id plus the string form of its docType. For a match, the
     * old reference is unfavourited before the new one is favourited. The old reference need not
     * equal the favourite that matched. Either step is skipped when ItemType.fromDocType returns
     * null for its docType.
     */
    private fun convertFavouriteConversions(allFavourites: List<OnDemandItemDescription>) {
        allFavourites.forEach { description ->
            val favouritesConversionItem = tripleJRemoteConfig.favouritesConversionMap[
                FavouritesConversionIdReference(
                    id = description.id,
                    docType = description.docType.value
                ),
            ]
            if (favouritesConversionItem != null) {
                // remove any existing favourite setting for the old reference
                ItemType.fromDocType(
                    favouritesConversionItem.oldReference.docType
                )?.let {
                    favouriteShowsService.setFavourite(
                        OnDemandItemDescription(
                            id = favouritesConversionItem.oldReference.id,
                            docType = it
                        ),
                        false
                    )
                }

                // set the new reference as favourite
                ItemType.fromDocType(
                    favouritesConversionItem.newReference.docType
                )?.let {
                    favouriteShowsService.setFavourite(
                        OnDemandItemDescription(
                            id = favouritesConversionItem.newReference.id,
                            docType = it
                        ),
                        true
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This is the stored preference key. Renaming it loses users' saved auto-play settings.
         */
        private const val KEY_ON_DEMAND_AUTO_PLAY = "autoPlayEpisodes"

        /**
         * Passed to getShowsInBatches as its per-batch count.
         */
        private const val MAX_NUMBER_OF_SHOWS_TO_RETURN_PER_COLLECTION = 5

        /**
         * The teaser lookup only ever considers this many episodes.
         */
        private const val MAX_NUMBER_OF_TEASER_EPISODES_TO_FETCH = 1

        private const val MAX_COLLECTIONS_TEASERS_TO_KEEP = 5
    }
}
