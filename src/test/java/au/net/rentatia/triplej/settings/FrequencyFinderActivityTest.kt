/*
 * Drives the frequency finder end to end under Robolectric. Each test grants fine location in
 * setUp and sets the shadow LocationManager's enabled state, adding a GPS fix when location is on.
 * It then reaches the finder the way a user does, through MainActivity's settings tab and the
 * intent the row starts. Clicking find either starts CurrentLocationFrequencyActivity, which is
 * rebuilt from that intent so its text views can be read, or starts the system location settings.
 * Both tests wait for the started intent, because it need not exist right after the click.
 */
package au.net.rentatia.triplej.settings

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsFragment

/**
 * The frequency finder of the settings tab (job 27): with the location permission and the
 * device's location on, "use my location" shows the two stations closest to where the device is;
 * with the location off, the location settings are what the user is asked to change.
 */
@RunWith(RobolectricTestRunner::class)
class FrequencyFinderActivityTest {

    /**
     * The application context whose shadow grants the permission; the LocationManager shadow below
     * is taken from it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A shadow LocationManager lets the tests switch location on or off and push a fix without a
     * device.
     */
    private val location = shadowOf(app.getSystemService(LocationManager::class.java))

    @Before
    fun setUp() {
        // Runs first, before the permission grant and before either test builds an activity.
        RobolectricHost.prepare()
        // Granted in both tests, so the location-off test turns on the system location setting and
        // not on a missing permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun theClosestTwoStationsToTheDevicesLocationShow() {
        // Location is enabled before the fix is pushed and before the finder opens, so the finder
        // sees both from the start.
        location.setLocationEnabled(true)
        // The two expected stations are the nearest ones to this GPS fix at latitude -42.9,
        // longitude 147.3.
        location.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -42.9
            longitude = 147.3
        })
        // Opened only after the location state above is in place.
        val finder = openFinder()

        finder.findViewById<Button>(R.id.findButton)!!.performClick()
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity on the next line
        // takes it.
        Screen.idleUntil { shadowOf(finder).peekNextStartedActivity() != null }
        // The started intent is handed to a real activity, because only a built activity has views
        // that can be read.
        val closest = Robolectric.buildActivity(CurrentLocationFrequencyActivity::class.java, shadowOf(finder).nextStartedActivity).setup().get()

        // Nearest station first, each place followed by its frequency, in the order of the four
        // view ids below.
        assertEquals(
            listOf("Hobart", "107.7 MHz", "Melbourne", "107.5 MHz"),
            listOf(R.id.firstLocation, R.id.firstFrequency, R.id.secondLocation, R.id.secondFrequency)
                .map { closest.findViewById<TextView>(it)!!.text.toString() },
        )
    }

    @Test
    fun withTheLocationOffTheLocationSettingsOpenInstead() {
        // No fix is pushed here: with location off, the finder must redirect without needing one.
        location.setLocationEnabled(false)
        val finder = openFinder()

        // The same click as the first test, so only the location setting separates the two
        // outcomes.
        finder.findViewById<Button>(R.id.findButton)!!.performClick()
        Screen.idleUntil { shadowOf(finder).peekNextStartedActivity() != null }
        // The started intent is the system location settings, not
        // CurrentLocationFrequencyActivity.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(finder).nextStartedActivity.action)
        // The progress view is still visible after the redirect, and the test asserts that state.
        assertEquals(View.VISIBLE, finder.findViewById<View>(R.id.progress)!!.visibility)
    }

    /**
     * Opens the frequency finder from the settings tab, as its row does; it is ready to find once
     * Play services' location is connected.
     */
    private fun openFinder(): FrequencyFinderActivity {
        // A fresh MainActivity for each call, so the finder is always reached through the real
        // settings row.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switching tabs queues navigation work on the main looper.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settings
        // Idling lets the tab switch commit, so the nav host holds SettingsFragment before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // single() throws unless exactly one SettingsFragment is attached, which catches a tab
        // switch that did not take.
        val settings = host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        // The row click starts the finder through MainActivity, and its intent is queued on
        // MainActivity's shadow.
        settings.preferenceScreen.findPreference<Preference>(main.getString(R.string.setting_frequency_finder_preference_key))!!.performClick()
        // The finder is built from that queued intent, so any extras the row set reach it.
        val finder = Robolectric.buildActivity(FrequencyFinderActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Polls until the find button is enabled, which is the ready state described above.
        Screen.idleUntil { finder.findViewById<Button>(R.id.findButton)!!.isEnabled }
        return finder
    }
}
