package au.net.rentatia.triplej.mainscreen

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.ConsentDataSource

/**
 * With remote config's trackingConsent on, the main screen asks for tracking consent; the answer
 * is kept in the app_consent store and governs what the Snowplow collector receives.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingConsentTest {

    private lateinit var servers: StubServers

    @After
    fun tearDown() = servers.stop()

    @Test
    fun theTrackersSendUntilTheUserDeclinesAndNothingAfter() {
        RobolectricHost.prepare()
        // Notifications are allowed, so their prompt stays away.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        servers = StubServers(8086, 8097) { data ->
            val file = File(data, "firebase/remote_config.json")
            val config = JsonParser.parseString(file.readText()).asJsonObject
            config.addProperty("trackingConsent", true)
            file.writeText(config.toString())
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = activity.getString(R.string.app_consent_title)
        fun consentDialog() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            .firstOrNull { title in Screen.composeTexts(it) }
        Screen.idleUntil { consentDialog() != null }
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        // Before an answer the screen views reach the collector (the tracker sends them in batches,
        // with those that earlier tests' apps left unsent).
        bottomNav.selectedItemId = R.id.on_demand
        Screen.idleUntil { Thread.sleep(100); "thelatest_home" in screenViews() }

        Screen.clickCompose(consentDialog()!!, activity.getString(R.string.app_consent_button_text_negative).uppercase())
        // The trackers are off once the app has read the answer back from the store.
        Screen.idleUntil { ShadowLog.getLogsForTag("TripleJ").any { "trackers on: false" in it.msg } }
        val declinedAt = System.currentTimeMillis()
        bottomNav.selectedItemId = R.id.settings
        Screen.idleUntil { activity.findViewById<android.view.View>(R.id.recycler_view) != null }
        Thread.sleep(3000)
        Screen.idleUntil { true }

        assertEquals(null, consentDialog())
        assertEquals(emptySet<Any>(), runBlocking { ConsentDataSource(activity).observeCategories().first() })
        assertEquals(emptyList<String>(), screenViews(since = declinedAt).filter { it == "settings" })
    }

    /** The names of the screen views the collector received that were tracked at [since] or later. */
    private fun screenViews(since: Long = 0): List<String> {
        val events = JsonParser.parseString(URL("http://localhost:8097/events").readText()) as JsonArray
        return events.map { it as JsonObject }.filter { it.has("event") && it.get("dtm").asLong >= since }
            .map { it.getAsJsonObject("event").getAsJsonObject("data").get("name").asString }
    }
}
