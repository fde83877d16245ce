/*
 * Runs StationPollManager against the Firebase Realtime Database client, with a poll written under
 * reactionsV2/doublej. stationChanged hands the manager the station's reference, and it reads
 * config/isPollEnabled and config/currentPoll into pollUiState. refresh re-evaluates that state
 * after RadioLocale changes, and submitAnswer records a response under pollResponses. Database
 * callbacks arrive through the main looper, so each step that waits on data is followed by idle.
 * tearDown restores the locale and clears the station node.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.core.utils.firebase.FirebaseAuthentication
import com.google.firebase.auth.FirebaseAuth
import au.net.rentatia.triplej.player.service.AudioService
import au.net.rentatia.triplej.live.utils.firebase.Poll
import au.net.rentatia.triplej.live.utils.firebase.PollOption
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules of the playing station's poll, read from the Realtime Database stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StationPollManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    init {
        // No media service runs in this test: the playback controller's connection fails, as it
        // does when the service cannot be reached.
        shadowOf(context as Application).declareComponentUnbindable(ComponentName(context, AudioService::class.java))
    }
    /**
     * All of the test's reads and writes go under this one node, so setting it to null in tearDown
     * removes both the config and any responses.
     */
    private val stationRef = FirebaseDatabase.getInstance().getReference().child("reactionsV2/doublej")
    /**
     * The expected Poll: option a was written without imageUrl, so its third argument is null.
     */
    private val poll = Poll("poll-1", listOf(PollOption("a", "Yes", null), PollOption("b", "No", "https://img/b.png")))

    private val manager = StationPollManager(
        FirebaseAuthentication(),
        MediaPlaybackController(context, MediaItemRepository),
        AppLinkConfig(context),
    )

    @After
    fun tearDown() {
        // RadioLocale.currentLocale is shared state, so it is put back to Sydney even when an
        // assertion fails partway while Perth is set.
        RadioLocale.currentLocale = RadioLocale.Sydney
        stationRef.setValue(null)
    }

    @Test
    fun showsTheStationsPollOnlyInTheLiveLocaleAndRecordsTheUsersAnswer() {
        stationRef.child("config/isPollEnabled").setValue(true)
        stationRef.child("config/currentPoll").setValue(
            mapOf(
                "id" to "poll-1",
                "options" to listOf(
                    mapOf("id" to "a", "text" to "Yes"),
                    mapOf("id" to "b", "text" to "No", "imageUrl" to "https://img/b.png"),
                ),
            )
        )

        manager.stationChanged(stationRef)
        idle()
        // With polls enabled, a poll present and no answer given, pollUiState equals the full
        // expected value.
        assertEquals(PollUiState(listenPollEnabled = true, poll = poll, answerGiven = false), manager.pollUiState)

        // Perth is not in the live time zone, so its listeners hear a delayed broadcast: no poll.
        RadioLocale.currentLocale = RadioLocale.Perth
        // No idle is needed here: after refresh the state already reflects the new locale.
        manager.refresh()
        assertEquals(false, manager.pollUiState.listenPollEnabled)

        // The answer is sent as the anonymous user's, and the poll counts as answered.
        RadioLocale.currentLocale = RadioLocale.Sydney
        manager.refresh()
        manager.submitAnswer(poll, poll.options[0])
        idle()
        assertEquals(true, manager.pollUiState.answerGiven)
        // pollResponses holds one child under a key the test does not know, so values.single()
        // takes the only response whatever its key.
        val response = (readValue(stationRef.child("pollResponses")) as Map<*, *>).values.single() as Map<*, *>
        // The stored userID is compared with FirebaseAuth's current uid, and the poll and option
        // ids with those that were submitted.
        assertEquals(listOf(FirebaseAuth.getInstance().currentUser?.uid, "poll-1", "a"), listOf(response["userID"], response["pollID"], response["optionID"]))

        // Leaving the station takes its poll away.
        manager.stationChanged(null)
        idle()
        // Passing null resets all three fields of the state to their empty values.
        assertEquals(PollUiState(listenPollEnabled = false, poll = null, answerGiven = false), manager.pollUiState)
    }

    /**
     * Reads a value once: it attaches the listener, idles so the current snapshot is delivered,
     * then removes the listener so it cannot fire later. The result stays null if nothing arrived
     * or the read was cancelled.
     */
    private fun readValue(ref: DatabaseReference): Any? {
        var value: Any? = null
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                value = snapshot.value
            }

            override fun onCancelled(error: DatabaseError) = Unit
        }
        ref.addValueEventListener(listener)
        idle()
        ref.removeEventListener(listener)
        return value
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
