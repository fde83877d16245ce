package au.net.rentatia.triplej.player.service

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.TriplejApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MediaItemMapper
import unnamed.MediaItemRepository
import unnamed.Station
import unnamed.StationItem
import unnamed.StationMediaInfo

/**
 * The playback chain as the app starts it: the application's MediaPlaybackController binds to the
 * audio service, which browses only for allowed callers, and the session's playback state of a
 * station the service prepares reaches the controller's state.
 */
@RunWith(RobolectricTestRunner::class)
class AudioServiceTest {

    @Test
    fun theAppsControllerFollowsTheServiceSession() {
        val app = ApplicationProvider.getApplicationContext<TriplejApplication>()
        // Robolectric answers bindService with the binder registered here: the service's own.
        val service = Robolectric.buildService(AudioService::class.java).get().apply { onCreate() }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("/", service.onGetRoot(app.packageName, Process.myUid(), null).rootId)
        assertEquals("@empty@triplej", service.onGetRoot("com.example.other", 12345, null).rootId)

        val station = StationMediaInfo("triplej", "http://127.0.0.1:1/triplej.m3u8", Station.triplej, "", "", "", "")
        MediaItemRepository.addMediaItem(MediaItemMapper.toMediaItem(StationItem(station, null, null)))
        service.playbackPreparer.onPrepareFromMediaId("triplej", true, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("triplej", service.playbackManager.player.player?.currentMediaItem?.mediaId)
        assertEquals(
            PlaybackStateCompat.STATE_BUFFERING,
            app.mediaSessionConnection.stateLiveData.value?.playbackState?.state
        )
    }
}
