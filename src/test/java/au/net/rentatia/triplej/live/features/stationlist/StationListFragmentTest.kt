package au.net.rentatia.triplej.live.features.stationlist

import android.view.View
import android.widget.Button
import android.widget.TextView
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.TerminusTestServer
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.live.features.stationlist.ui.bridge.StationListView
import au.net.rentatia.triplej.mainscreen.MainActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The live tab as the main screen opens it (its start destination), against a Terminus server.
 */
@RunWith(RobolectricTestRunner::class)
class StationListFragmentTest {

    private val terminus = TerminusTestServer()

    // The retry delays of the station load run on the computation scheduler; this clock moves
    // them on without waiting.
    private val timers = TestScheduler()

    @Before
    fun setUp() {
        terminus.start()
        RxJavaPlugins.setComputationSchedulerHandler { timers }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        terminus.stop()
    }

    @Test
    fun showsTheErrorBannerUntilTheServerAnswersThenTheCardsInStationOrderAndPlaysOne() {
        terminus.available = false
        val service = RobolectricHost.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val errorBanner = activity.findViewById<ErrorBannerView>(R.id.errorBanner)!!

        // The load fails once its three retries are spent.
        Screen.idleUntil {
            timers.advanceTimeBy(3, TimeUnit.SECONDS)
            errorBanner.visibility == View.VISIBLE
        }
        assertEquals(
            activity.getString(R.string.error_generic_problem),
            errorBanner.findViewById<TextView>(R.id.error_message)!!.text.toString(),
        )
        terminus.available = true
        errorBanner.findViewById<Button>(R.id.action_button)!!.performClick()

        val stationList = activity.findViewById<StationListView>(R.id.stationListView)!!
        Screen.idleUntil { stationList.stationList.all { it.nowPlaying != null || it.stationId == "unearthed" } }
        assertEquals(View.GONE, errorBanner.visibility)
        // stationOrder is triplej, doublej, h100, unearthed; the Hottest 100 station shows only
        // during its special event, and unearthed, which the locale doesn't hold, as a placeholder.
        assertEquals(listOf("triplej", "doublej", "unearthed"), stationList.stationList.map { it.stationId })
        assertEquals("doublej song", stationList.stationList[1].nowPlaying?.title)

        Screen.clickCompose(stationList, activity.getString(R.string.play_content_description), inNodeWith = "Double J")
        val player = service.playbackManager.player.player!!
        Screen.idleUntil { player.isPlaying }
        assertEquals("doublej", player.currentMediaItem?.mediaId)
    }
}
