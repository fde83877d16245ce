/*
 * Saves how far into a media item playback has reached, once on each playback state change and
 * then every five seconds while it keeps playing. Each change either stops the timer, leaves it
 * running while buffering, or saves the current position and then restarts or stops the timer. At
 * most one timer subscription is held, in saveSubscription.
 */
package unnamed

import android.media.session.PlaybackState
import android.support.v4.media.session.PlaybackStateCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class PlaybackProgressTracker(
    private val schedulerProvider: DataSources,
    private val playbackProgressRepository: PlaybackProgressRepository
) {

    /**
     * Timer subscription paired with the media ID of the item it saves for; null when no periodic
     * save is running.
     */
    private var saveSubscription: Pair<String, Disposable>? = null

    fun onPlaybackStateChanged(newPlayingMediaItem: MediaItem2?, newPlaybackState: PlaybackStateCompat) {
        // No item, a radio station, no state or buffering all skip the immediate save.
        if (newPlayingMediaItem == null || newPlayingMediaItem.mediaType() == ContentCategory.RADIO_STATION || (newPlaybackState.playbackState as PlaybackState).state == PlaybackState.STATE_NONE || (newPlaybackState.playbackState as PlaybackState).state == PlaybackState.STATE_BUFFERING) {
            // While buffering, the periodic save keeps running
            if ((newPlaybackState.playbackState as PlaybackState).state != PlaybackState.STATE_BUFFERING) {
                stopPeriodicSave()
            }
        } else {
            val position = newPlaybackState.currentPlaybackPosition

            saveProgress(newPlayingMediaItem, position)

            // A position of -1 means none is known, so no timer starts from it.
            if (newPlaybackState.isPlaying && position != -1L) {
                startPeriodicSave(newPlayingMediaItem, position)
            } else {
                stopPeriodicSave()
            }
        }
    }

    private fun startPeriodicSave(mediaItem: MediaItem2, currentProgress: Long) {
        val currentSubscription = saveSubscription
        // Disposing the old timer first keeps only one running, so each restart counts from the
        // newly given position.
        if (currentSubscription != null) {
            currentSubscription.second?.dispose()
        }

        // The saved value is estimated, not read from the player: counter starts at 0, so with
        // currentProgress 12000 the first tick saves 17000 and the second 22000.
        saveSubscription = mediaItem.mediaId() to Observable.interval(IntervalMillis, TimeUnit.MILLISECONDS, schedulerProvider.secondarySource())
            .subscribeOn(schedulerProvider.secondarySource())
            .observeOn(schedulerProvider.tertiarySource())
            .subscribe({ counter ->
                saveProgress(mediaItem, currentProgress + (IntervalMillis * (counter + 1)))
            }) { throwable ->
                Logger3.error(throwable, "Error while saving progress of item: $mediaItem")
            }
    }

    private fun stopPeriodicSave() {
        saveSubscription?.second?.dispose()
        saveSubscription = null
    }

    private fun saveProgress(mediaItem: MediaItem2, newProgress: Long) {
        // -1 marks an unknown position and is never written.
        if (newProgress != -1L) {
            Logger3.info("Saving progress for item with ID ${mediaItem.mediaId()} with progress $newProgress")
            playbackProgressRepository.saveProgress(mediaItem.mediaId(), newProgress)
        }
    }

    companion object {

        /**
         * Timer period, and also the step added to the estimated position on each tick.
         */
        private const val IntervalMillis = 5000L

    }

}
