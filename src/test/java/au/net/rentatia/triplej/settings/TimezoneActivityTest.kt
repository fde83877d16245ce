/*
 * Tests the timezone picker two ways: built on its own, and reached from MainActivity's settings
 * tab. Both tests lay the RecyclerView out by hand so that Perth's row has a view holder, then
 * click that row. The first test checks what the click leaves behind: the saved preference,
 * RadioLocale.currentLocale, the intent to MainActivity with its flag, and the picker finishing.
 * The second test feeds that intent back into the same MainActivity controller. Against a
 * MockWebServer that serves the application document, it checks the snackbar text and that Perth's
 * stations link is then fetched.
 */
package au.net.rentatia.triplej.settings

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.R
import unnamed.RadioLocale
import unnamed.SettingsFragment

/**
 * The settings tab's timezone screen (job 28): a tapped region is saved, becomes the app's locale,
 * and MainActivity is opened again with IS_TIMEZONE_SET_EXTRA_KEY, where it says so and reloads the
 * stations for the new timezone.
 */
@RunWith(RobolectricTestRunner::class)
class TimezoneActivityTest {

    /**
     * RadioLocale.currentLocale lives for the process; the next test starts as a new process would.
     */
    @After
    fun restoreLocale() {
        // JUnit runs @After even when a test fails, so a Perth selection never carries into the
        // next test.
        RadioLocale.currentLocale = RadioLocale.Sydney
    }

    @Test
    fun choosingATimezoneSavesItAndReopensMainActivityWithTheTimezoneFlag() {
        // Prepared before the activity is built, as in every test here.
        RobolectricHost.prepare()
        // Built with no intent, so this test covers the picker without MainActivity behind it.
        val activity = Robolectric.buildActivity(TimezoneActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.timezone_recyclerView)!!
        // A measure with zero specs followed by a layout of 1080 by 5000 gives the list enough
        // height to bind Perth's row. Without a layout pass, findViewHolderForAdapterPosition
        // returns null and the !! below throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // Idles pending main-looper work before the click.
        shadowOf(Looper.getMainLooper()).idle()

        // The row index comes from RadioLocale.allLocales, so the adapter is expected to list
        // locales in that same order.
        val perth = RadioLocale.allLocales.indexOf(RadioLocale.Perth)
        list.findViewHolderForAdapterPosition(perth)!!.itemView.performClick()

        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // Saved under LAST_TIMEZONE_SELECTED as the name "Perth", in the default shared
        // preferences.
        assertEquals("Perth", preferences.getString("LAST_TIMEZONE_SELECTED", null))
        assertEquals(RadioLocale.Perth, RadioLocale.currentLocale)
        val started = shadowOf(activity).nextStartedActivity
        // Compared by class name string, so the test does not need MainActivity's class to match.
        assertEquals("au.net.rentatia.triplej.mainscreen.MainActivity", started.component!!.className)
        // The flag defaults to false here, so a missing extra fails the assertion.
        assertTrue(started.getBooleanExtra("IS_TIMEZONE_SET_EXTRA_KEY", false))
        // The picker finishes itself after starting MainActivity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTimezoneChosenFromTheSettingsTabIsShownAndTheStationsReloadForIt() {
        // The Terminus server where the app's setting points: its application document links each
        // locale's stations.
        val terminus = MockWebServer().apply {
            // Only a request for the application document, query included, gets the JSON. Every
            // other path, Perth's stations link among them, gets 404, so the test checks that the
            // request was made, not what came back.
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = if (request.path!!.startsWith("$API/applications/triplej?")) {
                    MockResponse().setBody("""{"name": "triplej", "_links": {
                        "terminus:sydney": {"href": "$API/applications/triplej/sydney"},
                        "terminus:perth": {"href": "$API/applications/triplej/perth"}}}""")
                } else {
                    // A 404 for anything else.
                    MockResponse().setResponseCode(404)
                }
            }
            // A fixed port; MockWebServer.start throws if the port is already bound.
            start(8085)
        }
        // finally shuts the server down even when an assertion fails, freeing the port.
        try {
            RobolectricHost.prepare()
            // The controller is kept rather than just the activity, so the same MainActivity can
            // take the new intent later.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            main.get().findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settings
            shadowOf(Looper.getMainLooper()).idle()
            val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val settings = host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            settings.preferenceScreen.findPreference<Preference>(main.get().getString(R.string.setting_timezone_key))!!.performClick()
            // The picker is built from the intent that the settings row started on MainActivity.
            val timezones = Robolectric.buildActivity(TimezoneActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
            val list = timezones.findViewById<RecyclerView>(R.id.timezone_recyclerView)!!
            list.measure(0, 0)
            list.layout(0, 0, 1080, 5000)
            list.findViewHolderForAdapterPosition(RadioLocale.allLocales.indexOf(RadioLocale.Perth))!!.itemView.performClick()

            // pause, newIntent and resume deliver the picker's intent to the existing
            // MainActivity, as onNewIntent would, instead of creating a new one.
            main.pause().newIntent(shadowOf(timezones).nextStartedActivity).resume()
            shadowOf(Looper.getMainLooper()).idle()
            // Picking Perth is announced as "WA" in the snackbar.
            assertEquals("Timezone changed to WA", main.get().findViewById<TextView>(R.id.snackbar_text)!!.text.toString())
            // takeRequest with a zero timeout returns null when nothing more is queued, which ends
            // the sequence. Each poll drains the recorded requests until it finds Perth's link.
            Screen.idleUntil { generateSequence { terminus.takeRequest(0, TimeUnit.SECONDS) }.any { it.path == "$API/applications/triplej/perth" } }
        } finally {
            terminus.shutdown()
        }
    }

    private companion object {
        /**
         * Shared by the dispatcher's prefix test and the expected Perth path.
         */
        const val API = "/terminus/api/v2"
    }
}
