/*
 * Tests the Requestival song request against StubServers on three local ports, created before each
 * test and stopped after. For a logged-in user, the link goes through MainActivity to
 * RequestivalActivity. The test fills both steps and submits, then parses the stored request to
 * check its birth-year field and tags before sharing the result card. The other two tests build
 * the activity straight from the link. One leaves the artist empty and expects that field's error
 * with no advance. The other runs logged out and expects MainActivity to start a /login link and
 * the activity to show the user-info error.
 */
package au.net.rentatia.triplej.songrequest

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.ProfileLogIn
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.mainscreen.MainActivity
import au.net.rentatia.triplej.songrequest.features.requestival.RequestivalActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.threeten.bp.Clock
import unnamed.R
import unnamed.RequestivalPayloadMapper
import unnamed.SettingsFragment

/**
 * The song request (Requestival) from its link, against the stub server's remote config, profile
 * and support parts (stubs/data): sent by a logged-in user, refused with an empty field, and the
 * login asked for while logged out.
 */
@RunWith(RobolectricTestRunner::class)
class RequestivalTest {

    /**
     * Started intents, including the share chooser, are read from the application's shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same link is used in all three tests.
     */
    private val link = Uri.parse("triplej://requestival/songRequest")
    /**
     * Set in start before each test.
     */
    private lateinit var servers: StubServers
    /**
     * Kept as a controller so links can be sent as new intents to the same MainActivity.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun start() {
        // Prepared before the servers and MainActivity exist.
        RobolectricHost.prepare()
        // Fixed ports, with port 8095 later read for the stored requests.
        servers = StubServers(8086, 8094, 8095)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The settings tab is selected in every test before any link is sent.
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settings
        // Idling lets the tab switch commit before a test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() = servers.stop()

    @Test
    fun aLoggedInUsersRequestIsSentAndShared() {
        // Without this login, MainActivity starts the /login link instead, as the logged-out test
        // shows.
        ProfileLogIn.logIn(main)
        // Unlike the logged-out test, the activity here comes from the intent that MainActivity
        // forwards.
        val root = openLink()!!.window.decorView
        // Polls until the first step's Next control has rendered.
        Screen.idleUntil { Screen.find(root, "Next") != null }
        type(root, R.id.field_title, "Cool Song")
        type(root, R.id.field_artist, "The Band")
        type(root, R.id.field_reason, "It is great")
        // Clicks Next by its text; the second step then appears.
        Screen.click(root, "Next")

        // The second step is ready once its submit button exists.
        Screen.idleUntil { root.findViewById<View>(R.id.submit_button) != null }
        type(root, R.id.first_name_layout, "Alex")
        type(root, R.id.last_name_layout, "Citizen")
        type(root, R.id.phone_layout, "0400 000 111")
        type(root, R.id.location_layout, "Newtown")
        // The state is picked by spinner position; the tags below are computed for NSW.
        root.findViewById<Spinner>(R.id.field_state)!!.setSelection(2)
        // Position 99 is the birth year 1998 that the stored request must carry.
        root.findViewById<Spinner>(R.id.field_birthyear)!!.setSelection(99)
        // The terms box must be ticked before submitting.
        root.findViewById<CheckBox>(R.id.field_terms)!!.isChecked = true
        root.findViewById<View>(R.id.submit_button)!!.performClick()

        // The share card appears only after a successful submit.
        Screen.idleUntil { root.findViewById<View>(R.id.share_content) != null }
        // A blocking GET on the stub; the whole body is the assertion message, so a failure shows
        // what was stored.
        val kept = URL("http://localhost:8095/api/v2/requests.json").readText()
        // The stored request carries the song request prefix and the title and artist entered.
        assertTrue(kept, kept.contains("Song request: Cool Song by The Band"))
        // The picked year (1998, at 99) is in the birth-year field, and its age ranges in the tags.
        val request = JsonParser.parseString(kept).asJsonObject.getAsJsonArray("requests")[0].asJsonObject
        // The one custom field whose id is FIELD_BIRTH_YEAR; single throws if there is none or
        // more than one.
        val birthYear = request.getAsJsonArray("custom_fields").map { it.asJsonObject }.single { it["id"].asLong == RequestivalPayloadMapper.FIELD_BIRTH_YEAR }
        // The year is stored as a string.
        assertEquals("1998", birthYear["value"].asString)
        // The expected tags come from the same mapper, for 1998, NSW and the current system clock,
        // with "contact_not_stated" appended. List equality means their order must match too.
        assertEquals(RequestivalPayloadMapper.tags(1998, "NSW", Clock.systemDefaultZone()) + "contact_not_stated", request.getAsJsonArray("tags").map { it.asString })

        // The card goes to the share sheet through the app's file provider.
        root.findViewById<View>(R.id.share_button)!!.performClick()
        // Takes started intents until the chooser appears; first throws if the queue runs out
        // without one.
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        // The shared card is the stream in the chooser's wrapped intent, and its URI uses the
        // content scheme.
        assertEquals("content", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun anEmptyFieldIsRefused() {
        // Built straight from the link with no login and no MainActivity, because the check stops
        // at the first step.
        val root = Robolectric.buildActivity(RequestivalActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get().window.decorView
        type(root, R.id.field_title, "Cool Song")
        type(root, R.id.field_reason, "It is great")
        // Next is clicked with the artist left empty.
        Screen.click(root, "Next")

        // Only the artist gets the error.
        assertEquals("Enter the artist", root.findViewById<TextInputLayout>(R.id.field_artist)!!.error)
        // The title was filled, so it has no error.
        assertNull(root.findViewById<TextInputLayout>(R.id.field_title)!!.error)
        // A missing first-name layout shows the form did not move on to the second step.
        assertNull(root.findViewById<View>(R.id.first_name_layout))
    }

    @Test
    fun theLoginIsAskedForWhileLoggedOut() {
        // No ProfileLogIn here, so the link is handled while logged out.
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, link)).resume()
        var page: Intent? = null
        // nextStartedActivity removes each intent; the loop stops at the first one MainActivity
        // starts.
        Screen.idleUntil { page = shadowOf(app).nextStartedActivity; page != null }
        // The intent MainActivity starts opens a /login path instead of the request form.
        assertEquals("/login", page!!.data!!.path)

        // Built straight from the link while logged out, the activity itself shows the user-info
        // fetch error.
        val root = Robolectric.buildActivity(RequestivalActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get().window.decorView
        Screen.idleUntil { Screen.find(root, app.getString(R.string.error_user_info_fetch)) != null }
    }


    /**
     * Hands MainActivity the link; the link it sends on resolves, as on the device, to the
     * activity that is started with it.
     */
    private fun openLink(): RequestivalActivity? {
        // Sent to the existing MainActivity as a new intent.
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, link)).resume()
        var sent: Intent? = null
        // Polls until MainActivity forwards an intent.
        Screen.idleUntil { sent = shadowOf(app).nextStartedActivity; sent != null }
        // resolveActivity goes through the manifest's filters, so the link's mapping is checked as
        // it would be on a device.
        val target = app.packageManager.resolveActivity(sent!!, 0)!!.activityInfo.name
        assertEquals(RequestivalActivity::class.java.name, target)
        // Built from the forwarded intent, carrying whatever MainActivity added.
        return Robolectric.buildActivity(RequestivalActivity::class.java, sent).setup().get()
    }

    private fun type(root: View, field: Int, text: String) {
        // Each field id passed here must be a TextInputLayout with an EditText, or the !! throws.
        root.findViewById<TextInputLayout>(field)!!.editText!!.setText(text)
    }

    /**
     * Finds a settings row by its key string resource; throws if SettingsFragment or the row is
     * absent.
     */
    private fun row(key: Int): Preference {
        val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val settings = host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        return settings.preferenceScreen.findPreference(main.get().getString(key))!!
    }
}
