package unnamed

import au.net.rentatia.terminus.domain.model.AbcThumbnail
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.Instant

/**
 * [OnDemandRepository] over the On Demand API. Episodes the API describes without an id, a published
 * date or (for audio) a playable file of an accepted type are left out (see toDomainItem).
 */
class OnDemandRepositoryImpl(
    private val api: OnDemandApi,
    private val mediaDataSettings: MediaDataSettings
) : OnDemandRepository {

    /**
     * Asks for up to episodeCount episodes and relatedCount related programs. Episodes that
     * toEpisode rejects are dropped, so fewer than episodeCount can come back.
     */
    override fun getShowContents(
        showItemDescription: OnDemandItemDescription,
        episodeCount: Int,
        relatedCount: Int
    ): Single<DetailedOnDemandProgram> =
        api.getProgram(showItemDescription.docType.value, showItemDescription.id, episodeCount, relatedCount)
            .map { it.toDetailedProgram(showItemDescription) }

    /**
     * The counts are null and only the program details are kept. Since the Maybe comes from a
     * Single, it either emits or fails and never completes empty.
     */
    override fun getShow(showItemDescription: OnDemandItemDescription): Maybe<OnDemandProgram> =
        api.getProgram(showItemDescription.docType.value, showItemDescription.id, null, null)
            .map<OnDemandProgram> { BasicOnDemandProgram(it.toProgramDetails(showItemDescription)) }
            .toMaybe()

    /**
     * concatMapMaybe starts each getShow only after the previous one finishes, so the list matches
     * the input order. One failed show fails the whole list.
     */
    override fun getShows(showItemDescriptions: List<OnDemandItemDescription>): Single<List<OnDemandProgram>> =
        Observable.fromIterable(showItemDescriptions)
            .concatMapMaybe { getShow(it) }
            .toList()

    /**
     * For example, 120 descriptions with batchSize 50 give batches of 50, 50 and 20, fetched in
     * turn and flattened back in order. chunked throws if batchSize is not positive.
     */
    override fun getShowsInBatches(
        showItemDescriptions: List<OnDemandItemDescription>,
        batchSize: Int
    ): Single<List<OnDemandProgram>> =
        Observable.fromIterable(showItemDescriptions.chunked(batchSize))
            .concatMapSingle { getShows(it) }
            .toList()
            .map { batches -> batches.flatten() }

    /**
     * Starts at offset 0 with nothing loaded yet.
     */
    override fun getPodcasts(collectionItemDescription: OnDemandItemDescription): Single<List<OnDemandProgram>> =
        loadProgramPages(collectionItemDescription, 0, emptyList())

    /**
     * Reads the collection [PAGE_SIZE] programs at a time until a page comes back short or the
     * collection's total is reached.
     */
    private fun loadProgramPages(
        collectionItemDescription: OnDemandItemDescription,
        offset: Int,
        loaded: List<OnDemandProgram>
    ): Single<List<OnDemandProgram>> =
        fetchCollection(api, collectionItemDescription, offset, PAGE_SIZE)
            .flatMap { collection ->
                val page = collection.toPrograms()
                // Builds a new list for each page, so earlier lists are never changed.
                val all = loaded + page
                val total = collection.pagination?.total
                // With a total of 120: offset 0 gives 50 < 120, so it goes on; offset 50 gives 100
                // < 120, so it goes on; offset 100 gives 150 >= 120, so it stops. Without
                // pagination, only a short page ends the read.
                if (page.size < PAGE_SIZE || (total != null && offset + PAGE_SIZE >= total)) {
                    Single.just(all)
                } else {
                    // The next page is requested only after this one arrives, inside flatMap.
                    loadProgramPages(collectionItemDescription, offset + PAGE_SIZE, all)
                }
            }

    /**
     * A single request for up to maxItems programs from offset 0, with no further paging.
     */
    override fun getCollection(
        collectionItemDescription: OnDemandItemDescription,
        maxItems: Int
    ): Single<List<OnDemandProgram>> =
        fetchCollection(api, collectionItemDescription, 0, maxItems).map { it.toPrograms() }

    /**
     * Episodes from a collection carry no program details.
     */
    override fun getCollectionEpisodes(
        collectionItemDescription: OnDemandItemDescription,
        offset: Int,
        limit: Int?
    ): Single<List<EpisodeWithDescription>> =
        fetchCollection(api, collectionItemDescription, offset, limit).map { it.toEpisodes() }

    /**
     * No offset or limit is passed, so fetchCollection's own defaults decide the page.
     */
    override fun getShowcaseEpisodes(collectionItemDescription: OnDemandItemDescription): Single<List<EpisodeWithDescription>> =
        fetchCollection(api, collectionItemDescription).map { it.toEpisodes() }

    /**
     * Asks for maxEpisodes episodes and no related programs.
     */
    override fun getTeaser(
        teaserItemDescription: OnDemandItemDescription,
        maxEpisodes: Int
    ): Single<List<EpisodeWithDescription>> =
        api.getProgram(teaserItemDescription.docType.value, teaserItemDescription.id, maxEpisodes, 0)
            .map { program ->
                val details = program.toProgramDetails(teaserItemDescription)
                // Rejected episodes are dropped before take, so the result can hold fewer than
                // maxEpisodes. Each episode is paired with the teaser's details.
                program.episodes.orEmpty().mapNotNull { it.toEpisode() }
                    .take(maxEpisodes)
                    .map { EpisodeWithDescription(it, details) }
            }

    /**
     * Each summary field prefers the API's pagination value and falls back to the request. With no
     * pagination, offset null and limit 20, the summary is offset 0, limit 20, total null.
     */
    override fun getShowEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int?,
        limit: Int
    ): Single<Pair<List<EpisodeWithDescription>, CollectionSummary>> =
        api.getProgramEpisodes(showItemDescription.docType.value, showItemDescription.id, offset, limit)
            .map { collection ->
                collection.toEpisodes() to CollectionSummary(
                    offset = collection.pagination?.offset ?: offset ?: 0,
                    limit = collection.pagination?.limit ?: limit,
                    total = collection.pagination?.total
                )
            }

    override fun getEpisodeWithProgram(
        episodeItemDescription: OnDemandItemDescription,
        programItemDescription: OnDemandItemDescription?
    ): Single<EpisodeWithDescription> {
        // The Single is cold, so the episode request starts only on subscription.
        val episode = getEpisode(episodeItemDescription)
        // Without a program, only the episode is fetched.
        if (programItemDescription == null) {
            return episode.map { EpisodeWithDescription(it, null) }
        }
        // zip subscribes to both sources, so the episode and show requests can overlap. Either
        // failure fails the result.
        return Single.zip(
            episode,
            getShow(programItemDescription).toSingle()
        ) { onDemandEpisode, program -> EpisodeWithDescription(onDemandEpisode, program.details) }
    }

    /**
     * Runs in sequence and keeps the order. One unreadable episode fails the whole list with
     * EpisodeNotFoundException.
     */
    override fun getEpisodesByDescriptions(episodeItemDescriptions: List<OnDemandItemDescription>): Single<List<EpisodeWithDescription>> =
        Observable.fromIterable(episodeItemDescriptions)
            .concatMapSingle { description -> getEpisode(description).map { EpisodeWithDescription(it, null) } }
            .toList()

    /**
     * Tracks without an id or a parseable start time are left out; a broadcast span that cannot
     * be read fails the request.
     */
    override fun getAudioEpisodes(episodeItemDescription: OnDemandItemDescription): Single<EpisodeTracks> =
        api.getEpisodeTracks(episodeItemDescription.docType.value, episodeItemDescription.id)
            .map { trackList ->
                EpisodeTracks(
                    episode = Interval(
                        start = Instant.parse(trackList.broadcast?.start),
                        end = Instant.parse(trackList.broadcast?.end)
                    ),
                    tracks = trackList.tracks.orEmpty().mapNotNull { track ->
                        val trackId = track.trackId ?: return@mapNotNull null
                        // runCatching means a malformed elapsed time drops only this track. By
                        // contrast, a missing or malformed broadcast start or end makes
                        // Instant.parse throw and fails the request.
                        val elapsed = track.elapsed?.let { runCatching { Instant.parse(it) }.getOrNull() }
                            ?: return@mapNotNull null
                        // A missing title becomes an empty string, while the other optional fields
                        // stay null.
                        EpisodeTrack(
                            trackId = trackId,
                            title = track.title ?: "",
                            subtitle = track.subtitle,
                            album = track.album,
                            genre = track.genre,
                            elapsed = elapsed,
                            thumbnail = track.thumbnail?.imageInfo?.takeIf { it.images != null }
                                ?.let { AbcThumbnail.apiToDomain(it) },
                            durationSeconds = track.durationSeconds
                        )
                    }
                )
            }

    /**
     * The playlist keeps the description it was asked for.
     */
    override fun getPlaylist(playlistItemDescription: OnDemandItemDescription): Single<OnDemandPlaylist> =
        fetchCollection(api, playlistItemDescription).map { it.toPlaylist(playlistItemDescription) }

    /**
     * Embedded playlists without an id are dropped.
     */
    override fun getShowPlaylists(showPlaylistItemDescription: OnDemandItemDescription): Single<List<OnDemandPlaylist>> =
        fetchCollection(api, showPlaylistItemDescription).map { collection ->
            collection.embeddedContent?.playlists.orEmpty().mapNotNull { playlist ->
                val id = playlist.id ?: return@mapNotNull null
                // An unknown or missing docType falls back to COLLECTION.
                playlist.toPlaylist(
                    OnDemandItemDescription(id, ItemType.fromValue(playlist.docType) ?: ItemType.COLLECTION)
                )
            }
        }

    /**
     * Fails with EpisodeNotFoundException when the API's episode cannot be used.
     */
    private fun getEpisode(episodeItemDescription: OnDemandItemDescription): Single<OnDemandEpisode> =
        api.getEpisode(episodeItemDescription.docType.value, episodeItemDescription.id)
            .map {
                // Turns a rejected episode into an error, which getEpisodeWithProgram and
                // getEpisodesByDescriptions pass on.
                it.toEpisode() ?: throw EpisodeNotFoundException(
                    "Episode could not be read for ID: " + episodeItemDescription.id
                )
            }

    /**
     * Reads the whitelist on every conversion, so the current setting always applies.
     */
    private fun CoreMediaEpisode.toEpisode(): OnDemandEpisode? =
        toDomainItem(this, mediaDataSettings.audioMimeTypeWhiteList)

    /**
     * Items with no embedded content give an empty list, and each episode has null details.
     */
    private fun CoreMediaDynamicCollection.toEpisodes(): List<EpisodeWithDescription> =
        embeddedContent?.items.orEmpty().mapNotNull { it.toEpisode() }.map { EpisodeWithDescription(it, null) }

    /**
     * An unknown or missing docType falls back to PROGRAM.
     */
    private fun CoreMediaDynamicCollection.toPrograms(): List<OnDemandProgram> =
        embeddedContent?.programs.orEmpty().mapNotNull { program ->
            val id = program.id ?: return@mapNotNull null
            BasicOnDemandProgram(
                program.toProgramDetails(
                    OnDemandItemDescription(id, ItemType.fromValue(program.docType) ?: ItemType.PROGRAM)
                )
            )
        }

    /**
     * coverImage is always null. episodeList is null when there are no embedded items, whereas
     * toEpisodes gives an empty list in that case.
     */
    private fun CoreMediaDynamicCollection.toPlaylist(itemDescription: OnDemandItemDescription) =
        OnDemandPlaylist(
            itemDescription = itemDescription,
            title = title,
            synopsis = synopsis,
            coverImage = null,
            episodeList = embeddedContent?.items?.mapNotNull { it.toEpisode() }
        )

    private fun CoreMediaProgram.toDetailedProgram(itemDescription: OnDemandItemDescription): DetailedOnDemandProgram {
        // The details are built once, so thumbnail and details.thumbnail are the same value.
        val details = toProgramDetails(itemDescription)
        return DetailedOnDemandProgram(
            details = details,
            episodes = episodes.orEmpty().mapNotNull { it.toEpisode() },
            related = OnDemandRelatedProgramsDetails(
                relatedPrograms = relatedPrograms.orEmpty().mapNotNull { it.toRelatedProgram() },
                relatedPodcasts = relatedPodcasts.orEmpty().mapNotNull { it.toRelatedProgram() }
            ),
            thumbnail = details.thumbnail
        )
    }

    private fun CoreMediaProgram.toRelatedProgram(): OnDemandProgram? {
        // A related program or podcast without an id is dropped by the callers' mapNotNull.
        val id = id ?: return null
        return BasicOnDemandProgram(
            toProgramDetails(OnDemandItemDescription(id, ItemType.fromValue(docType) ?: ItemType.PROGRAM))
        )
    }

    companion object {
        /**
         * The page size loadProgramPages uses for getPodcasts.
         */
        private const val PAGE_SIZE = 50
    }
}

/**
 * The details of a program or teaser document, described by [itemDescription].
 */
internal fun CoreMediaProgram.toProgramDetails(itemDescription: OnDemandItemDescription): OnDemandProgramDetails =
    OnDemandProgramDetails(
        itemDescription = itemDescription,
        targetItemDescription = links?.target?.let { target ->
            val targetType = ItemType.fromValue(target.docType)
            // The target is kept only when it has both an id and a docType that ItemType knows.
            if (target.id != null && targetType != null) OnDemandItemDescription(target.id, targetType) else null
        },
        title = title ?: "",
        thumbnail = thumbnail?.imageInfo?.takeIf { it.images != null }?.let { AbcThumbnail.apiToDomain(it) },
        description = synopsis,
        schedule = schedule,
        presenters = contributors.orEmpty().mapNotNull { contributor ->
            contributor.names?.full?.let { name ->
                OnDemandContributor(
                    name = name,
                    role = if (contributor.role == "presenter") PersonRole.PRESENTER else PersonRole.OTHER
                )
            }
        },
        playlistCollection = links?.terminusLinks?.get("playlists")?.let { link ->
            val linkType = ItemType.fromValue(link.docType)
            // The playlist collection comes from the "playlists" entry of terminusLinks and
            // follows the same rule, needing both an id and a known type.
            if (link.id != null && linkType != null) OnDemandItemDescription(link.id, linkType) else null
        },
        stationDetails = station?.toStationDetails()
    )
