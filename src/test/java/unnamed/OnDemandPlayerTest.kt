/*
 * Drives the On Demand screens of a real MainActivity against local stub servers and checks the
 * results through the shared player, the views and the stores that keep state. Each test starts on
 * the On Demand tab, navigates by tapping visible text, and then waits with Screen.idleUntil
 * because loading and playback finish asynchronously. Up next is read from the extended player
 * fragment's view model, and seeks on the player move playback across item boundaries. Read status
 * and episode progress are checked through repositories built fresh over the same storage the app
 * writes to.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import au.net.rentatia.triplej.HostWebView
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.mainscreen.MainActivity
import au.net.rentatia.triplej.ondemand.features.extendedplayer.ExtendedPlayerFragment
import au.net.rentatia.triplej.ondemand.features.extendedplayer.OnDemandExtendedPlayerFragment
import au.net.rentatia.triplej.ondemand.features.extendedplayer.OnDemandExtendedPlayerViewModel
import au.net.rentatia.triplej.ondemand.ui.PlayWithProgressIconView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Clock

/**
 * On Demand's extended player (job 14), playlists (18) and articles (22) on the example data of the
 * stub server's On Demand part; and the rules they rest on: up next and its countdown, progress
 * kept per episode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnDemandPlayerTest {

    private lateinit var servers: StubServers
    private lateinit var activity: MainActivity
    private lateinit var player: com.google.android.exoplayer2.Player

    /**
     * These are getters rather than stored values because the activity is lateinit and the views
     * behind these ids can change after navigation; each access finds the current view.
     */
    private val content: View get() = activity.findViewById(R.id.nav_host_fragment)!!
    private val sheet: View get() = activity.findViewById(R.id.extended_player)!!

    @Before
    fun setUp() {
        // The player comes from the host's playback manager before the activity starts, so the
        // tests can read its queue, item and position directly instead of through the UI.
        player = RobolectricHost.prepare().playbackManager.player.player!!
        // The servers are stopped in tearDown; port 8085 is also the host that the article page's
        // URL is checked against.
        servers = StubServers(8085, 8086, 8089)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.on_demand
    }

    @After
    fun tearDown() = servers.stop()

    /**
     * Reaches a playlist from the On Demand home through All Shows, the Breakfast program and its
     * Playlists section, then taps the playlist by its title.
     */
    private fun openPlaylist(title: String) {
        Screen.click(content, "All Shows")
        Screen.click(content, "Breakfast")
        Screen.click(content, "Playlists")
        Screen.click(content, title)
    }

    @Test
    fun anEpisodePlaysInTheExtendedPlayerWithItsTracks() {
        Screen.click(content, "All Shows")
        Screen.click(content, "Mornings")
        Screen.click(content, "Mornings: Tuesday 15 December")

        // The extended player lists the tracks only after the episode loads, so the test waits for
        // one track before it checks the rest of the sheet in one step.
        Screen.idleUntil { Screen.find(sheet, "Slow Tide") != null }
        assertTrue(Screen.find(sheet, "Tracks played") != null && Screen.find(sheet, "Red Dirt Road") != null)
        assertTrue(Screen.find(sheet, "Now playing: Mornings: Tuesday 15 December") != null)
    }

    @Test
    fun aProgramsPlaylistOpensFromItsLandingAndPlaysAll() {
        openPlaylist("Breakfast best bits")
        Screen.idleUntil { Screen.find(content, "Breakfast: Thursday 10 December") != null }

        activity.findViewById<View>(R.id.playAllButton)!!.performClick()
        // Play all queues the whole playlist: the wait needs the first item to be current and
        // playing, with all three items queued.
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31005" && player.playWhenReady && player.mediaItemCount == 3 }
    }

    @Test
    fun anArticleOpensOnItsPageIsMarkedReadAndItsLinkOpensOutsideTheApp() {
        Screen.click(content, "Double J's albums of the year")
        var page: HostWebView? = null
        Screen.idleUntil {
            // The web view's shadow is cast to HostWebView, which exposes the loaded text and URL;
            // the loop re-finds the view on every try because it may not exist yet.
            page = activity.findViewById<WebView>(R.id.webview)?.let { shadowOf(it) as HostWebView }
            page?.text?.contains("Fifty records that made our year") == true
        }
        assertEquals("http://localhost:8085/newsapp/41002", page!!.lastLoadedUrl)

        // Read, as a new repository over the same storage finds it (after a restart); the other
        // article is not.
        val readStatus = ArticleReadStatusRepository(ReadStatusStorage(activity), Clock.systemUTC())
        assertTrue(readStatus.isRead("41002"))
        assertFalse(readStatus.isRead("41001"))

        // follow is checked to return true, so the link text has to be found on the page before
        // the started intent is inspected.
        assertTrue(page!!.follow("See the full list"))
        // nextStartedActivity is the intent that the app sent to the system; it is an ACTION_VIEW
        // intent and not an in-app navigation.
        val link = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://records.example/albums-of-the-year-2026", link.dataString)
    }

    @Test
    fun upNextIsThePlaylistsNextItemWithItsCountdownInTheLastSecondsAndNothingAfterTheLast() {
        openPlaylist("Breakfast on camera")
        // Play all is disabled until the playlist loads, so a click made before that would do
        // nothing.
        Screen.idleUntil { Screen.find(content, "Play all")?.isEnabled == true }
        activity.findViewById<View>(R.id.playAllButton)!!.performClick()
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31007" && player.isPlaying }
        // ViewModelProvider on the same fragment returns the view model that the fragment already
        // uses, so the test observes the state the sheet renders.
        val playerFragment = activity.supportFragmentManager.findFragmentById(R.id.extended_player) as ExtendedPlayerFragment
        val upNext = ViewModelProvider(playerFragment)[OnDemandExtendedPlayerViewModel::class.java].getMediaStateLiveData()

        // The second of three plays: the third is up next, its countdown only in the last 5 s.
        player.seekTo(19_500)
        // The wait only ends once 31008 is current, so the seek to 19.5 s must lie at or past the
        // first item's end. Because the second item has just started, its countdown must still be
        // hidden.
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31008" && upNext.value?.upNextEpisode?.item?.id == "31006" }
        assertFalse(upNext.value!!.isCountdownVisible)
        player.seekTo(56_000)
        Screen.idleUntil { upNext.value!!.isCountdownVisible }

        // The last one plays: nothing is up next, and no countdown runs at its end.
        player.seekTo(59_500)
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31006" && upNext.value?.upNextEpisode == null }
        player.seekTo(116_000)
        // Waiting past 117 s makes sure playback ran through the final seconds, where a countdown
        // would show, before the test asserts that none appeared.
        Screen.idleUntil { player.currentPosition > 117_000 }
        assertFalse(upNext.value!!.isCountdownVisible)
    }

    @Test
    fun aTapOnTheUpNextCardOfTheSheetOrTheFullscreenPlayerSkipsToItInThePlaylist() {
        openPlaylist("Breakfast on camera")
        Screen.idleUntil { Screen.find(content, "Play all")?.isEnabled == true }
        activity.findViewById<View>(R.id.playAllButton)!!.performClick()
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31007" && player.isPlaying }
        player.seekTo(19_500)
        val card = sheet.findViewById<View>(R.id.extendedPlayerUpNextContainer)!!
        // The card's tag carries the id of the up-next item, so the wait confirms that the card
        // shows 31006 before it is tapped.
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31008" && card.tag == "31006" }
        card.performClick()
        // The count stays at 3, which shows the tap skipped within the queued playlist instead of
        // replacing it with the one episode.
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31006" && player.isPlaying && player.mediaItemCount == 3 }

        // The fullscreen player's card, the second playing again.
        player.seekTo(1, 0)
        // The test seeks back to index 1 first, so the fullscreen card again offers 31006 as up
        // next.
        val playerFragment = activity.supportFragmentManager.findFragmentById(R.id.extended_player) as ExtendedPlayerFragment
        // showNow commits the dialog synchronously, so requireView on the next line already has
        // the fullscreen layout.
        val fullscreen = OnDemandExtendedPlayerFragment.newInstance().apply { showNow(playerFragment.childFragmentManager, "FULLSCREEN_VIDEO_DIALOG") }
        val overlay = fullscreen.requireView().findViewById<View>(R.id.fullscreen_up_next)!!
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31008" && overlay.tag == "31006" }
        overlay.performClick()
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31006" && player.isPlaying && player.mediaItemCount == 3 }
    }

    @Test
    fun thePlayingEpisodePlayedWithAnotherPlaylistQueuesThatPlaylist() {
        openPlaylist("Breakfast best bits")
        Screen.idleUntil { Screen.find(content, "Play all")?.isEnabled == true }
        activity.findViewById<View>(R.id.playAllButton)!!.performClick()
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31005" && player.isPlaying && player.mediaItemCount == 3 }

        // The same episode starts at index 0 of a two-item list; the count dropping from 3 to 2
        // shows the queue was replaced even though the current item did not change.
        ViewModelProvider(activity)[OnDemandViewModel2::class.java].playFromPlaylist(0, listOf("31005", "31001"), ContentCategory.ON_DEMAND_AUDIO)
        Screen.idleUntil { player.currentMediaItem?.mediaId == "31005" && player.mediaItemCount == 2 }
    }

    @Test
    fun theProgressOfAnEpisodeIsKeptForItAloneAndShownOnItsRowOfAllEpisodes() {
        Screen.click(content, "All Shows")
        Screen.click(content, "Mornings")
        Screen.click(content, "See all")
        Screen.click(content, "Mornings: Tuesday 15 December")
        // See all opens the full episode list, and tapping the episode there starts 33001 playing.
        Screen.idleUntil { player.currentMediaItem?.mediaId == "33001" && player.isPlaying }
        player.seekTo(270_000)
        // Waiting until the position passes 271 s ensures progress beyond the seek target is
        // recorded before the pause.
        Screen.idleUntil { player.currentPosition > 271_000 }
        activity.findViewById<View>(R.id.play_pause_button)!!.performClick()
        Screen.idleUntil { !player.playWhenReady }

        // Kept in storage, as a new repository finds it.
        val progress = MediaProgressRepository(PreferencesProgressStorage(activity))
        // The position is saved asynchronously, so the repository is polled until at least 271
        // seconds are stored; an episode never played has no entry at all.
        Screen.idleUntil { (progress.getProgress("33001")?.position?.seconds ?: 0) >= 271 }
        assertNull(progress.getProgress("33002"))

        activity.onBackPressed()
        // Goes up two levels from the title's text view to the row, then reads the progress of
        // that row's play icon.
        fun ring(title: String) = (Screen.find(content, title)!!.parent.parent as View)
            .findViewById<PlayWithProgressIconView>(R.id.show_episode_play_pause)!!.progressPercentage
        Screen.idleUntil { ring("Mornings: Tuesday 15 December") > 0.45f }
        assertEquals(0f, ring("Mornings: Monday 14 December"))
    }
}
