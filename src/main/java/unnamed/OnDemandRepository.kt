package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * The On Demand content the app reads: programs, collections, playlists and episodes, mapped from the
 * On Demand API into domain models.
 */
interface OnDemandRepository {

    /**
     * A program or teaser with up to [episodeCount] episodes of each media kind and up to
     * [relatedCount] related programs and podcasts.
     */
    fun getShowContents(
        showItemDescription: OnDemandItemDescription,
        episodeCount: Int,
        relatedCount: Int
    ): Single<DetailedOnDemandProgram>

    fun getShow(showItemDescription: OnDemandItemDescription): Maybe<OnDemandProgram>

    fun getShows(showItemDescriptions: List<OnDemandItemDescription>): Single<List<OnDemandProgram>>

    /**
     * Fetches the shows [batchSize] at a time; the result keeps the order of the descriptions.
     */
    fun getShowsInBatches(
        showItemDescriptions: List<OnDemandItemDescription>,
        batchSize: Int
    ): Single<List<OnDemandProgram>>

    /**
     * Every program of a collection, page after page.
     */
    fun getPodcasts(collectionItemDescription: OnDemandItemDescription): Single<List<OnDemandProgram>>

    /**
     * The first [maxItems] programs of a collection.
     */
    fun getCollection(
        collectionItemDescription: OnDemandItemDescription,
        maxItems: Int
    ): Single<List<OnDemandProgram>>

    fun getCollectionEpisodes(
        collectionItemDescription: OnDemandItemDescription,
        offset: Int,
        limit: Int?
    ): Single<List<EpisodeWithDescription>>

    fun getShowcaseEpisodes(collectionItemDescription: OnDemandItemDescription): Single<List<EpisodeWithDescription>>

    fun getTeaser(
        teaserItemDescription: OnDemandItemDescription,
        maxEpisodes: Int
    ): Single<List<EpisodeWithDescription>>

    fun getShowEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int?,
        limit: Int
    ): Single<Pair<List<EpisodeWithDescription>, CollectionSummary>>

    fun getEpisodeWithProgram(
        episodeItemDescription: OnDemandItemDescription,
        programItemDescription: OnDemandItemDescription?
    ): Single<EpisodeWithDescription>

    fun getEpisodesByDescriptions(episodeItemDescriptions: List<OnDemandItemDescription>): Single<List<EpisodeWithDescription>>

    /**
     * The music tracks of an audio episode.
     */
    fun getAudioEpisodes(episodeItemDescription: OnDemandItemDescription): Single<EpisodeTracks>

    fun getPlaylist(playlistItemDescription: OnDemandItemDescription): Single<OnDemandPlaylist>

    fun getShowPlaylists(showPlaylistItemDescription: OnDemandItemDescription): Single<List<OnDemandPlaylist>>
}
