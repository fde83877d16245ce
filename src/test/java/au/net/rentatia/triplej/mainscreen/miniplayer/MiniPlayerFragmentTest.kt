/*
 * Runs the main screen's mini player under Robolectric. One test plays the triple j station from
 * the station list, fed by a TerminusTestServer, and checks the mini player's title and
 * now-playing subtitle, its pause button, and the tap that expands the player sheet. The other
 * test checks that the mini player stays invisible while nothing plays, and that it shows the
 * title, subtitle and length of an item passed to MainActivity.openExtendedPlayer. The server
 * starts before each test and stops after it, and RobolectricHost.prepare runs before each
 * activity is built.
 */
package au.net.rentatia.triplej.mainscreen.miniplayer

import android.os.Looper
import android.view.View
import android.widget.TextView
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.mainscreen.MainActivity
import org.junit.Assert.assertEquals
import au.net.rentatia.triplej.RobolectricHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContentCategory
import unnamed.MediaItem2
import org.robolectric.Robolectric
import org.junit.Before
import org.junit.After
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.TerminusTestServer
import au.net.rentatia.triplej.live.features.stationlist.ui.bridge.StationListView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration

/**
 * The mini player of the main screen (job 11), with a Terminus server for the stations.
 */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerFragmentTest {

    /**
     * A fixed on-demand audio item with no artwork, cache key or brand colour; only the second
     * test uses it, and only its title, subtitle and duration are asserted on.
     */
    private val episode = object : MediaItem2 {
        override fun mediaId() = "episode-1"
        override fun contentId() = "episode-1"
        override fun mediaType() = ContentCategory.ON_DEMAND_AUDIO
        override fun getTitle() = "The episode"
        override fun subtitle() = "The show"
        override fun artworkUrl(width: Int): String? = null
        override fun imageCacheKey(): String? = null
        override fun brandColor(): Int? = null
        override fun mediaUrl() = "http://localhost/episode-1.mp3"
        override fun duration(): Long? = 185_999L
    }

    private val terminus = TerminusTestServer()

    @Before
    fun setUp() {
        terminus.start()
    }

    @After
    fun tearDown() {
        terminus.stop()
    }

    @Test
    fun showsThePlayingStationPausesItAndOpensThePlayerSheet() {
        // prepare returns the service whose player is watched here; the !! fails the test at once
        // if that service holds no player.
        val player = RobolectricHost.prepare().playbackManager.player.player!!
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stationList = activity.findViewById<StationListView>(R.id.stationListView)!!
        // Waits for the first station to carry now-playing data, so the later subtitle check has
        // something to show.
        Screen.idleUntil { stationList.stationList.firstOrNull()?.nowPlaying != null }
        // Taps the play button inside the node that also holds the text triple j, so the other
        // stations' play buttons are not hit.
        Screen.clickCompose(stationList, activity.getString(R.string.play_content_description), inNodeWith = "triple j")

        val view = (activity.supportFragmentManager.findFragmentById(R.id.mini_player) as MiniPlayerFragment).requireView()
        // Waits for both playback and a non-empty subtitle, because the subtitle can fill in after
        // the player starts; asserting earlier could read an empty text.
        Screen.idleUntil { player.isPlaying && view.findViewById<TextView>(R.id.mini_player_subtitle)!!.text.isNotEmpty() }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mini_player)!!.visibility)
        assertEquals("triple j", view.findViewById<TextView>(R.id.mini_player_title)!!.text.toString())
        // The expected subtitle is the song and the band joined by a spaced hyphen.
        assertEquals("triplej song - triplej band", view.findViewById<TextView>(R.id.mini_player_subtitle)!!.text.toString())

        view.findViewById<View>(R.id.play_pause_button)!!.performClick()
        // The test waits on playWhenReady turning false, which records the pause request itself,
        // rather than on isPlaying.
        Screen.idleUntil { !player.playWhenReady }

        // A tap on the mini player's motion layout opens the player sheet; the next line waits
        // until the activity's bottom sheet reports STATE_EXPANDED.
        view.findViewById<View>(R.id.miniPLayerMotionLayout)!!.performClick()
        Screen.idleUntil { activity.getBottomSheetBehavior()?.state == BottomSheetBehavior.STATE_EXPANDED }
    }

    @Test
    fun staysHiddenWithNothingPlayingAndShowsTheItemThePlayerIsOpenedWith() {
        RobolectricHost.prepare()
        Robolectric.buildActivity(MainActivity::class.java).setup().get().let { activity ->
            run {
                // Lets 100 ms of posted main-looper work run, so the fragment has settled before
                // its container's visibility is read.
                idle()
                val container = activity.findViewById<View>(R.id.mini_player)!!
                // With nothing playing, the container is INVISIBLE rather than GONE, so it keeps
                // its place in the layout.
                assertEquals(View.INVISIBLE, container.visibility)
                val miniPlayer = activity.supportFragmentManager.findFragmentById(R.id.mini_player) as MiniPlayerFragment

                // Opening the extended player with the episode fills the mini player as well,
                // although no playback is started.
                activity.openExtendedPlayer(ContentCategory.ON_DEMAND_AUDIO, episode)
                idle()

                val view = miniPlayer.requireView()
                assertEquals("The episode", view.findViewById<TextView>(R.id.mini_player_title)!!.text.toString())
                assertEquals("The show", view.findViewById<TextView>(R.id.mini_player_subtitle)!!.text.toString())
                // 185999 ms is 185 whole seconds, shown as 3:05.
                assertEquals("3:05", view.findViewById<TextView>(R.id.miniPlayerTotalTimeTextView)!!.text.toString())
                // No poll runs for the station, so its button stays hidden.
                assertEquals(View.GONE, view.findViewById<View>(R.id.mini_player_polls_btn)!!.visibility)
            }
        }
    }

    /**
     * Advances the main looper's clock by 100 ms and runs every task that falls due in that time,
     * including delayed posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
