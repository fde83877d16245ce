/*
 * Runs the whole app under Robolectric against a local Terminus test server. It starts Double J
 * through a MediaControllerCompat bound to the playback service's session token, then connects and
 * disconnects a host Cast device. Each step waits on a condition with Screen.idleUntil, because
 * the player swap and the Cast exchange finish asynchronously. The local player object is captured
 * at the start, so after disconnect the test can check that this same object is back.
 */
package unnamed

import android.support.v4.media.session.MediaControllerCompat
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.HostCastDevice
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.TerminusTestServer
import au.net.rentatia.triplej.TriplejApplication
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Cast (job 13): while a Cast session runs, the station that plays goes on on the Cast device
 * through ChromecastPlayer, and the media session drives it; when the session ends, the local
 * player takes the station back.
 */
@RunWith(RobolectricTestRunner::class)
class CastPlaybackTest {

    /**
     * Started and stopped around each test, so stream URLs and now-playing data come from it.
     */
    private val terminus = TerminusTestServer()

    @Before
    fun setUp() = terminus.start()

    @After
    fun tearDown() = terminus.stop()

    @Test
    fun aCastSessionTakesTheStationOverAndHandsItBackWhenItEnds() {
        val service = RobolectricHost.prepare()
        val playbackManager = service.playbackManager
        // Kept as a reference so the identity check after disconnect can prove the original player
        // came back.
        val local = playbackManager.player.player!!
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the repository holds the station with the server's stream URL and
        // now-playing subtitle, so the Cast metadata can be compared with them later.
        Screen.idleUntil {
            val station = MediaItemRepository.getMediaItem("doublej")
            station?.mediaUrl() == terminus.streamUrl("doublej") && station.subtitle() == "doublej song - doublej band"
        }
        val controller = MediaControllerCompat(ApplicationProvider.getApplicationContext<TriplejApplication>(), service.sessionToken!!)
        // Goes through the media session, as an outside controller would.
        controller.transportControls.playFromMediaId("doublej", null)
        Screen.idleUntil { local.isPlaying }

        HostCastDevice.connect()
        // After connect, the manager's wrapped player is the Cast one, and it must be playing.
        Screen.idleUntil { playbackManager.player.player?.isPlaying == true }
        assertTrue(playbackManager.player is ChromecastPlayer)
        // The local player goes idle, so it does not play alongside the Cast device.
        assertEquals(Player.STATE_IDLE, local.playbackState)
        // single() also checks that exactly one item was loaded onto the device.
        val media = HostCastDevice.queue.single().media!!
        assertEquals(terminus.streamUrl("doublej"), media.contentId)
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, media.streamType)
        assertEquals("Double J", media.metadata!!.getString(MediaMetadata.KEY_TITLE))
        assertEquals("doublej song - doublej band", media.metadata!!.getString(MediaMetadata.KEY_SUBTITLE))
        // A station sends no artwork.
        assertEquals(emptyList<Any>(), media.metadata!!.images)

        // The media session now drives the Cast device.
        controller.transportControls.pause()
        Screen.idleUntil { HostCastDevice.playerState == MediaStatus.PLAYER_STATE_PAUSED }

        HostCastDevice.disconnect()
        // Checks identity, not equality: the local player from before the session is back in
        // place.
        Screen.idleUntil { playbackManager.player.player === local }
        assertEquals("doublej", local.currentMediaItem?.mediaId)
        // The pause sent during casting carries over, so the station is back but not set to play.
        assertFalse(local.playWhenReady)
    }
}
