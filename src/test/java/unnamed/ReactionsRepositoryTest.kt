package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.core.utils.firebase.FirebaseAuthentication
import au.net.rentatia.triplej.player.service.AudioService
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reaction configuration of a station, read from the Cloud Firestore stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReactionsRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    init {
        // No media service runs in this test: the playback controller's connection fails, as it
        // does when the service cannot be reached.
        shadowOf(context as Application).declareComponentUnbindable(ComponentName(context, AudioService::class.java))
    }
    private val firestore = FirebaseFirestore.getInstance()
    private val station = firestore.collection("stations").document("triplej")

    private val repository = ReactionsRepository(
        FirebaseAuthentication(),
        MediaPlaybackController(context, MediaItemRepository),
        AppLinkConfig(context),
    )

    @Test
    fun followsTheStationsReactionConfigurationAndRejectsAnIncompleteOne() {
        setConfig(mapOf("id" to "config-1", "emoji" to listOf("😍", "🔥"), "shardCount" to 2L))
        repository.observeReactions()
        idle()
        assertEquals(listOf("😍", "🔥"), repository.getSelectedReactions())

        // A shard count stored as an Int is not a Firestore number (those are Long): no reactions.
        setConfig(mapOf("id" to "config-2", "emoji" to listOf("😍"), "shardCount" to 2))
        idle()
        assertNull(repository.getSelectedReactions())

        setConfig(mapOf("id" to "config-3", "emoji" to emptyList<String>(), "shardCount" to 1L))
        idle()
        assertNull(repository.getSelectedReactions())
    }

    private fun setConfig(config: Map<String, Any>) {
        firestore.runBatch { it.set(station, mapOf("currentReactionConfig" to config)) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
