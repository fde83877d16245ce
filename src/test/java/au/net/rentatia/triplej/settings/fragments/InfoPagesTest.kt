/*
 * Walks the settings tab's legal rows inside one MainActivity. open taps a row by its key, and
 * page finds the fragment that the tap navigated to in the nav host. Each web page's URL is
 * compared with its configured address, and back returns to settings before the next row. The
 * acknowledgements button sends a deep link through the application context. The test hands that
 * link back to MainActivity and expects it to start the Play services licences menu.
 */
package au.net.rentatia.triplej.settings.fragments

import android.app.Application
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.core.utils.firebase.FirebaseConfig
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsFragment

/**
 * The legal and info pages of the settings tab (job 29): the terms and the audience measurement's
 * opt-out page in the web view at their addresses, and the acknowledgements, whose open-source
 * licences open through the app's own link.
 */
@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {

    /**
     * Activities started from the acknowledgements button are queued on the application's shadow,
     * so they are read here and not on MainActivity's.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun termsNielsenAndTheOpenSourceLicencesOpenFromTheSettingsTab() {
        RobolectricHost.prepare()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Not idled here; open idles before its lookup.
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settings

        open(main.get(), R.string.setting_legal_terms_conditions)
        // The terms URL comes from FirebaseConfig, while the opt-out page's URL comes from a
        // string resource.
        assertEquals(FirebaseConfig.settingsTermsAndConditionsUrl, page<TermsAndConditionsFragment>(main.get()).webView.url)
        // Going back pops to SettingsFragment, so the next open finds it through page.
        main.get().onBackPressedDispatcher.onBackPressed()
        open(main.get(), R.string.setting_legal_nielsen)
        assertEquals(app.getString(R.string.nielsen_opt_out_url), page<NielsenFragment>(main.get()).webView.url)
        main.get().onBackPressedDispatcher.onBackPressed()
        open(main.get(), R.string.setting_acknowledgements)

        // requireView throws if the fragment has no view yet.
        page<AcknowledgementsFragment>(main.get()).requireView().findViewById<Button>(R.id.oss_button)!!.performClick()
        val link = shadowOf(app).nextStartedActivity
        // The button starts this app link, not the licences activity directly.
        assertEquals("triplej://settings/oss_licenses", link.dataString)
        // The link goes back into MainActivity as a new intent on the same controller.
        main.pause().newIntent(link).resume()
        // Polls until MainActivity has started something, leaving it queued for the next line.
        Screen.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Taps the settings row of [key]. */
    private fun open(main: MainActivity, key: Int) {
        // Idling first lets a pending tab switch or back navigation finish, so SettingsFragment is
        // present.
        shadowOf(Looper.getMainLooper()).idle()
        page<SettingsFragment>(main).preferenceScreen.findPreference<Preference>(main.getString(key))!!.performClick()
        // Idling after the click lets the navigation commit before page looks for the new
        // fragment.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single() throws unless exactly one fragment of type T is in the nav host's child manager.
     */
    private inline fun <reified T : Fragment> page(main: MainActivity): T =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().single()
}
