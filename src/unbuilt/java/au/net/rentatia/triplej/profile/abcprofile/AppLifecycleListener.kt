package au.net.rentatia.triplej.profile.abcprofile

import unnamed.ComponentLifecycle
import unnamed.LifecycleWatcher
import unnamed.LiveDataRepository
import unnamed.MediaSessionConnection
import unnamed.MediaSourceType
import unnamed.OnLifecycleChange
import unnamed.StationMediaMapper

class AppLifecycleListener(private val liveDataRepository: LiveDataRepository, private val mediaSessionConnection: MediaSessionConnection) :
    LifecycleWatcher {
    /**
     * Runs on every start of the watched lifecycle. It restores the last station even when
     * autoplay is off.
     */
    @OnLifecycleChange(ComponentLifecycle.Event.ON_START)
    @Suppress("unused")
    fun onMoveToForeground() {
        val station = liveDataRepository.lastStation()
        if (station != null) {
            liveDataRepository.updateStation(station)
            // Autoplay needs an online station with autoplay enabled. A null now-playing value
            // skips playback, and so does active media, which is never replaced.
            if (!station.isOffline() && liveDataRepository.isAutoPlayEnabled()) {
                val mediaMetadata = mediaSessionConnection.nowPlaying().value
                if (mediaMetadata != null && !mediaMetadata.isActive()) {
                    mediaSessionConnection.play(StationMediaMapper.toMediaItem(station), MediaSourceType.RADIO_STATION)
                }
            }
        }
    }
}
