package au.net.rentatia.triplej.mainscreen

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.live.features.stationlist.ui.bridge.StationListView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.ConsentCategory
import unnamed.ConsentDataSource

/**
 * With remote config's trackingConsent on, the main screen asks for tracking consent; the answer
 * is kept in the app_consent store and governs what the app's tracker (AnalyticsTracker2) sends to
 * the Snowplow collector.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingConsentTest {

    private lateinit var servers: StubServers

    @After
    fun tearDown() = servers.stop()

    private lateinit var activity: MainActivity

    /**
     * Starts the main screen with the stub server's [ports] until the consent dialog shows.
     */
    private fun startUntilTheConsentDialog(vararg ports: Int) {
        RobolectricHost.prepare()
        // Notifications are allowed, so their prompt stays away.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        servers = StubServers(*ports) { data ->
            val file = File(data, "firebase/remote_config.json")
            val config = JsonParser.parseString(file.readText()).asJsonObject
            config.addProperty("trackingConsent", true)
            file.writeText(config.toString())
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idleUntil { consentDialog() != null }
    }

    private fun consentDialog() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        .firstOrNull { activity.getString(R.string.app_consent_title) in Screen.composeTexts(it) }

    /**
     * Taps [button] of the dialog; the choice reaches the collector, and the trackers follow it
     * once the app has read the answer back from the store.
     */
    private fun answer(button: Int, event: String) {
        Screen.clickCompose(consentDialog()!!, activity.getString(button).uppercase())
        Screen.idleUntil { Thread.sleep(100); event in actions() }
        Screen.idleUntil { runBlocking { ConsentDataSource(activity).observeCategories().first() }.isNotEmpty() }
        Screen.idleUntil { true }
    }

    @Test
    fun theTrackersSendUntilTheUserDeclinesAndNothingAfter() {
        startUntilTheConsentDialog(8086, 8097)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        // Before an answer the screen views reach the collector (the tracker sends them in batches,
        // with those that earlier tests' apps left unsent).
        bottomNav.selectedItemId = R.id.on_demand
        Screen.idleUntil { Thread.sleep(100); "thelatest_home" in screenViews() }
        Screen.idleUntil { Thread.sleep(100); "ue_tracking_consent_shown" in actions() }

        answer(R.string.app_consent_button_text_negative, "ue_tracking_consent_negative")
        val declinedAt = System.currentTimeMillis()
        bottomNav.selectedItemId = R.id.settings
        Screen.idleUntil { activity.findViewById<android.view.View>(R.id.recycler_view) != null }
        Thread.sleep(3000)
        Screen.idleUntil { true }

        assertEquals(null, consentDialog())
        assertEquals(setOf(ConsentCategory.Essential), runBlocking { ConsentDataSource(activity).observeCategories().first() })
        assertEquals(emptyList<String>(), screenViews(since = declinedAt).filter { it == "settings" })
    }

    @Test
    fun afterAcceptAStationsPlayReachesTheCollectorAndTheLog() {
        startUntilTheConsentDialog(8085, 8086, 8097)
        answer(R.string.app_consent_button_text_positive, "ue_tracking_consent_positive")

        val stationList = activity.findViewById<StationListView>(R.id.stationListView)!!
        Screen.idleUntil { stationList.stationList.isNotEmpty() }
        Screen.clickCompose(stationList, activity.getString(R.string.play_content_description), inNodeWith = "triple j")
        Screen.idleUntil { Thread.sleep(100); "play" in actions() }

        assertTrue(ShadowLog.getLogsForTag("LoggingAnalyticsTracker").any { it.msg.startsWith("PLAY - ContentID: triplej;") })
    }

    /** The actions of the structured events (the app's custom, module and label events) the collector received. */
    private fun actions(): List<String> {
        val events = JsonParser.parseString(URL("http://localhost:8097/events").readText()) as JsonArray
        return events.map { it as JsonObject }.filter { it.has("se_ac") }.map { it.get("se_ac").asString }
    }

    /** The names of the screen views the collector received that were tracked at [since] or later. */
    private fun screenViews(since: Long = 0): List<String> {
        val events = JsonParser.parseString(URL("http://localhost:8097/events").readText()) as JsonArray
        return events.map { it as JsonObject }.filter { it.has("event") && it.get("dtm").asLong >= since }
            .map { it.getAsJsonObject("event").getAsJsonObject("data").get("name").asString }
    }
}
