/*
 * Runs the guest selector across MainActivity and GuestSelectorActivity, with StubServers on three
 * local ports created before each test and stopped after. The test logs in, opens the link through
 * openLink, and fills the first step's fields. It then fills the phone on the second step and
 * submits. The nomination is read back from the stub's requests.json on port 8095, and opening the
 * link a second time must go straight to the thanks heading. openLink checks that MainActivity
 * forwards the link as an intent that the package manager resolves to GuestSelectorActivity.
 */
package au.net.rentatia.triplej.songrequest

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.ProfileLogIn
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.mainscreen.MainActivity
import au.net.rentatia.triplej.songrequest.features.guestselector.GuestSelectorActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.R
import unnamed.SettingsFragment

/**
 * The guest selector from its link, against the stub server's remote config, profile and support
 * parts (stubs/data): a logged-in user's nomination is sent, and the link again that day shows the
 * thanks.
 */
@RunWith(RobolectricTestRunner::class)
class GuestSelectorTest {

    /**
     * Intents that MainActivity sends on are read from the application's shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val link = Uri.parse("triplej://requestival/guestSelector")
    /**
     * Set in start before each test.
     */
    private lateinit var servers: StubServers
    /**
     * Kept as a controller so links can be delivered as new intents to the same activity.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun start() {
        RobolectricHost.prepare()
        // Created fresh for each test on fixed ports; the stored requests are later read from port
        // 8095.
        servers = StubServers(8086, 8094, 8095)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The settings tab is selected before any link is sent.
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settings
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() = servers.stop()

    @Test
    fun aNominationIsSentOnceADay() {
        // Logged in before the link, so the form is offered and not the login.
        ProfileLogIn.logIn(main)
        // A var, because the second visit reassigns it to the new activity's view tree.
        var root = openLink()!!.window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        // Polls until the first step's form has loaded.
        Screen.idleUntil { root.findViewById<View>(R.id.next_button) != null }
        type(root, R.id.first_name_layout, "Alex")
        type(root, R.id.last_name_layout, "Citizen")
        // The birth year is chosen by its spinner position.
        root.findViewById<Spinner>(R.id.field_birthyear)!!.setSelection(99)
        type(root, R.id.location_layout, "Newtown")
        type(root, R.id.email_layout, "alex@example.com")
        type(root, R.id.field_title, "Cool Song")
        // Moves to the second step, where the phone and submit appear.
        root.findViewById<View>(R.id.next_button)!!.performClick()

        Screen.idleUntil { root.findViewById<View>(R.id.submit_button) != null }
        type(root, R.id.phone_layout, "0400 000 111")
        root.findViewById<View>(R.id.submit_button)!!.performClick()
        // The thanks heading shows once the submit has gone through.
        Screen.idleUntil { Screen.find(root, app.getString(R.string.guest_selector_thanks_heading)) != null }
        // A blocking GET on the stub; the whole body is the assertion message, so a failure shows
        // what was kept.
        val kept = URL("http://localhost:8095/api/v2/requests.json").readText()
        // The stored request carries the guest selector prefix and the full name entered.
        assertTrue(kept, kept.contains("Guest selector: Alex Citizen"))

        // A second visit the same day skips the form and shows the thanks.
        root = openLink()!!.window.decorView
        Screen.idleUntil { Screen.find(root, app.getString(R.string.guest_selector_thanks_heading)) != null }
    }


    /**
     * Hands MainActivity the link; the link it sends on resolves, as on the device, to the
     * activity that is started with it.
     */
    private fun openLink(): GuestSelectorActivity? {
        // The link is delivered as a new intent to the existing MainActivity.
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, link)).resume()
        var sent: Intent? = null
        // nextStartedActivity removes each intent it returns; the loop stops at the first non-null
        // one.
        Screen.idleUntil { sent = shadowOf(app).nextStartedActivity; sent != null }
        // resolveActivity goes through the manifest's filters, so the mapping is checked as it
        // would be on a device.
        val target = app.packageManager.resolveActivity(sent!!, 0)!!.activityInfo.name
        assertEquals(GuestSelectorActivity::class.java.name, target)
        // The activity is built from the intent MainActivity sent, carrying whatever it added.
        return Robolectric.buildActivity(GuestSelectorActivity::class.java, sent).setup().get()
    }

    private fun type(root: View, field: Int, text: String) {
        // Every field id passed here must be a TextInputLayout with an EditText, or the !! throws.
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
