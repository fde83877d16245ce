package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Backs the mini player (MiniPlayerFragment): what the player plays, and its play/pause, skip and
 * seek controls, all through the app's MediaPlaybackController. It is shared with the activity.
 */
@HiltViewModel
class MiniPlayerViewModel @Inject constructor(
    private val mediaPlaybackController: MediaPlaybackController,
) : ViewModel() {

    /**
     * The playing item and its playback state, as the media session last reported them.
     */
    val playbackState: LiveData<PlayerState> = mediaPlaybackController.stateLiveData

    private val mutableBrandTint = MutableLiveData(false)

    /**
     * True while the mini player is expanded into the player sheet; its play/pause icon then
     * takes the playing item's brand colour instead of white.
     */
    val brandTint: LiveData<Boolean> = mutableBrandTint

    fun setExpanded(isExpanded: Boolean) {
        mutableBrandTint.value = isExpanded
    }

    /**
     * Pauses (or, for a live station, stops) what is playing, or plays it again.
     */
    fun togglePlayback() {
        val mediaItem = playbackState.value?.mediaItem ?: return
        mediaPlaybackController.playOrPause(mediaItem.mediaId(), mediaItem.mediaType())
    }

    /**
     * The skip button jumps ahead in an on-demand item.
     */
    fun skipToNext() {
        mediaPlaybackController.fastForward()
    }

    fun seekTo(positionMs: Long) {
        mediaPlaybackController.seekTo(positionMs)
    }

    fun playMediaItem(mediaId: String, mediaType: ContentCategory) {
        mediaPlaybackController.playOrPause(mediaId, mediaType)
    }
}
