/*
 * Opens a poll dialog from the mini player of a launched MainActivity, then checks the answers it
 * lists and what happens after one is chosen. The main looper is idled by hand after each step, so
 * fragment transactions and posted work run before the next check.
 */
package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.live.utils.firebase.Poll
import au.net.rentatia.triplej.live.utils.firebase.PollOption
import au.net.rentatia.triplej.mainscreen.MainActivity
import au.net.rentatia.triplej.mainscreen.miniplayer.MiniPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import au.net.rentatia.triplej.RobolectricHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Answering the playing station's poll from the mini player (job 10).
 */
@RunWith(RobolectricTestRunner::class)
class PollDialogFragmentTest {

    /**
     * There are two options, and only the second has an image URL, so both forms of an answer row
     * are bound.
     */
    private val poll = Poll("poll-1", listOf(PollOption("a", "Yes", null), PollOption("b", "No", "http://localhost/b.png")))

    @Test
    fun listsTheAnswersAndClosesWithThanksOnceOneIsChosen() {
        RobolectricHost.prepare()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                idle()
                val miniPlayer = activity.supportFragmentManager.findFragmentById(R.id.mini_player) as MiniPlayerFragment

                miniPlayer.showPollDialog(poll)
                idle()

                // The dialog is looked up by the tag used when it is shown, in the mini player's
                // child fragment manager.
                val dialog = miniPlayer.childFragmentManager.findFragmentByTag("DIALOG") as PollDialogFragment
                val answers = dialog.requireView().findViewById<RecyclerView>(R.id.pollAnswersRecyclerView)!!
                // The list gets no real size during the test, so it is measured and laid out by
                // hand; the rows exist as children only after layout.
                answers.measure(0, 0)
                answers.layout(0, 0, 1080, 1920)
                val texts = (0 until answers.childCount).map {
                    answers.getChildAt(it).findViewById<TextView>(R.id.pollAnswerItemTextView)!!.text.toString()
                }
                assertEquals(listOf("Yes", "No"), texts)

                // The tap lands on the second row, the answer "No".
                answers.getChildAt(1).performClick()
                idle()

                assertEquals(activity.getString(R.string.poll_answered_acknowledgement_toast), ShadowToast.getTextOfLatestToast())
                // After an answer, the dialog is no longer found under its tag.
                assertNull(miniPlayer.childFragmentManager.findFragmentByTag("DIALOG"))
            }
        }
    }

    /**
     * Runs everything queued on the main looper, including posted fragment transactions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
