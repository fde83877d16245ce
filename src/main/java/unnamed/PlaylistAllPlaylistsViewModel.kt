/*
 * Loads the playlists of a show collection taken from saved state and exposes them as one UI state
 * that moves through loading, success and error. The repository call runs on one scheduler source
 * and reports on another. Subscribing sets loading, results are mapped with the show's description
 * and brand image, and errors are recorded. Each handler replaces uiState and then publishes it
 * through uiStateLiveData. The init block starts the first load, and retry repeats it.
 */
package unnamed

import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlaylistAllPlaylistsViewModel @Inject constructor(
    val onDemandRepository: OnDemandRepository2,
    val schedulerProvider: DataSources,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * When this is null, loadPlaylists does nothing and the state stays in its initial loading
     * value.
     */
    val playlistCollection: OnDemandItemDescription? =
        savedStateHandle["playlistCollection"]

    val showItemDescription: OnDemandItemDescription? =
        savedStateHandle["showItemDescription"]

    /**
     * Built only when a string is stored under this key; otherwise it is null and is passed to the
     * mapper as null.
     */
    val showBrandImage: BrandImage? =
        savedStateHandle.get<String>("showBrandImage")?.let {
            BrandImageFactory.create(it)
        }

    data class PlaylistAllPlaylistsUiState(
        val playlistListResource: Resource<List<PlaylistWithEpisodes>, Throwable>
    )

    /**
     * Starts as loading with no data, so observers see loading before the first subscription.
     */
    private var uiState = PlaylistAllPlaylistsUiState(
        playlistListResource = Resource.LoadingState()
    )

    private val uiStateLiveData = MutableState(uiState)

    val uiState2: LiveData<PlaylistAllPlaylistsUiState>
        get() = uiStateLiveData

    init {
        loadPlaylists()
    }

    fun loadPlaylists() {
        // The subscription is passed to addCompositeDisposable.
        playlistCollection?.let { playlistCollection ->
            onDemandRepository.loadShowPlaylists(playlistCollection)
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe(::setLoadingState)
                .subscribe(::onPlaylistsLoaded, ::onPlaylistsError)
                .also(::addCompositeDisposable)
        }
    }

    /**
     * Keeps the previous result's data, so a reload or retry does not blank a list that is already
     * shown.
     */
    private fun setLoadingState(disposable: Disposable) {
        uiState = uiState.copy(
            playlistListResource = Resource.LoadingState(
                uiState.playlistListResource.data
            )
        )
        // Every handler reassigns uiState before publishing, because copy returns a new object.
        uiStateLiveData.value = uiState
    }

    private fun onPlaylistsLoaded(playlists: List<OnDemandPlaylist>) {
        val playlistsWithEpisodes = playlists.map {
            OnDemandPlaylistMapper.toPlaylistWithEpisodes(
                playlist = it,
                showDescription = showItemDescription,
                brandImage = showBrandImage
            )
        }
        uiState = uiState.copy(
            playlistListResource = Resource.SuccessState(playlistsWithEpisodes)
        )
        uiStateLiveData.value = uiState
    }

    /**
     * Keeps the earlier data, so a list shown before a failed retry stays available alongside the
     * error.
     */
    private fun onPlaylistsError(error: Throwable) {
        uiState = uiState.copy(
            playlistListResource = Resource.ErrorResource(
                errorData = error,
                data = uiState.playlistListResource.data
            )
        )
        uiStateLiveData.value = uiState
    }

    fun retry() {
        loadPlaylists()
    }

}
