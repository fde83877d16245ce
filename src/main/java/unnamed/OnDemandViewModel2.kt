/*
 * Hilt view model that loads up to ten teaser episodes when created, stores them as loading,
 * success or error states in LiveData, and forwards play requests to MediaPlaybackController. The
 * repository call runs on the tertiary source and results are delivered on the primary source. The
 * subscription joins the composite disposable from BaseViewModel2. playEpisode reads the stored
 * result, so it returns null while that result holds no episodes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class OnDemandViewModel2 @Inject constructor(
    private val onDemandRepository: OnDemandRepository2,
    private val mediaSessionConnection: MediaPlaybackController,
    private val schedulerProvider: DataSources,
    private val tripleJRemoteConfig: TripleJRemoteConfig
): BaseViewModel2(), PlaybackActions {

    /**
     * Written only by loadLavVideosTeaser's callbacks; getEpisodesLiveData hands out this same
     * object typed as read-only LiveData.
     */
    var episodesResult: MutableLiveData<Resource2<List<StandaloneContentItem>, Throwable>> = MutableLiveData()

    /**
     * Starts the teaser load as the view model is built, so observers attaching later receive the
     * latest stored state.
     */
    init {
        init()
    }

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
        mediaSessionConnection.playItem(currentMediaId, type, linkReferrerData)
    }

    /**
     * Emits null whenever the player state has no media item; the mapped LiveData only updates
     * while it is observed.
     */
    fun getCurrentMediaIdLiveData(): LiveData<String?> = getPlaybackState().map {
        getCurrentMediaId(it)
    }

    private fun getCurrentMediaId(state: PlayerState): String? {
        return if (state.mediaItem != null) {
            state.mediaItem.mediaId()
        } else {
            null
        }
    }

    fun getEpisodesLiveData(): LiveData<Resource2<List<StandaloneContentItem>, Throwable>> {
        return episodesResult
    }

    fun loadLavVideosTeaser() {
        val itemDescription = OnDemandItemDescription(
            tripleJRemoteConfig.lavVideosTeaserId,
            ItemType.TEASER
        )
        // doOnSubscribe stores the loading state first. On success only the first element of each
        // pair in items is kept, and any error is stored as ErrorResource.
        val disposable = onDemandRepository.loadShowEpisodes(itemDescription, limit = 10)
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())
            .doOnSubscribe {
                episodesResult.value = LoadingState()
            }
            .subscribe({
                val episodes = it.items.map { entry -> entry.first }
                episodesResult.value = SuccessState(episodes)
            }, {
                episodesResult.value = ErrorResource(it)
            })

        // Keeps the subscription so it can be disposed with the others; each call to init or
        // loadLavVideosTeaser starts a further load.
        addCompositeDisposable(disposable)
    }

    private fun getPlaybackState(): LiveData<PlayerState> = mediaSessionConnection.stateLiveData

    fun playEpisode(uiEpisode: StandaloneContentItem): StandaloneContentItem? {
        val items = episodesResult.value?.data
        // No playback starts until a result with at least one episode is stored.
        if (items.isNullOrEmpty()) {
            return null
        }

        // With auto-play on, the loaded list becomes the playlist and the tapped episode's
        // position is the start index; for ids [a, b, c] and tapped b, playback starts at index 1.
        // An episode absent from the list gives an index of -1.
        if (onDemandRepository.isAutoPlayEnabled()) {
            val playlist = episodesResult.value?.data?.map {
                it.item.id
            }
            playlist?.let {
                mediaSessionConnection.playFromPlaylist(
                    it.indexOf(uiEpisode.item.id),
                    it,
                    uiEpisode.item.itemType
                )
            }
        } else {
            // Without auto-play, only the tapped episode is played.
            mediaSessionConnection.playItem(
                uiEpisode.item.id,
                uiEpisode.item.itemType
            )
        }
        return uiEpisode
    }

}
