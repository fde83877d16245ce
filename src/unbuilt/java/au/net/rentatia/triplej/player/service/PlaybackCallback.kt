package au.net.rentatia.triplej.player.service

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import javax.inject.Inject
import unnamed.ContentCategory
import unnamed.Ma0
import unnamed.MediaItem2
import unnamed.MediaItemSource
import unnamed.PlaybackManager
import unnamed.PlaybackProgressRepository
import unnamed.PlaybackProgressTracker
import unnamed.PlayerEventListener
import unnamed.se0

class PlaybackCallback @Inject constructor(
         private val audioProvider: MediaItemSource,
        private val playbackManager: PlaybackManager,
        private val analyticsController: PlayerEventListener,
        private val playbackProgressUpdater: PlaybackProgressTracker,
        private val playbackProgressRepository: PlaybackProgressRepository
) : MediaControllerCompat.Callback() {

    private var metadataSubscription: Ma0? = null
    private var currentMetadata: MediaMetadataCompat? = null
    private var currentItem: MediaItem2? = null
    /**
     * Both start idle, so the first STATE_PLAYING is reported as a start, never as a resume.
     */
    private var playbackState: PlaybackStateCompat = AudioService.idlePlaybackState
    private var previousPlaybackState: PlaybackStateCompat = AudioService.idlePlaybackState

    override fun onMetadataChanged(mediaMetadata: MediaMetadataCompat?) {
        currentMetadata = mediaMetadata
        // currentMetadata is assigned first so the progress update reads the new media id.
        updatePlaybackProgress()
        observeMetadata(mediaMetadata)
    }

    override fun onPlaybackStateChanged(newPlaybackState: PlaybackStateCompat) {
        previousPlaybackState = playbackState
        playbackState = newPlaybackState

        currentMetadata?.let {
            if (newPlaybackState.c() == it.f(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER)) {
                updatePlaybackProgress()
            }
        }

        // Analytics fire only when the state value changes; a repeated state with the same value
        // is ignored.
        if (previousPlaybackState.i() != playbackState.i()) {
            when (playbackState.i()) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    // If no item is known, neither a start nor a resume is reported.
                    val item = currentItem ?: return
                    // Radio stations report the fixed se0.c instead of the current position.
                    val currentPosition = when (item.category()) {
                        ContentCategory.RADIO_STATION -> se0.c
                        else -> se0.l(playbackState.h())
                    }
                    // Only a change from PAUSED to PLAYING is a resume. Coming from any other
                    // state, e.g. NONE or BUFFERING, it counts as a new start.
                    if (previousPlaybackState.i() == PlaybackStateCompat.STATE_PAUSED) {
                        analyticsController.onResume(currentPosition)
                    } else {
                        analyticsController.onStart(item, initialPosition = currentPosition)
                    }
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    analyticsController.onPause()
            }
                PlaybackStateCompat.STATE_STOPPED -> {
                    analyticsController.onStop()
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
        metadataSubscription?.a()

        // Null metadata or a missing media id returns here and leaves currentItem as the last
        // item. A later STOPPED then still clears that item's progress.
        val mediaId = mediaMetadata?.description?.mediaId ?: return

        // Looked up synchronously so the observer below has an item to compare updates against.
        currentItem = audioProvider.mediaItemById(mediaId)

        metadataSubscription =
            audioProvider.observeMediaItem(mediaId)
                .V { x ->
                    // same media id with a new content id: the current item was updated
                    if (
                                    x.mediaId() == currentItem?.mediaId() &&
                                    x.contentId() != currentItem?.contentId()
                    ) {

                        currentItem = x

                        // hand the updated item to the player
                        playbackManager.setMediaItemsAt(listOf(x))
                    }

                }
    }

    private fun updatePlaybackProgress() {
        val mediaId = currentMetadata?.description?.mediaId
        // The item is looked up afresh on each call and is null when no metadata is held.
        playbackProgressUpdater.onPlaybackStateChanged(
                item = mediaId?.let { audioProvider.mediaItemById(it) },
                playbackState = playbackState
        )
    }

}
