package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import io.reactivex.rxjava3.core.Single

/**
 * What the On Demand player screens load: a show's episodes by media kind, episodes by their
 * descriptions and the tracks of an audio episode (see OnDemandRepository2).
 */
interface IOnDemandRepository {

    fun loadAudioShowEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int? = null,
        limit: Int? = null
    ): Single<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress?>>>

    fun loadVideoShowEpisodes(
        showItemDescription: OnDemandItemDescription,
        offset: Int? = null,
        limit: Int? = null
    ): Single<PaginatedEpisodes<Pair<StandaloneContentItem, MediaProgress?>>>

    fun loadEpisodeDescriptions(episodeDescriptionList: List<OnDemandItemDescription>):
        Single<List<Pair<StandaloneContentItem, MediaProgress?>>>

    fun loadEpisodeAudio(episode: ItemSource2): Single<List<PlayerTrack>>
}
