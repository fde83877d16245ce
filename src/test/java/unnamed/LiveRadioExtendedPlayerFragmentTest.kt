package unnamed

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.TerminusTestServer
import au.net.rentatia.triplej.TriplejApplication
import au.net.rentatia.triplej.live.features.stationlist.ui.bridge.StationListView
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The live extended player in the player sheet (job 8): a page per station, turned to the one that
 * plays, with what it plays, its program and what it played, and the station's text number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LiveRadioExtendedPlayerFragmentTest {

    private val terminus = TerminusTestServer()

    @Before
    fun setUp() = terminus.start()

    @After
    fun tearDown() = terminus.stop()

    @Test
    fun opensOnThePlayingStationsPageWithItsTracksAndProgramAtTheirTimesAndTextsTheStation() {
        val player = RobolectricHost.prepare().playbackManager.player.player!!
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stationList = activity.findViewById<StationListView>(R.id.stationListView)!!
        Screen.idleUntil { stationList.stationList.getOrNull(1)?.airingStatus != null }
        Screen.clickCompose(stationList, activity.getString(R.string.play_content_description), inNodeWith = "Double J")
        Screen.idleUntil { player.isPlaying }

        activity.findViewById<View>(R.id.miniPLayerMotionLayout)!!.performClick()
        Screen.idleUntil { activity.getBottomSheetBehavior()?.state == BottomSheetBehavior.STATE_EXPANDED }
        val pager = activity.findViewById<ViewPager2>(R.id.stationPager)!!
        // The pages follow the live tab: triple j, Double J, Unearthed. The show shows its hours,
        // and the oldie, played again minutes ago, how long ago.
        val hours = DateTimeFormatter.ofPattern("hh:mm a")
        val expected = listOf("doublej song", "doublej band", "The doublej show", "doublej oldie",
            hours.format(terminus.showStart) + " – " + hours.format(terminus.showStart.plusHours(2)))
        Screen.idleUntil { pager.currentItem == 1 && Screen.composeTexts(pager).let { it.containsAll(expected) && it.any(Regex("\\d+m ago")::matches) } }

        Screen.clickCompose(pager, "Send a text")
        val sms = shadowOf(ApplicationProvider.getApplicationContext<TriplejApplication>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sms.action)
        assertEquals("sms", sms.data?.scheme)
        // Further down, its earlier play at its clock time.
        Screen.scrollCompose(pager, 1000f)
        Screen.idleUntil { "08:56 AM" in Screen.composeTexts(pager) }
    }
}
