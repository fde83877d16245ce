/*
 * Builds the playlist detail state in one LiveData that is replaced, never edited, through
 * updateState. Loading fetches the show first and then the playlist with each episode's saved
 * progress on a background source, turning them into playable items and a progress map keyed by
 * media id. A forever observer on the playback controller keeps the media playing now in the state
 * and is removed in onCleared. The startPlayback methods read the loaded episode list and pass ids
 * with a start index to the controller.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads one playlist of a show (the "playlistItemDescription" and "showItemDescription" arguments)
 * with its episodes and their saved progress, follows the media playing now, and starts playback
 * of the playlist.
 */
@HiltViewModel
class PlaylistDetailViewModel @Inject constructor(
    private val onDemandRepository: OnDemandRepository2,
    private val schedulerProvider: DataSources,
    private val mediaSessionConnection: MediaPlaybackController,
    private val applicationConfig: ApplicationConfig,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * Both arguments are required; a missing one throws when the view model is created.
     */
    private val playlistItemDescription: OnDemandItemDescription =
        requireNotNull(savedStateHandle.get<OnDemandItemDescription>(ShowNavigator.ARG_PLAYLIST_ITEM_DESCRIPTION))
    private val showItemDescription: OnDemandItemDescription =
        requireNotNull(savedStateHandle.get<OnDemandItemDescription>(ShowNavigator.ARG_SHOW_ITEM_DESCRIPTION))

    private val mutableUiState = MutableLiveData(
        PlaylistDetailUiState(
            playlistResource = LoadingState(),
            episodeList = emptyList(),
            playingMedia = null,
            show = null,
            episodeMediaProgressMap = emptyMap()
        )
    )

    val uiState: LiveData<PlaylistDetailUiState>
        get() = mutableUiState

    private val mutableShareLink = MutableLiveData<String?>(null)

    /**
     * The web address to share the playlist by, once it has loaded.
     */
    val shareLink: LiveData<String?>
        get() = mutableShareLink

    /**
     * Stores the player's media only while it is playing; when paused or stopped the state gets
     * null, so no episode counts as playing.
     */
    private val playbackObserver = Observer<PlayerState> { playerState ->
        updateState { it.copy(playingMedia = playerState.mediaItem.takeIf { playerState.isPlaying }) }
    }

    init {
        load()
        // observeForever is needed because a view model has no lifecycle owner; without the
        // removal in onCleared the controller's LiveData would keep holding this view model.
        mediaSessionConnection.stateLiveData.observeForever(playbackObserver)
    }

    override fun onCleared() {
        super.onCleared()
        mediaSessionConnection.stateLiveData.removeObserver(playbackObserver)
    }

    fun retry() {
        load()
    }

    /**
     * Plays the playlist from its first episode, or from its first episode with saved progress,
     * in order or shuffled; returns the episode playing first.
     */
    fun startPlayback(shuffle: Boolean): StandaloneContentItem {
        val state = mutableUiState.value!!
        val episodes = if (shuffle) state.episodeList.shuffled() else state.episodeList
        // The first episode in play order with saved progress starts, else the first episode. For
        // example, episodes A, B, C with progress saved only for B start at B, with all three
        // still queued. first() throws when the list is empty.
        val first = episodes.firstOrNull { state.episodeMediaProgressMap.containsKey(it.item.id) } ?: episodes.first()
        play(episodes, first)
        return first
    }

    /**
     * Plays the playlist from [item].
     */
    fun startPlayback(item: StandaloneContentItem) {
        play(mutableUiState.value!!.episodeList, item)
    }

    private fun play(episodes: List<StandaloneContentItem>, first: StandaloneContentItem) {
        val ids = episodes.map { it.item.id }
        // The start index is the position of first's id in the id list, or -1 if it is not there.
        mediaSessionConnection.playFromPlaylist(ids.indexOf(first.item.id), ids, first.item.itemType)
    }

    private fun load() {
        addCompositeDisposable(
            onDemandRepository.loadShowSingle(showItemDescription)
                .flatMap { show ->
                    onDemandRepository.loadPlaylistWithEpisodes(playlistItemDescription, show).map { show to it }
                }
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { updateState { it.copy(playlistResource = LoadingState(it.playlistResource.data)) } }
                .subscribe(
                    { (show, result) ->
                        val (playlist, episodesWithProgress) = result
                        val episodes = episodesWithProgress.map { (episode, _) ->
                            StandaloneContentItem(episode, show.details, playlist.playlistDetails)
                        }
                        // Episodes with no saved progress are dropped, so the map holds only those
                        // that have some.
                        val progress = episodesWithProgress.mapNotNull { (_, progress) -> progress }
                            .associateBy { it.mediaId }
                        updateState {
                            it.copy(
                                playlistResource = SuccessState(playlist),
                                episodeList = episodes,
                                show = show,
                                episodesType = playlist.mediaType,
                                episodeMediaProgressMap = progress
                            )
                        }
                        mutableShareLink.value = String.format(applicationConfig.shareUrlFormat, playlist.itemDescription.id)
                    },
                    { error -> updateState { it.copy(playlistResource = ErrorResource(error, it.playlistResource.data)) } }
                )
        )
    }

    private fun updateState(change: (PlaylistDetailUiState) -> PlaylistDetailUiState) {
        // Sets value directly, so it must be called on the main thread; value!! holds because the
        // LiveData is created with an initial state.
        mutableUiState.value = change(mutableUiState.value!!)
    }
}
