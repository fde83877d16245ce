/*
 * Follows the media controller's metadata and playback state changes to keep stored playback
 * progress current and to report when playback starts, resumes, pauses and ends. onMetadataChanged
 * records the metadata, refreshes progress and resolves the current item. It keeps a subscription
 * that replaces that item, and pushes it to the player, when the same media id returns with a new
 * content id. onPlaybackStateChanged keeps the last two states and reports only a change of state,
 * so it depends on an earlier metadata change having set currentItem.
 */
package au.net.rentatia.triplej.player.service

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import org.threeten.bp.Duration
import unnamed.ContentCategory
import unnamed.MediaItem2
import unnamed.MediaItemSource
import unnamed.PlaybackManager
import unnamed.PlaybackProgressRepository
import unnamed.PlaybackProgressTracker
import unnamed.PlayerEventListener

class PlaybackCallback @Inject constructor(
         private val audioProvider: MediaItemSource,
        private val playbackManager: PlaybackManager,
        private val analyticsController: PlayerEventListener,
        private val playbackProgressUpdater: PlaybackProgressTracker,
        private val playbackProgressRepository: PlaybackProgressRepository
) : MediaControllerCompat.Callback() {

    private var metadataSubscription: Disposable? = null
    private var currentMetadata: MediaMetadataCompat? = null
    private var currentItem: MediaItem2? = null
    /**
     * Both states start idle, so the first reported state counts as a change unless it is itself
     * STATE_NONE.
     */
    private var playbackState: PlaybackStateCompat = AudioService.idlePlaybackState
    private var previousPlaybackState: PlaybackStateCompat = AudioService.idlePlaybackState

    override fun onMetadataChanged(mediaMetadata: MediaMetadataCompat?) {
        currentMetadata = mediaMetadata
        updatePlaybackProgress()
        observeMetadata(mediaMetadata)
    }

    override fun onPlaybackStateChanged(newPlaybackState: PlaybackStateCompat) {
        previousPlaybackState = playbackState
        playbackState = newPlaybackState

        currentMetadata?.let {
            // Progress is refreshed only when the active queue item id equals the metadata's track
            // number. With 3 and 3 it runs; with 4 and 3 it is skipped.
            if (newPlaybackState.activeQueueItemId == it.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER)) {
                updatePlaybackProgress()
            }
        }

        // A repeated state, such as PLAYING followed by PLAYING at a new position, reports
        // nothing.
        if (previousPlaybackState.state != playbackState.state) {
            when (playbackState.state) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    // With no resolved item, a change to playing is not reported at all.
                    val item = currentItem ?: return
                    // Radio stations report a fixed zero instead of the current position.
                    val currentPosition = when (item.mediaType()) {
                        ContentCategory.RADIO_STATION -> Duration.ZERO
                        else -> Duration.ofMillis(playbackState.position)
                    }
                    // PAUSED to PLAYING counts as a resume. Any other earlier state, such as
                    // BUFFERING or STOPPED, starts a new playback for the item.
                    if (previousPlaybackState.state == PlaybackStateCompat.STATE_PAUSED) {
                        analyticsController.resumePlayback(currentPosition)
                    } else {
                        analyticsController.startPlayback(item, position = currentPosition)
                    }
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    analyticsController.pausePlayback()
            }
                PlaybackStateCompat.STATE_STOPPED -> {
                    // Stopping also clears the item's stored progress, so the next play starts
                    // without it.
                    analyticsController.endPlayback()
                    currentItem?.let { item ->
                        playbackProgressRepository.clearProgress(item.mediaId())
                    }
                }
            }
        }
    }

    private fun observeMetadata(mediaMetadata: MediaMetadataCompat?) {
        /*
         * Clear out and re-hydrate the current metadata subscription so that the correct item
         * can be retrieved from the media source.
         */
        metadataSubscription?.dispose()

        // Without a media id, the old subscription is still disposed, but currentItem keeps its
        // previous value.
        val mediaId = mediaMetadata?.description?.mediaId ?: return

        // currentItem is set at once from the source, so the state handler can use it before the
        // stream emits.
        currentItem = audioProvider.getMediaItem(mediaId)

        metadataSubscription =
            audioProvider.observeMediaItem(mediaId)
                .subscribe { x ->
                    // same media id with a new content id: the current item was updated
                    if (
                                    x.mediaId() == currentItem?.mediaId() &&
                                    x.contentId() != currentItem?.contentId()
                    ) {

                        // Only an update with the same media id and a different content id
                        // replaces the item; an emission matching the current item changes
                        // nothing.
                        currentItem = x

                        // hand the updated item to the player
                        playbackManager.setMediaItemsAt(listOf(x))
                    }

                }
    }

    /**
     * Looks the item up again from the current media id on every call, passing null when there is
     * no metadata, together with the latest stored playback state.
     */
    private fun updatePlaybackProgress() {
        val mediaId = currentMetadata?.description?.mediaId
        playbackProgressUpdater.onPlaybackStateChanged(
                newPlayingMediaItem = mediaId?.let { audioProvider.getMediaItem(it) },
                newPlaybackState = playbackState
        )
    }

}
