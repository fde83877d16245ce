/*
 * Checks the reaction bar of the playing triple j station against Firestore data seeded for the
 * test. The setup starts the test Terminus server and writes, in one batch, the station's current
 * reaction configuration and its single counter shard. The helper starts the station from the
 * station list, waits for its track to be known, and opens the bar; the tests then send raw touch
 * events to the bar. The first test reads back the shard's totals and the reaction document it
 * expects; the second checks that the bar stays usable after a release outside the emoji.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.TerminusTestServer
import au.net.rentatia.triplej.live.features.stationlist.ui.bridge.StationListView
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Reacting to the playing station's track from its card (job 9): the reaction bar of the station's
 * Firestore reaction configuration, and what a chosen emoji writes.
 */
@RunWith(RobolectricTestRunner::class)
class ReactionBarFragmentTest {

    private val terminus = TerminusTestServer()
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * The configuration's id matches the currentReactionConfig id written in setUp, so the
     * reaction and shard documents are looked up under this path.
     */
    private val configuration = firestore.collection("stations").document("triplej")
        .collection("reactionConfigurations").document("reaction-test")

    @Before
    fun setUp() {
        terminus.start()
        // With a shardCount of 1, only shard "0" exists, so every count must land in it; its total
        // starts as an empty map, so a single reaction gives a count of exactly 1.
        firestore.runBatch {
            it.set(
                firestore.collection("stations").document("triplej"),
                mapOf("currentReactionConfig" to mapOf("id" to "reaction-test", "emoji" to listOf("🔥", "😍"), "shardCount" to 1L)),
            )
            it.set(configuration.collection("counterShards").document("0"), mapOf("total" to emptyMap<String, Any>()))
        }
    }

    @After
    fun tearDown() = terminus.stop()

    @Test
    fun aChosenEmojiIsAddedAsTheUsersReactionAndCountedForTheStationAndTheTrack() {
        val activity = openReactionBarOfPlayingTriplej()
        // A finger on the first of the bar's emoji, and off again.
        val bar = activity.findViewById<View>(R.id.reaction_bar)!!
        val x = activity.findViewById<View>(R.id.emoji_one)!!.let { it.left + it.width / 2f }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), it, x, bar.height / 2f, 0))
        }

        val shard = configuration.collection("counterShards").document("0")
        // The counts are written asynchronously, so the test waits for the total before reading
        // the per-track counts from the same shard.
        Screen.idleUntil { firestore.snapshotOf(shard).get("total") == mapOf("🔥" to 1L) }
        assertEquals(mapOf("r-triplej" to mapOf("🔥" to 1L)), firestore.snapshotOf(shard).get("tracks"))
        // single requires exactly one document under the configuration's reactions collection, so
        // a duplicate write fails the test.
        val reaction = firestore.documents.entries.single { it.key.startsWith(configuration.path + "/reactions/") }.value
        // The reaction records the emoji, the signed-in user's uid and the track id that the shard
        // counts are keyed by.
        assertEquals(listOf("🔥", FirebaseAuth.getInstance().currentUser?.uid, "r-triplej"), listOf(reaction["emoji"], reaction["userID"], reaction["mapiTrackID"]))
    }

    @Test
    fun aReleaseOutsideTheEmojiLeavesTheBarOpenToTheNextChoice() {
        val activity = openReactionBarOfPlayingTriplej()
        // A finger released right of the bar's emoji, then down on the first of them, which it lifts.
        val bar = activity.findViewById<View>(R.id.reaction_bar)!!
        val emojiOne = activity.findViewById<View>(R.id.emoji_one)!!
        // The x position bar.width + 10 is 10 px past the bar's right edge, so the first down and
        // up pair touches no emoji.
        listOf(MotionEvent.ACTION_DOWN to bar.width + 10f, MotionEvent.ACTION_UP to bar.width + 10f,
            MotionEvent.ACTION_DOWN to emojiOne.left + emojiOne.width / 2f).forEach { (action, x) ->
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, bar.height / 2f, 0))
        }

        // A scale above 1 is the lifted emoji; the wait allows for its animation.
        Screen.idleUntil { emojiOne.scaleX > 1f }
    }

    private fun openReactionBarOfPlayingTriplej(): MainActivity {
        RobolectricHost.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stationList = activity.findViewById<StationListView>(R.id.stationListView)!!
        // The station list is filled asynchronously, and the play button is tapped only once the
        // first station has a now-playing track.
        Screen.idleUntil { stationList.stationList.firstOrNull()?.nowPlaying != null }
        Screen.clickCompose(stationList, activity.getString(R.string.play_content_description), inNodeWith = "triple j")
        Screen.idleUntil { Screen.composeTexts(stationList).any { it.startsWith("React to triplej song") } }
        // The reaction names the track that the playing station's state carries, as the mini player shows it.
        Screen.idleUntil { activity.findViewById<TextView>(R.id.mini_player_subtitle)?.text?.isNotEmpty() == true }

        Screen.clickCompose(stationList, "React to triplej song, playing on triplej")
        Screen.idleUntil { activity.findViewById<View>(R.id.reaction_bar) != null }
        return activity
    }
}
