package unnamed

import androidx.lifecycle.l
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig

internal class OnDemandViewModel2(
    private val onDemandRepository: OnDemandRepository2,
    private val mediaSessionConnection: MediaPlaybackController,
    private val schedulerProvider: DataSources,
    private val tripleJRemoteConfig: TripleJRemoteConfig
): BaseViewModel2(), PlaybackActions {

    var episodesResult: Jz1<Resource2<List<StandaloneContentItem>, Throwable>> = Jz1()

    /**
     * The teaser load starts as soon as the view model is built.
     */
    init {
        init()
    }

    /**
     * Each call starts another request that writes to episodesResult.
     */
    fun init() {
        loadLavVideosTeaser()
    }

    /**
     * Methods for [PlaybackActions]
     */

    override fun playFromPlaylist(
        itemToPlay: Int, playlistMediaIds: List<String>, type: ContentCategory
    ) {
        mediaSessionConnection.playFromPlaylist(itemToPlay, playlistMediaIds, type)
    }

    override fun playMediaWithReferrer(
        currentMediaId: String,
        type: ContentCategory,
        linkReferrerData: AppLinkReferrerData?
    ) {
        mediaSessionConnection.playMediaWithReferrer(currentMediaId, type, linkReferrerData)
    }

    /**
     * Emits null while no media is loaded, so observers can clear any current-item highlight.
     */
    fun getCurrentMediaIdLiveData(): l<String> = D43.d(getPlaybackState()) {
        getCurrentMediaId(it)
    }

    private fun getCurrentMediaId(state: PlayerState): String? {
        return if (state.hasMedia()) {
            state.mediaItem()?.mediaId()
        } else {
            null
        }
    }

    fun getEpisodesLiveData(): l<Resource2<List<StandaloneContentItem>, Throwable>> {
        return episodesResult
    }

    fun loadLavVideosTeaser() {
        val itemDescription = OnDemandItemDescription(
            tripleJRemoteConfig.getLavVideosTeaserId(),
            ItemType.TEASER
        )
        // Only the first 10 teaser episodes are requested.
        val disposable = onDemandRepository.loadEpisodesPage(itemDescription, limit = 10)
            .C(schedulerProvider.tertiarySource())
            .s(schedulerProvider.primarySource())
            .j {
                // Observers get a loading state before the success or error result.
                episodesResult.p(LoadingState())
            }
            .A({
                // Keeps only each entry's content, which is what the list shows.
                val episodes = it.data.map { entry -> entry.content }
                episodesResult.p(SuccessState(episodes))
            }, {
                episodesResult.p(ErrorResource(it))
            })

        // Registered with the base class so this request is grouped with the view model's other
        // subscriptions.
        addCompositeDisposable(disposable)
    }

    private fun getPlaybackState(): l<PlayerState> = mediaSessionConnection.stateLiveData

    /**
     * Returns null and plays nothing until episodes have loaded; otherwise returns the given
     * episode.
     */
    fun playEpisode(uiEpisode: StandaloneContentItem): StandaloneContentItem? {
        val items = episodesResult.f()?.data
        if (items.isNullOrEmpty()) {
            return null
        }

        // With autoplay on, the whole loaded list is queued and starts at this episode, so
        // playback can go on to the next one.
        if (onDemandRepository.isAutoPlayEnabled()) {
            val playlist = episodesResult.f()?.data?.map {
                it.item.mediaId()
            }
            playlist?.let {
                mediaSessionConnection.playFromPlaylist(
                    it.indexOf(uiEpisode.item.mediaId()),
                    it,
                    uiEpisode.item.contentCategory()
                )
            }
        } else {
            // With autoplay off, only this one episode is played.
            mediaSessionConnection.playMediaWithReferrer(
                uiEpisode.item.mediaId(),
                uiEpisode.item.contentCategory()
            )
        }
        return uiEpisode
    }

}
