/*
 * Wraps an on-demand data provider in Rx pipelines that turn programs, episodes, collections,
 * rails and playlists into display models, attach stored playback progress, and register playable
 * items with a media item source once a load succeeds. Most loaders follow one path: fetch from
 * the provider, then map or filter, dropping items whose conversion gives null and sometimes items
 * published after now. They then register the results with the media source and look up progress
 * for each episode in order. Favourites go through a separate service, with remote config
 * supplying the teaser and id conversion maps. One mutable map holds in-flight station collection
 * streams so that concurrent callers share one request.
 */
package unnamed

import android.content.SharedPreferences
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.utils.firebase.FavouritesConversionIdReference
import au.net.rentatia.triplej.core.utils.firebase.OnDemandRailConfig
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every consumer shares the one collection stream cache declared further down this
 * class.
 */
@Suppress("TooManyFunctions")
@Singleton
class OnDemandRepository2 @Inject constructor(
    private val onDemandDomainDataProvider: OnDemandRepository,
    private val audioProvider: MediaItemSource,
    private val playbackProgressRepository: PlaybackProgressRepository,
    private val favouriteShowsService: FavouriteShowsService,
    private val sharedPreferences: SharedPreferences,
    private val tripleJRemoteConfig: TripleJRemoteConfig,
    private val clock: Clock,
) : IOnDemandRepository {

    /**
     * Reads the auto-play preference when called and does not cache it; it returns false when
     * nothing has been stored under the key.
     */
    fun isAutoPlayEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_ON_DEMAND_AUTO_PLAY, false)
    }

    /**
     * Chains the contents load with the progress lookup. The media items are already registered
     * with the audio source by the time the progress map is requested, and a failure in either
     * step fails the returned Single.
     */
    fun loadShowWithStatus(showItemDescription: OnDemandItemDescription):
        Single<Pair<ProgramDto, Map<String, MediaProgress>>> {
        return loadShowWithContents(showItemDescription)
            .flatMap { show ->
                loadShowProgress(show)
            }
    }

    /**
     * Builds one id list with all audio episode ids first, then all video episode ids, and asks
     * for progress in a single call. The Single emits the show unchanged, paired with whatever map
     * the repository returns for those ids.
     */
    private fun loadShowProgress(show: ProgramDto) =
        playbackProgressRepository.getProgressMap(
            show.audioEpisodes.map { episode -> episode.id } + show.videoEpisodes.map { episode -> episode.id }
        ).map { progressMap ->
            show to progressMap
        }

    /**
     * Passes the two literal counts through to the provider unchanged. doOnSuccess runs before
     * downstream subscribers receive the show, so its audio and video episodes are already
     * playable through the media source when the caller sees the result.
     */
    fun loadShowWithContents(showItemDescription: OnDemandItemDescription): Single<ProgramDto> =
        onDemandDomainDataProvider.getShowContents(
            showItemDescription,
            3,
            3
        )
            .map { program ->
                program.toOnDemandItem()
            }
            .doOnSuccess {
                saveShowContents(
                    it
                )
            }

    /**
     * Resolves the collection for the station from remote config each time it is called, so a
     * config change takes effect on the next call even while an earlier stream is still cached.
     */
    fun loadStationShows(stationMetaData: Station): Observable<List<ProgramDto>> {
        val collectionItemDescription = stationMetaData.stationCollectionDescription(
            tripleJRemoteConfig.onDemandCollectionsConfig
        )

        // One shared stream per collection; the callback clears the cached entry
        return collectionCache.getOrPut(collectionItemDescription) {
            // getOrPut also builds a new stream when the key maps to null, which is how the null
            // written by doFinally re-enables fetching. replay(1) with refCount lets late
            // subscribers that join before completion get the last list without a second provider
            // call. doFinally sits above the sharing operators, so it fires once per upstream run
            // (on success, error, or when the last subscriber disposes), and the next call then
            // starts a fresh request. The non-null assertion holds because getOrPut never returns
            // null here.
            onDemandDomainDataProvider.getPodcasts(collectionItemDescription)
                .doFinally { collectionCache[collectionItemDescription] = null }
                .toObservable()
                .replay(1)
                .refCount()
        }!!
            .map { list ->
                list.map { it.toOnDemandItem() }
            }
    }

    /**
     * The program description may be null and is forwarded as is. On success the single episode is
     * registered with the media source before the caller receives it.
     */
    fun loadEpisodeWithProgram(
        episodeItemDescription: OnDemandItemDescription,
        programItemDescription: OnDemandItemDescription?
    ): Single<StandaloneContentItem> {
        return onDemandDomainDataProvider
            .getEpisodeWithProgram(
                episodeItemDescription,
                programItemDescription
            )
            .map { episodeWithProgram ->
                requireShowEpisode(
                    episodeItemDescription,
                    episodeWithProgram
                )
            }
            .doOnSuccess { episode ->
                saveEpisode(
                    episode
                )
            }
    }

    /**
     * Turns a null conversion into an error instead of an empty result, so a caller of
     * loadEpisodeWithProgram sees EpisodeNotFoundException through the Single's error path with
     * the requested id in the message.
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
     * Asks for at most one teaser episode. The result is empty when that episode is not a
     * playable video.
     */
    fun loadTeaserEpisode(teaserItemDescription: OnDemandItemDescription): Maybe<StandaloneContentItem> {
        // Maybe.fromCallable completes empty when the callable returns null, so an empty list or a
        // list with no usable video still completes without an error.
        return onDemandDomainDataProvider
            .getTeaser(teaserItemDescription, MAX_NUMBER_OF_TEASER_EPISODES_TO_FETCH)
            .flatMapMaybe { list ->
                Maybe.fromCallable<StandaloneContentItem> {
                    firstPlayableEpisode(
                        list
                    )
                }
            }
    }

    /**
     * The page is zero-based and turned into an offset. For example, page 2 with 10 per page asks
     * the provider for items 20 onward, at most 10. Future-dated and unconvertible episodes are
     * removed after fetching, so a page can hold fewer than maxEpisodesToFetch items.
     */
    @Throws(Exception::class)
    fun loadCollectionEpisodes(
        collectionItemDescription: OnDemandItemDescription,
        page: Int,
        maxEpisodesToFetch: Int
    ): Single<List<StandaloneContentItem>> {
        return onDemandDomainDataProvider.getCollectionEpisodes(
            collectionItemDescription,
            page * maxEpisodesToFetch,
            maxEpisodesToFetch
        )
            .map { list ->
                filterEpisodesWithProgress(
                    list
                )
            }
            .doOnSuccess { list ->
                saveFilteredEpisodes(
                    list
                )
            }
    }

    /**
     * A teaser stands in for a target item. When the teaser has a target, the favourite flag is
     * read for that target, so the flag matches the one setShowFavourite writes.
     */
    fun isShowFavourite(show: ProgramDto): Single<Boolean> {
        return with(show) {
            if (details.itemDescription.docType == ItemType.TEASER && details.targetItemDescription != null) {
                isItemFavourite(details.targetItemDescription!!)
            } else isItemFavourite(details.itemDescription)
        }
    }

    fun isItemFavourite(itemDescription: OnDemandItemDescription): Single<Boolean> {
        return favouriteShowsService.checkFavourite(itemDescription)
    }

    /**
     * Favourite programs that have a teaser mapping in remote config are swapped for teaser
     * descriptions before the shows are fetched. The provider therefore receives teaser ids for
     * those programs and original descriptions for everything else.
     */
    fun loadFavouriteShows(): Single<List<ProgramDto>> {
        return favouriteShowsService.observeFavourites()
            .map { allFavourites -> mapFavouritesToTeasers(
                allFavourites
            ) }
            .flatMap { allFavourites ->
                onDemandDomainDataProvider.getShows(allFavourites)
            }
            .map { programList ->
                programList.map { it.toOnDemandItem() }
            }
    }

    /**
     * Mirrors isShowFavourite: a teaser with a target writes the flag on the target, and any other
     * item writes it on itself. The two must resolve the same item, or a toggle would not show up
     * on the next check.
     */
    fun setShowFavourite(show: ProgramDto, isFavourite: Boolean) {
        return with(show) {
            if (details.itemDescription.docType == ItemType.TEASER && details.targetItemDescription != null) {
                setItemFavourite(details.targetItemDescription!!, isFavourite)
            } else setItemFavourite(details.itemDescription, isFavourite)
        }
    }

    fun setItemFavourite(itemDescription: OnDemandItemDescription, isFavourite: Boolean) {
        return favouriteShowsService.setFavourite(
            itemDescription,
            isFavourite
        )
    }

    /**
     * When limit is null it defaults to 25, while a null offset is passed to the provider
     * unchanged. The order of steps is filter by media type, register the page's items with the
     * media source, then fetch progress. So registration covers only the episodes that survived
     * the filter, and it happens even if the progress lookup later fails.
     */
    private fun loadFilteredEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int?,
        limit: Int?,
        filterMediaType: EpisodeType?
    ): Single<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress?>>> {
        return onDemandDomainDataProvider
            .getShowEpisodes(showItemDescription, offset, limit ?: 25)
            .map { episodePage ->
                filterEpisodesByMediaType(
                    filterMediaType,
                    episodePage
                )
            }
            .doOnSuccess { episodePage ->
                saveEpisodePair(
                    episodePage
                )
            }
            .flatMap { episodePage ->
                loadEpisodesWithProgress(
                    episodePage
                )
            }
    }

    /**
     * Same pipeline as loadShowEpisodes, but only episodes whose kind is AUDIO are kept. The
     * pagination summary still describes the unfiltered page.
     */
    override fun loadAudioShowEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int?,
        limit: Int?
    ): Single<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress?>>> {
        return loadFilteredEpisodes(
            showItemDescription,
            offset,
            limit,
            EpisodeType.AUDIO
        )
    }

    /**
     * Same pipeline as loadShowEpisodes, but only episodes whose kind is VIDEO are kept. The
     * pagination summary still describes the unfiltered page.
     */
    override fun loadVideoShowEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int?,
        limit: Int?
    ): Single<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress?>>> {
        return loadFilteredEpisodes(
            showItemDescription,
            offset,
            limit,
            EpisodeType.VIDEO
        )
    }

    /**
     * A null media type makes the filter accept every kind, so all convertible episodes on the
     * page are returned.
     */
    fun loadShowEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int? = null,
        limit: Int? = null
    ): Single<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress?>>> {
        return loadFilteredEpisodes(
            showItemDescription,
            offset,
            limit,
            null
        )
    }

    /**
     * Episodes that fail conversion are dropped silently, so the result can be shorter than the
     * requested list. Unlike the other loaders, this one does not register anything with the media
     * source.
     */
    override fun loadEpisodeDescriptions(episodeDescriptionList: List<OnDemandItemDescription>):
        Single<List<Pair<StandaloneContentItem, MediaProgress?>>> {
        return onDemandDomainDataProvider.getEpisodesByDescriptions(
            episodeDescriptionList
        )
            .map { episodes ->
                episodes.mapNotNull { it.toShowEpisode() }
            }
            .flatMap { episodeList ->
                buildEpisodeList(
                    episodeList
                )
            }
    }

    /**
     * Always builds the description with the AUDIO_EPISODE type from the item's id, whatever the
     * item actually is. Each returned track is mapped with the episode the provider returned
     * alongside it.
     */
    override fun loadEpisodeAudio(episode: ItemSource2): Single<List<PlayerTrack>> =
        onDemandDomainDataProvider.getAudioEpisodes(
            OnDemandItemDescription(
                episode.id,
                ItemType.AUDIO_EPISODE
            )
        ).map { episodeTracks -> episodeTracks.tracks.map { it.toPlayerModel(episodeTracks.episode) } }

    /**
     * Zips the config with its collection so the builder gets both together. It always reads from
     * offset 0 and asks for up to maxItems, treating the collection id as a dynamic collection.
     */
    private fun loadRailItems(rail: OnDemandRailConfig): SingleSource<RailDto> {
        return Single.zip(
            Single.just(rail),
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
     * Episodes that fail conversion are left out, so a rail can hold fewer items than maxItems.
     */
    private fun buildRailConfig(config: OnDemandRailConfig, collection: List<EpisodeWithDescription>): RailDto {
        return config.toRail(
            collection.mapNotNull { it.toShowEpisode() }
        )
    }

    /**
     * Single.concat subscribes to each progress lookup only after the previous one finishes, so
     * the output list keeps the input order. One failing lookup fails the whole list, and an empty
     * input gives an empty list.
     */
    private fun loadEpisodeProgress(episodeList: List<ItemSource2>):
        Single<List<Pair<ItemSource2, MediaProgress?>>> {
        return Single.concat(
            episodeList.map { episode ->
                playbackProgressRepository.observeProgress(
                    episode.id
                ).map {
                    pairEpisodeWithProgress(
                        episode,
                        it
                    )
                }
            }
        ).toList()
    }

    /**
     * Single.just takes the rail list from remote config at call time, not at subscription time.
     * The rails from one call are registered with the media source once, after all of them have
     * loaded.
     */
    @Throws(Exception::class)
    fun loadRails(allShows: Boolean): Single<List<RailDto>> {
        return Single.just(tripleJRemoteConfig.onDemandRails)
            .flatMap { list ->
                buildRailSingles(
                    allShows,
                    list
                )
            }
            .doOnSuccess { list ->
                saveRailEpisodes(
                    list
                )
            }
    }

    /**
     * When allShows is true a rail is kept if showOnAllShows is set; otherwise it is kept if
     * showOnTheLatest is set. For example, a rail with only showOnTheLatest appears when allShows
     * is false and is skipped when it is true. concatMapSingle loads rails one at a time and
     * preserves the config order.
     */
    private fun buildRailSingles(allShows: Boolean, rails: List<OnDemandRailConfig>): SingleSource<List<RailDto>> {
        return Observable.fromIterable(
            rails.filter { config ->
                allShows && config.showOnAllShows || !allShows && config.showOnTheLatest
            }
        ).concatMapSingle { config ->
            loadRailItems(
                config
            )
        }
            .toList()
    }

    /**
     * The collection id comes from remote config at call time, and at most
     * MAX_COLLECTIONS_TEASERS_TO_KEEP entries are requested.
     */
    fun loadHomeDoubleJPrograms(): Single<List<ProgramDto>> {
        return onDemandDomainDataProvider.getCollection(
            OnDemandItemDescription(
                tripleJRemoteConfig.onDemandCollectionsConfig.homeDoubleJProgramsCollectionId,
                ItemType.COLLECTION
            ),
            MAX_COLLECTIONS_TEASERS_TO_KEEP
        )
            .map { list ->
                list.map { it.toOnDemandItem() }
            }
    }

    /**
     * Same shape as the other home loaders, differing only in which collection id is read from
     * remote config.
     */
    fun loadHomeTripleJPrograms(): Single<List<ProgramDto>> {
        return onDemandDomainDataProvider.getCollection(
            OnDemandItemDescription(
                tripleJRemoteConfig.onDemandCollectionsConfig.homeTripleJProgramsCollectionId,
                ItemType.COLLECTION
            ),
            MAX_COLLECTIONS_TEASERS_TO_KEEP
        )
            .map { list ->
                list.map { it.toOnDemandItem() }
            }
    }

    /**
     * Same shape as the other home loaders, differing only in which collection id is read from
     * remote config.
     */
    fun loadHomeUnearthedPrograms(): Single<List<ProgramDto>> {
        return onDemandDomainDataProvider.getCollection(
            OnDemandItemDescription(
                tripleJRemoteConfig.onDemandCollectionsConfig.homeUnearthedProgramsCollectionId,
                ItemType.COLLECTION
            ),
            MAX_COLLECTIONS_TEASERS_TO_KEEP
        )
            .map { list ->
                list.map { it.toOnDemandItem() }
            }
    }

    /**
     * Same shape as the other home loaders, differing only in which collection id is read from
     * remote config.
     */
    fun loadHomePodcasts(): Single<List<ProgramDto>> {
        return onDemandDomainDataProvider.getCollection(
            OnDemandItemDescription(
                tripleJRemoteConfig.onDemandCollectionsConfig.homePodcastsCollectionId,
                ItemType.COLLECTION
            ),
            MAX_COLLECTIONS_TEASERS_TO_KEEP
        )
            .map { list ->
                list.map { it.toOnDemandItem() }
            }
    }

    /**
     * Uses getPodcasts with no size limit, unlike the home loaders, which cap the collection
     * request.
     */
    fun loadAllPodcasts(): Single<List<ProgramDto>> {
        return onDemandDomainDataProvider.getPodcasts(
            OnDemandItemDescription(
                tripleJRemoteConfig.onDemandCollectionsConfig.allPodcastsCollectionId,
                ItemType.COLLECTION
            )
        )
            .map { list ->
                list.map { it.toOnDemandItem() }
            }
    }

    /**
     * Episodes with no publish time count as published, and those published after the clock's now
     * are removed. The rest are converted, and the first three survivors are kept. For example,
     * with five entries of which one is future-dated and one fails conversion, three remain and
     * all three are kept.
     */
    fun loadShowcaseEpisodes(): Single<List<StandaloneContentItem>> {
        return onDemandDomainDataProvider
            .getShowcaseEpisodes(
                OnDemandItemDescription(
                    tripleJRemoteConfig.onDemandCollectionsConfig.homeShowcaseCollectionId,
                    ItemType.DYNAMIC_COLLECTION
                )
            )
            .map { list ->
                list.filter { episodeWithDescription ->
                    episodeWithDescription.episode
                        .published
                        ?.isBefore(
                            Instant.now(
                                clock
                            )
                        ) ?: true
                }
                    .mapNotNull { it.toShowEpisode() }
                    .take(3)
            }
            .doOnSuccess { list ->
                saveShowcaseEpisodes(
                    list
                )
            }
    }

    /**
     * The tiles come straight from remote config and are filtered with the same allShows rule as
     * the rails. The filtering runs when the method is called, so the Single only wraps a result
     * that is already computed.
     */
    @Throws(Exception::class)
    fun loadFeatureTiles(allShows: Boolean): Single<List<FeatureItemDto>> {
        // When allShows is true a tile is kept if showOnAllShows is set; otherwise it is kept if
        // showOnTheLatest is set.
        val list = tripleJRemoteConfig.onDemandFeatureTiles.filter {
            allShows && it.showOnAllShows || !allShows && it.showOnTheLatest
        }
        // Wraps the already mapped list; no provider call is made.
        return Single.just(list.map { it.toFeatureItem() })
    }

    /**
     * Fetches the playlist, maps it with the show's description and brand image, and then looks up
     * progress for each episode. The playlist's items are registered with the media source while
     * the zipped result is being built.
     */
    fun loadPlaylistWithEpisodes(
        playlistItemDescription: OnDemandItemDescription,
        show: ProgramDto
    ): Single<Pair<PlaylistWithEpisodes, List<Pair<ItemSource2, MediaProgress?>>>> =
        onDemandDomainDataProvider.getPlaylist(
            playlistItemDescription
        )
            .map { playlist ->
                loadPlaylistItems(
                    show,
                    playlist
                )
            }
            .flatMap { playlistWithEpisodes ->
                loadPlaylistEpisodes(
                    show,
                    playlistWithEpisodes
                )
            }

    fun loadShowPlaylists(showPlaylistItemDescription: OnDemandItemDescription):
        Single<List<OnDemandPlaylist>> =
        onDemandDomainDataProvider.getShowPlaylists(
            showPlaylistItemDescription
        )

    /**
     * The descriptions are sent in batches of MAX_NUMBER_OF_SHOWS_TO_RETURN_PER_COLLECTION at a
     * time.
     */
    @Suppress("MaxLineLength")
    fun loadShowsByDescriptions(onDemandItemDescriptions: List<OnDemandItemDescription>): Single<List<ProgramDto>> {
        return onDemandDomainDataProvider.getShowsInBatches(
            onDemandItemDescriptions,
            MAX_NUMBER_OF_SHOWS_TO_RETURN_PER_COLLECTION
        )
            .map { list ->
                list.map { it.toOnDemandItem() }
            }
    }

    /**
     * Keeps episodes whose publish time is missing or earlier than the clock's now (the elvis
     * defaults missing to true), then drops those that fail conversion.
     */
    private fun filterEpisodesWithProgress(onDemandEpisodeList: List<EpisodeWithDescription>) =
        onDemandEpisodeList.filter { episodeWithDescription ->
            episodeWithDescription.episode
                .published
                ?.isBefore(
                    Instant.now(
                        clock
                    )
                ) ?: true
        }
            .mapNotNull { it.toShowEpisode() }

    /**
     * A null filter accepts every episode; otherwise an episode must have exactly the requested
     * kind. The pagination summary is passed through unchanged, so its totals can differ from the
     * number of items after filtering.
     */
    private fun filterEpisodesByMediaType(
        filterMediaType: EpisodeType?,
        episodePage: Pair<List<EpisodeWithDescription>, CollectionSummary>
    ): Pair<List<StandaloneContentItem>, CollectionSummary> {
        val (episodeList, episodeListPagination) = episodePage
        return episodeList
            .filter { episodeWithDescription ->
                filterMediaType == null ||
                        episodeWithDescription.episode
                            .kind == filterMediaType
            }
            .mapNotNull { it.toShowEpisode() } to episodeListPagination
    }

    /**
     * Unwraps the optional so episodes without stored progress are paired with null.
     */
    private fun pairEpisodeWithProgress(
        episode: ItemSource2,
        progress: OptionalValue<MediaProgress>
    ) =
        episode to progress.value

    /**
     * Runs the progress lookups one after another and keeps the episode order. Any failed lookup
     * fails the whole list.
     */
    private fun buildEpisodeList(episodeList: List<StandaloneContentItem>):
        SingleSource<List<Pair<StandaloneContentItem, MediaProgress?>>> {
        return Single.concat(
            episodeList.map { episode ->
                playbackProgressRepository.observeProgress(
                    episode.item.id
                )
                    .map {
                        pairShowEpisodeWithProgress(
                            episode,
                            it
                        )
                    }
            }
        ).toList()
    }

    /**
     * Converts the provider's summary into the collection model that the paginated result carries
     * next to the items.
     */
    private fun buildPaginatedEpisodes(
        collectionSummary: CollectionSummary,
        episodeListWithProgress: List<Pair<StandaloneContentItem, MediaProgress?>>
    ) = PaginatedEpisodes(
        episodeListWithProgress,
        collectionSummary.toCollectionModel()
    )

    private fun pairShowEpisodeWithProgress(
        episode: StandaloneContentItem,
        progress: OptionalValue<MediaProgress>
    ) =
        episode to progress.value

    /**
     * Sequential lookups keep page order, and only the item list is enriched; the pagination
     * summary is carried through to the result unchanged.
     */
    private fun loadEpisodesWithProgress(episodePage: Pair<List<StandaloneContentItem>, CollectionSummary>):
        SingleSource<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress?>>> {
        val (episodeList, episodeListPagination) = episodePage
        return Single.concat(
            episodeList.map { episode ->
                playbackProgressRepository.observeProgress(
                    episode.item.id
                )
                    .map { progress ->
                        pairEpisodeWithTracker(
                            episode,
                            progress
                        )
                    }
            }
        ).toList()
            .map { episodeListWithProgress ->
                buildPaginatedEpisodes(
                    episodeListPagination,
                    episodeListWithProgress
                )
            }
    }

    private fun pairEpisodeWithTracker(
        episode: StandaloneContentItem,
        progress: OptionalValue<MediaProgress>
    ) =
        episode to progress.value

    /**
     * Single.just(playlist) means the zip function's second argument is the same playlist passed
     * in here, paired with the list of progress results.
     */
    private fun loadPlaylistEpisodes(
        show: ProgramDto,
        playlist: PlaylistWithEpisodes
    ): Single<Pair<PlaylistWithEpisodes, List<Pair<ItemSource2, MediaProgress?>>>> {
        return Single.zip(
            Single.just(playlist),
            loadEpisodeProgress(playlist.episodes)
        ) { _playlist, episodeListWithProgress ->
            buildPlaylistResult(
                show,
                playlist,
                _playlist,
                episodeListWithProgress
            )
        }
    }

    /**
     * Every episode becomes a playlist item tied to this show and playlist and is registered with
     * the media source inside the zip function. The media source therefore only learns about these
     * items if the progress lookup succeeds. The progress values themselves are not used here.
     */
    private fun buildPlaylistResult(
        show: ProgramDto,
        playlist: PlaylistWithEpisodes,
        _playlist: PlaylistWithEpisodes,
        episodeListWithProgress: List<Pair<ItemSource2, MediaProgress?>>
    ): Pair<PlaylistWithEpisodes, List<Pair<ItemSource2, MediaProgress?>>> {
        val playlistItems = episodeListWithProgress.map { episodeWithProgress ->
            val episode = episodeWithProgress.first
            episode.toPlaylistItem(
                show,
                playlist
            )
        }
        audioProvider.addMediaItems(
            playlistItems
        )
        return Pair(
            _playlist,
            episodeListWithProgress
        )
    }

    /**
     * Only PROGRAM entries with a teaser mapping keyed by their id are replaced, becoming TEASER
     * descriptions with the mapped teaser id. Any other type, or a program with no mapping, passes
     * through as is.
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

    /**
     * Registers the audio episodes first and the video episodes second, with two separate calls to
     * addMediaItems.
     */
    private fun saveShowContents(show: ProgramDto) {
        audioProvider.addMediaItems(
            show.audioEpisodes
                .map { it.toShowItem(
                    show
                ) }
        )
        audioProvider.addMediaItems(
            show.videoEpisodes
                .map { it.toShowItem(
                    show
                ) }
        )
    }

    /**
     * The playlist is mapped with the owning show's item description and brand image, so its
     * episodes point back to that show.
     */
    private fun loadPlaylistItems(
        show: ProgramDto,
        playlist: OnDemandPlaylist
    ) =
        OnDemandPlaylistMapper.toPlaylistWithEpisodes(
            playlist,
            show.details.itemDescription,
            show.details.brandImage
        )

    /**
     * Keeps only VIDEO episodes whose publish time is missing or not after now; the `!= false`
     * check treats a missing time as published. The first survivor after conversion is returned,
     * or null when none is left.
     */
    private fun firstPlayableEpisode(onDemandEpisodeList: List<EpisodeWithDescription>) =
        onDemandEpisodeList
            .filter { episodeWithDescription ->
                // Only play video episodes in this context
                episodeWithDescription.episode
                    .kind == EpisodeType.VIDEO &&
                        episodeWithDescription.episode
                            .published
                            ?.isBefore(
                                Instant.now(
                                    clock
                                )
                            ) != false
            }
            .mapNotNull { it.toShowEpisode() }
            .firstOrNull()

    /**
     * toSingle turns an empty lookup into an error on the returned Single, so callers must handle
     * a missing show through onError.
     */
    fun loadShowSingle(showItemDescription: OnDemandItemDescription): Single<ProgramDto> =
        onDemandDomainDataProvider
            .getShow(showItemDescription)
            .map { program ->
                program.toOnDemandItem()
            }
            .toSingle()

    /**
     * Destructuring takes only the episode list; the pagination summary is ignored. Every item is
     * registered, because the type filter has already been applied upstream.
     */
    private fun saveEpisodePair(episodePage: Pair<List<StandaloneContentItem>, CollectionSummary>) {
        val (episodeList) = episodePage
        audioProvider.addMediaItems(episodeList.map { it.toPlayableItem() })
    }

    /**
     * Makes one addMediaItems call per rail, even when a rail has no audio or video items and the
     * list is empty.
     */
    private fun saveRailEpisodes(list: List<RailDto>) {
        for (rail in list) {
            audioProvider.addMediaItems(
                rail.items
                    .filter { it.item is AudioEpisode || it.item is VideoEpisode }
                    .map { it.toPlayableItem() }
            )
        }
    }

    /**
     * Only audio and video episode items are registered; other item kinds in the list are skipped.
     */
    private fun saveFilteredEpisodes(list: List<StandaloneContentItem>) {
        audioProvider.addMediaItems(
            list
                .filter { it.item is AudioEpisode || it.item is VideoEpisode }
                .map { it.toPlayableItem() }
        )
    }

    /**
     * The single episode is registered without a type check, unlike the list savers.
     */
    private fun saveEpisode(episode: StandaloneContentItem) {
        audioProvider.addMediaItems(
            listOf(episode.toPlayableItem())
        )
    }

    /**
     * Applies the same audio and video filter as saveFilteredEpisodes before registering.
     */
    private fun saveShowcaseEpisodes(list: List<StandaloneContentItem>) {
        audioProvider.addMediaItems(
            list.filter { it.item is AudioEpisode || it.item is VideoEpisode }
                .map { it.toPlayableItem() }
        )
    }

    // COLLECTION DESCRIPTION CACHE

    private val collectionCache: MutableMap<OnDemandItemDescription, Observable<List<OnDemandProgram>>?> =
        LinkedHashMap()

    /**
     * When the conversion map is null or empty, it completes at once without reading favourites.
     * Otherwise every favourite is checked against the map, and the Single succeeds after the
     * conversions have been written.
     */
    fun syncFavouritesConversions(): Single<Unit> {
        // Reads the map once to decide whether to sync; convertFavouriteConversions reads it again
        // for each favourite.
        val favouritesConversionMap = tripleJRemoteConfig.favouritesConversionMap
        return if (!favouritesConversionMap.isNullOrEmpty()) {
            favouriteShowsService.observeFavourites()
                .map { allFavourites ->
                    convertFavouriteConversions(allFavourites)
                }
        } else {
            Single.just(Unit)
        }
    }

    /**
     * Each lookup key is the favourite's id with its docType's raw value. On a match, the old
     * reference is unset before the new one is set, so a mapping whose old and new references are
     * the same ends up favourited.
     */
    private fun convertFavouriteConversions(allFavourites: List<OnDemandItemDescription>) {
        allFavourites.forEach { description ->
            val favouritesConversionItem = tripleJRemoteConfig.favouritesConversionMap[
                FavouritesConversionIdReference(
                    id = description.id,
                    docType = description.docType.value
                ),
            ]
            // When ItemType.fromValue does not recognise a reference's docType, that write is
            // skipped, so the other write can still happen alone.
            if (favouritesConversionItem != null) {
                // remove any existing favourite setting for the old reference
                ItemType.fromValue(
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
                ItemType.fromValue(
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
         * The preference key read by isAutoPlayEnabled.
         */
        private const val KEY_ON_DEMAND_AUTO_PLAY = "autoPlayEpisodes"

        /**
         * The batch size used by loadShowsByDescriptions when asking for shows.
         */
        private const val MAX_NUMBER_OF_SHOWS_TO_RETURN_PER_COLLECTION = 5

        /**
         * loadTeaserEpisode asks for one teaser episode, so its result is either that episode or
         * empty.
         */
        private const val MAX_NUMBER_OF_TEASER_EPISODES_TO_FETCH = 1

        /**
         * The number of entries requested by each home collection loader.
         */
        private const val MAX_COLLECTIONS_TEASERS_TO_KEEP = 5
    }
}
