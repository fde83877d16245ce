/*
 * Drives the extended audio and video player screens from a media playback controller. Each state
 * emitted by the controller's LiveData is copied into an ExtendedPlayerUiState. When the playing
 * item's media id differs from the id the loaded data was fetched for, one repository request
 * starts, for the episode, the queued playlist or the show's episodes. Only one request runs at a
 * time, because each loader disposes the previous one through pendingRequest before subscribing. A
 * ResultReceiver handed to the controller takes position updates, finds the next playlist item and
 * publishes an up-next countdown in the last five seconds of the current item. State changes go
 * through property setters that publish to LiveData, and the observer registered in init is
 * removed in onCleared.
 */
package au.net.rentatia.triplej.ondemand.features.extendedplayer

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import androidx.lifecycle.LiveData
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import java.util.concurrent.TimeUnit
import unnamed.AudioEpisode
import unnamed.BaseViewModel
import unnamed.BasicPlayableItem
import unnamed.ContentCategory
import unnamed.ContentKind
import io.reactivex.rxjava3.disposables.Disposable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.EpisodeNotFoundException
import unnamed.ErrorResource
import unnamed.ExtendedPlayerUiState
import unnamed.FirstSecondPair
import unnamed.IOnDemandRepository
import unnamed.DataSources
import unnamed.ItemSource2
import unnamed.ItemType
import unnamed.LoadingState
import unnamed.MediaItem2
import unnamed.MediaPlaybackController
import unnamed.MutableState
import androidx.lifecycle.Observer
import unnamed.StandaloneContentItem
import unnamed.SuccessState
import unnamed.PlayerState
import unnamed.UpNextState

/**
 * The View Model which backs the extended media player for *both* the audio and video players
 */
@HiltViewModel
class OnDemandExtendedPlayerViewModel @Inject constructor(
    private val onDemandRepository: IOnDemandRepository,
    private val schedulerProvider: DataSources,
    private val mediaSessionConnection: MediaPlaybackController
) : BaseViewModel() {

    companion object {
        // Length of the up-next countdown before the end of an item, in milliseconds
        val SKIP_DURATION_MILLIS = TimeUnit.SECONDS.toMillis(5)
    }

    // Progress of the up-next countdown, in milliseconds
    private var countdownSeconds: Int = 0
        /**
         * The setter publishes on every assignment, even when the value is unchanged, so callers
         * test before resetting it to avoid redundant emissions.
         */
        set (value) {
            field = value
            countdownLiveData.value = value
        }

    /**
     * Holds the media id a load was started for and its subscription; it is replaced by each
     * loader and cleared by cancelPendingRequest.
     */
    private var pendingRequest: FirstSecondPair<String, Disposable>? = null

    /**
     * The initializer writes the backing field directly without calling the setter, so
     * playerStateLiveData, declared below, need not exist yet. The !! throws if the controller has
     * no state at construction.
     */
    private var playerState: ExtendedPlayerUiState = ExtendedPlayerUiState(mediaSessionConnection.stateLiveData.value!!, null, null, null)
        set (value) {
            field = value
            playerStateLiveData.value = value
        }
    private val playerStateLiveData: MutableState<ExtendedPlayerUiState> = MutableState(playerState)
    /**
     * Holds the next playlist entry and whether its countdown is shown; both are reset together
     * when the current item has no successor.
     */
    private var mediaState: UpNextState = UpNextState(null, false)
        set (value) {
            field = value
            mediaStateLiveData.value = value
        }
    private val mediaStateLiveData: MutableState<UpNextState> = MutableState(mediaState)
    /**
     * The current item's position in the loaded playlist, or -1 when it is unknown or not in the
     * list.
     */
    private var currentEpisodeIndex: Int = -1
    private val playbackStateObserver = Observer<PlayerState> { state ->

            onPlaybackStateChanged(state)
    }
    private val playBackPositionListener: ResultReceiver

    private val countdownLiveData: MutableState<Int> = MutableState(0)

    /**
     * Cancels the pending network request for audio/video episodes
     */
    fun cancelPendingRequest() {
        pendingRequest?.second?.dispose()
        pendingRequest = null
    }

    fun getPlayerStateLiveData(): LiveData<ExtendedPlayerUiState> {
        return playerStateLiveData
    }

    fun getMediaStateLiveData(): LiveData<UpNextState> {
        return mediaStateLiveData
    }

    fun getCountdownLiveData(): LiveData<Int> {
        return countdownLiveData
    }

    fun refreshMediaState() {
        // Only the published value changes here; the mediaState field keeps its old flag, so the
        // receiver's checks still compare against the previous visibility.
        mediaStateLiveData.value = getMediaStateLiveData().value?.copy(isCountdownVisible = false)
    }

    init {
        // Handler() binds to the looper of the thread constructing the ViewModel, so results, and
        // the LiveData writes they cause, are delivered on that thread.
        playBackPositionListener = object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                // Results with any other code are ignored.
                if (resultCode == 123) {
                    val currentPosition = resultData?.getLong("currentPosition")
                    val currentDuration = resultData?.getLong("currentDuration")
                    val currentMediaId = resultData?.getString("currentMediaId")

                    // The entries of the loaded playlist; this is null when no playlist data is
                    // held.
                    val episodeSources = playerState.playlistStates?.second?.data

                    // Set current episode index...
                    if (mediaState.upNextEpisode == null || currentEpisodeIndex == -1 || episodeSources?.getOrNull(currentEpisodeIndex)?.first?.item?.id != currentMediaId) {
                        // The index is searched again only when the cached one may be stale;
                        // indexOfFirst yields -1 for an id not in the list, and a missing list
                        // also gives -1.
                        currentEpisodeIndex = episodeSources?.indexOfFirst {
                            (it.first.item.id == currentMediaId)
                        } ?: -1

                        // Reset Up Next if we are within bounds of the playlist...
                        if (currentEpisodeIndex != -1 && currentEpisodeIndex + 1 < (episodeSources?.size ?: 0)) {
                            mediaState = mediaState.copy(upNextEpisode = episodeSources?.get(currentEpisodeIndex + 1)?.first)
                        } else if (countdownSeconds != 0 || mediaState.isCountdownVisible || mediaState.upNextEpisode != null || currentEpisodeIndex + 1 >= (episodeSources?.size ?: 0)) {
                            countdownSeconds = 0
                            mediaState = mediaState.copy(null, false)
                        }
                    }

                    // Check for less than 5 seconds...
                    if (currentDuration != null && currentPosition != null && currentDuration - currentPosition < SKIP_DURATION_MILLIS && currentPosition < currentDuration && mediaState.upNextEpisode != null) {
                        countdownSeconds = ((SKIP_DURATION_MILLIS - (currentDuration - currentPosition)).toInt())
                        if (!mediaState.isCountdownVisible) {
                            mediaState = mediaState.copy(isCountdownVisible = true)
                        }
                    } else if (countdownSeconds != 0 || mediaState.isCountdownVisible) {
                        countdownSeconds = 0
                        mediaState = mediaState.copy(isCountdownVisible = false)
                    }
                }
            }
        }
        mediaSessionConnection.resultReceiver = playBackPositionListener
        mediaSessionConnection.stateLiveData.observeForever(playbackStateObserver)
    }

    // Load up a single standalone item...
    private fun loadEpisode(mediaId: String, episode: ItemSource2, mediaType: ContentCategory, showItemDescription: OnDemandItemDescription?) {
        // Disposing the previous request keeps a late result for another item from overwriting the
        // state.
        cancelPendingRequest()

        val operation = onDemandRepository.loadEpisodeAudio(episode)
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())

        // Placed after subscribeOn and observeOn, this runs when subscribe is called, so the
        // loading state is published before any result.
        val operationWithLoading = operation.doOnSubscribe {
            playerState = playerState.copy(bindingStates = FirstSecondPair(mediaId, LoadingState()))
        }

        pendingRequest = FirstSecondPair(mediaId, operationWithLoading.subscribe({
            playerState = playerState.copy(bindingStates = FirstSecondPair(mediaId, SuccessState(it)))
        }, {
            // A missing episode falls back to the show's episode list; without a show description
            // the player is left with no episode data at all.
            if (it is EpisodeNotFoundException) {
                playerState = playerState.copy(relatedShowItem = null, bindingStates = null, playlistStates = null) // Clear loaded episode states
                showItemDescription?.let { show ->
                    loadShowEpisodes(mediaId, mediaType, show)
                }
            } else {
                playerState = playerState.copy(bindingStates = FirstSecondPair(mediaId, ErrorResource(it)))
            }
        }))
    }

    // Load up show episodes...
    private fun loadShowEpisodes(mediaId: String, mediaType: ContentCategory, showItemDescription: OnDemandItemDescription) {
        cancelPendingRequest()

        // A radio station has no episodes; asking for them throws synchronously, even from inside
        // loadEpisode's error callback.
        val operation = when (mediaType) {
            ContentCategory.ON_DEMAND_VIDEO -> onDemandRepository.loadVideoShowEpisodes(showItemDescription)
            ContentCategory.ON_DEMAND_AUDIO -> onDemandRepository.loadAudioShowEpisodes(showItemDescription)
            ContentCategory.RADIO_STATION -> throw IllegalStateException("Trying to load episodes for a radio station...")
        }
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())

        val operationWithLoading = operation.doOnSubscribe {
            playerState = playerState.copy(relatedShowItem = FirstSecondPair(mediaId, LoadingState()))
        }

        pendingRequest = FirstSecondPair(mediaId, operationWithLoading.subscribe({
            // Only the items of the loaded result are kept.
            playerState = playerState.copy(relatedShowItem = FirstSecondPair(mediaId, SuccessState(it.items)))
        }, {
            playerState = playerState.copy(relatedShowItem = FirstSecondPair(mediaId, ErrorResource(it)))
        }))
    }

    private fun loadPlaylist(mediaId: String, mediaType: ContentCategory, playlist: List<String>) {
        cancelPendingRequest()

        // These are the ids of the playlist already loaded, compared below against the
        // controller's queue.
        val episodeSources = playerState.playlistStates?.second?.data
        val playlistSourceIds = episodeSources?.map { it.first.item.id }

        // A missing loaded list gives null, which never equals the queue, so a request is made.
        // Equal lists, such as [a, b] against [a, b], skip the network and only relabel the data
        // with the new media id.
        if (playlist != playlistSourceIds) {
            val operationItemDescriptions = playlist.map {
                val type = when (mediaType) {
                    ContentCategory.ON_DEMAND_VIDEO -> ItemType.VIDEO_EPISODE
                    ContentCategory.ON_DEMAND_AUDIO -> ItemType.AUDIO_EPISODE
                    // The exception is raised only while mapping, so an empty queue passes through
                    // without it.
                    ContentCategory.RADIO_STATION -> throw IllegalStateException("Trying to load episodes for a radio station...")
                }
                OnDemandItemDescription(it, type)
            }
            val operation = onDemandRepository.loadEpisodeDescriptions(operationItemDescriptions)
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())

            val operationWithLoading = operation.doOnSubscribe {
                playerState = playerState.copy(playlistStates = FirstSecondPair(mediaId, LoadingState()))
            }

            pendingRequest = FirstSecondPair(mediaId, operationWithLoading.subscribe({
                playerState = playerState.copy(playlistStates = FirstSecondPair(mediaId, SuccessState(it)))
            }, {
                playerState = playerState.copy(playlistStates = FirstSecondPair(mediaId, ErrorResource(it)))
            }))
        } else {
            // Relabelling makes the next state emission for the same item match the loaded id, so
            // no reload is triggered.
            playerState = playerState.copy(playlistStates = playerState.playlistStates?.copy(first = mediaId))
        }
    }

    private fun onPlaybackStateChanged(state: PlayerState) {
        playerState = playerState.copy(playbackState = state)

        /**
         * We only trigger data loading when the current playing media item changes,
         * not when the playback state changes, therefore, we need to hand that change out to here
         */
        onCurrentMediaItemChanged(playerState.playbackState.mediaItem)
    }

    fun playShowEpisode(showEpisode: ItemSource2) {
        mediaSessionConnection.playItem(showEpisode.id, showEpisode.itemType)
    }

    fun playMediaItem(mediaItem: MediaItem2) {
        mediaSessionConnection.playItem(mediaItem.mediaId(), mediaItem.mediaType())
    }

    fun selectStandaloneEpisode(standaloneEpisode: StandaloneContentItem) {
        // The value is used both as a queue index and as a queue item id, and is compared with
        // activeQueueItemId below.
        val queueItemId: Long

        // queueItemId is the episode's queue index: -1 when the episode is not in the queue or
        // there is no queue.
        getPlayerStateLiveData().value.let { viewModelState ->
            val state = viewModelState?.playbackState
            val playlist = state?.playlist

            queueItemId = when {
                viewModelState == null -> -1L
                state == null -> -1L
                playlist == null -> -1L
                else -> {
                    // Example: with the queue [x, y, z], choosing y gives 1; an episode missing
                    // from the queue gives -1 from indexOf.
                    playlist.indexOf(standaloneEpisode.item.id).toLong()
                }
            }
        }

        // Skip to the queue index unless it is the active queue item; otherwise, or when not
        // queued, play the episode directly.
        if (queueItemId != -1L) {
            getPlayerStateLiveData().value.let { viewModelState ->
                if (viewModelState == null) {
                    mediaSessionConnection.skipToQueueItem(queueItemId)
                    return
                }

                val state = viewModelState.playbackState
                if (state == null) {
                    mediaSessionConnection.skipToQueueItem(queueItemId)
                    return
                }

                val playbackState = state.playbackState
                // If y at index 1 is already active, no skip is made, and the episode is played
                // again directly below.
                if (playbackState == null || queueItemId != playbackState.activeQueueItemId) {
                    mediaSessionConnection.skipToQueueItem(queueItemId)
                    return
                }
            }
        }

        playShowEpisode(standaloneEpisode.item)
    }

    fun stopPlayback() {
        mediaSessionConnection.stop()
    }

    private fun onCurrentMediaItemChanged(currentMediaItem: MediaItem2?) {
        if (currentMediaItem is BasicPlayableItem) {

            // Media id of the currently loaded episodes
            val mediaId = playerState.relatedShowItem?.first ?: playerState.bindingStates?.first ?: playerState.playlistStates?.first

            val playbackState = mediaSessionConnection.stateLiveData.value
            val queue = playbackState?.playlist
            // True when the current item is the head of the queue; a playlist is then not loaded
            // for it.
            val isPlayingPlaylist = queue?.firstOrNull() == currentMediaItem.item.item.id

            // Because this check runs on every state emission, loads happen only on an actual item
            // change.
            if (currentMediaItem.mediaId() != mediaId) {
                // playlistStates is kept so that loadPlaylist can reuse an unchanged queue.
                playerState = playerState.copy(relatedShowItem = null, bindingStates = null)

                // Only an audio episode whose kind is EPISODE counts here; video items and other
                // kinds fall through to the playlist or show checks.
                val isPlayingPlaylistItem = currentMediaItem.item.item.let { it is AudioEpisode && it.episodeType == ContentKind.EPISODE }

                // Load up episode data...
                if (isPlayingPlaylistItem) {
                    loadEpisode(
                        currentMediaItem.mediaId(),
                        currentMediaItem.item.item,
                        currentMediaItem.mediaType(),
                        currentMediaItem.item.showDetails?.itemDescription
                    )
                } else if (queue != null && queue.isNotEmpty() && !isPlayingPlaylist) {
                    loadPlaylist(currentMediaItem.mediaId(), currentMediaItem.mediaType(), queue)
                } else if (currentMediaItem.item.showDetails != null) {
                    loadShowEpisodes(currentMediaItem.mediaId(), currentMediaItem.mediaType(), currentMediaItem.item.showDetails.itemDescription)
                }
            }
        } else {
            // Any item that is not a BasicPlayableItem, including null, drops all loaded data and
            // stops the pending load.
            cancelPendingRequest()
            playerState = playerState.copy(relatedShowItem = null, bindingStates = null, playlistStates = null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelPendingRequest()
        // observeForever has no lifecycle owner, so without this removal the controller would keep
        // calling this ViewModel after it is cleared.
        mediaSessionConnection.stateLiveData.removeObserver(playbackStateObserver)
    }
}
