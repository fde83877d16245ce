package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * What the playlist landing of a show shows: the show with whether it is a favourite, and the
 * media of its hero video, which the banner plays.
 */
data class PlaylistLandingUiState(
    val showResource: Resource2<FirstSecondPair<ProgramDto, Boolean>, Throwable>,
    val mediaResource: Resource2<MediaItem2?, Throwable>
)

/**
 * Loads the show of a playlist landing (the "showItemDescription" argument) with its episodes and
 * favourite state.
 */
@HiltViewModel
class PlaylistLandingViewModel @Inject constructor(
    private val onDemandRepository: OnDemandRepository2,
    private val schedulerProvider: DataSources,
    private val applicationConfig: ApplicationConfig,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    private val showItemDescription: OnDemandItemDescription =
        requireNotNull(savedStateHandle.get<OnDemandItemDescription>("showItemDescription"))

    private val mutableShowData = MutableLiveData(PlaylistLandingUiState(LoadingState(), LoadingState()))

    val showData: LiveData<PlaylistLandingUiState>
        get() = mutableShowData

    private val mutableShareLinkData = MutableLiveData<String?>(null)

    /**
     * The web address to share the show by, once it has loaded.
     */
    val shareLinkData: LiveData<String?>
        get() = mutableShareLinkData

    init {
        load()
    }

    fun retry() {
        load()
    }

    /**
     * Marks the show a favourite, or not any more; does nothing until the show has loaded.
     */
    fun toggleFavourite() {
        val state = mutableShowData.value!!
        val (show, isFavourite) = (state.showResource as? SuccessState)?.data ?: return
        onDemandRepository.setShowFavourite(show, !isFavourite)
        mutableShowData.value = state.copy(showResource = SuccessState(FirstSecondPair(show, !isFavourite)))
    }

    /**
     * The episode "watch all" opens: the first of [episodes] that can be played.
     */
    fun playableItemFor(episodes: List<StandaloneContentItem>): StandaloneContentItem? =
        episodes.firstOrNull { episode ->
            when (val item = episode.item) {
                is AudioEpisode -> !item.isExpired
                is VideoEpisode -> true
                is Article -> false
            }
        }

    private fun load() {
        addCompositeDisposable(
            onDemandRepository.loadShowWithContents(showItemDescription)
                .flatMap { show -> onDemandRepository.isShowFavourite(show).map { FirstSecondPair(show, it) } }
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe {
                    val state = mutableShowData.value!!
                    mutableShowData.value = state.copy(
                        showResource = LoadingState(state.showResource.data),
                        mediaResource = LoadingState()
                    )
                }
                .subscribe(
                    { showWithFavourite ->
                        val show = showWithFavourite.first
                        val heroMedia = show.videoEpisodes.firstOrNull()?.let {
                            StandaloneContentItem(it, show.details).toPlayableItem()
                        }
                        mutableShowData.value = PlaylistLandingUiState(SuccessState(showWithFavourite), SuccessState(heroMedia))
                        mutableShareLinkData.value = String.format(applicationConfig.shareUrlFormat, show.id)
                    },
                    { error ->
                        val state = mutableShowData.value!!
                        mutableShowData.value = state.copy(
                            showResource = ErrorResource(error, state.showResource.data),
                            mediaResource = ErrorResource(error)
                        )
                    }
                )
        )
    }
}
