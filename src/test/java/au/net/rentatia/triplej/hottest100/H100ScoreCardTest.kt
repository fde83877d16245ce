/*
 * Builds the score card screen from a deep link after logging in through a main screen, then
 * checks both of its lists by reading each row's track name in order. The votes list shows first.
 * The switch button turns it into the countdown, where only rows with a visible badge are the
 * user's votes.
 */
package au.net.rentatia.triplej.hottest100

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.ProfileLogIn
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.core.widget.DynamicLinearLayout
import au.net.rentatia.triplej.hottest100.features.scorecard.H100ScoreCardActivity
import au.net.rentatia.triplej.mainscreen.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.R

/**
 * The score card against the stub server (Firebase, profile and Hottest 100 parts): for a
 * logged-in user the link opens H100ScoreCardActivity, which shows the user's votes that made the
 * countdown with their positions, and the countdown with those votes marked.
 */
@RunWith(RobolectricTestRunner::class)
class H100ScoreCardTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var servers: StubServers

    /**
     * Stops the servers the test started; servers is assigned only inside the test body.
     */
    @After
    fun stop() = servers.stop()

    @Test
    fun theScoreCardShowsTheVotesAgainstTheCountdown() {
        RobolectricHost.prepare()
        servers = StubServers(8086, 8094, 8096)
        ProfileLogIn.logIn(Robolectric.buildActivity(MainActivity::class.java).setup())

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("triplej://hottest100/scoreCard"))
        // Checks that the package manager routes the link to the score card activity before the
        // test builds that activity directly.
        assertEquals(H100ScoreCardActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(H100ScoreCardActivity::class.java, link).setup().get()
        val trackList = activity.findViewById<DynamicLinearLayout>(R.id.trackList)!!
        // The list fills only after the stub server answers, so the test waits rather than
        // asserting straight after setup.
        Screen.idleUntil { trackList.isShown && trackList.childCount > 0 }
        assertEquals(listOf("Saltwater", "Northbound"), trackList.texts(R.id.trackNameTextView))

        activity.findViewById<TextView>(R.id.switchListButton)!!.performClick()
        // Runs the work the click posted on the main looper, so the list has switched before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // In countdown order Northbound ranks above Saltwater, the reverse of the votes list. Rows
        // without a visible badge are countdown tracks the user didn't vote for.
        assertEquals(listOf("Northbound", "Saltwater"), (0 until trackList.childCount).map { trackList.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.trackBadge)!!.isShown }.map { it.findViewById<TextView>(R.id.trackNameTextView)!!.text.toString() })
    }

    /**
     * Reads the text of view [id] from every child in order; a child without that view fails the
     * test through !!.
     */
    private fun DynamicLinearLayout.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

}
