/*
 * Observes a lifecycle and, on each ON_START, re-selects the current station in the view model
 * and, when allowed, starts it playing through the playback controller. Nothing happens when no
 * station is current.
 */
package au.net.rentatia.triplej.profile.abcprofile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.ContentCategory
import unnamed.MediaPlaybackController
import unnamed.RadioStationViewModel

class AppLifecycleListener(private val liveDataRepository: RadioStationViewModel, private val mediaSessionConnection: MediaPlaybackController) :
    LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Suppress("unused")
    fun onMoveToForeground() {
        val station = liveDataRepository.currentStation
        if (station != null) {
            liveDataRepository.selectStation(station)
            if (station.isAvailable && liveDataRepository.shouldAutoPlay) {
                val mediaMetadata = mediaSessionConnection.stateLiveData.value
                // A null playback state skips playback, as does a state that is already playing,
                // so a start never restarts a station that is running.
                if (mediaMetadata != null && !mediaMetadata.isPlaying) {
                    mediaSessionConnection.playItem(station.stationId, ContentCategory.RADIO_STATION, null)
                }
            }
        }
    }
}
