/*
 * Launches the real MainActivity under Robolectric and inspects the SettingsFragment inside the
 * NavHostFragment. Each test calls RobolectricHost.prepare before launch and selects the settings
 * item on the bottom navigation. It drains the main looper so the tab's fragment is in place, then
 * looks rows up by their string-resource keys. The first test checks the signed-out rows and a
 * click that navigates inside the settings graph. The second checks rows hidden by remote config
 * defaults and a click that leaves the app through an intent.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.core.utils.firebase.FirebaseConfig
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import au.net.rentatia.triplej.RobolectricHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings tab of the main screen: SettingsFragment shows R.xml.settings with the signed-out
 * profile rows (profiles are enabled, no profile session exists), no music service in use, and its
 * rows open the settings graph's pages.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun theSettingsTabShowsItsPreferencesSignedOutAndOpensItsPages() {
        RobolectricHost.prepare()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java)).use { main ->
            main.onActivity { activity ->
                idle()
                // Setting selectedItemId triggers the bottom navigation's selection as a tap
                // would. The idle that follows lets the fragment transaction finish before the
                // fragment is searched for.
                activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settings
                idle()
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                // single() fails the test if the settings fragment is missing or present more than
                // once in the host's child fragments.
                val settings = host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
                // Rows are found by the text of their key strings, and !! turns a missing row into
                // an immediate failure rather than a later null error.
                fun row(key: Int) = settings.preferenceScreen.findPreference<Preference>(activity.getString(key))!!

                // Signed out, the login row carries the login title, and the rows that belong to a
                // session (profile settings, song request reset) are hidden.
                assertEquals(activity.getString(R.string.setting_login_button_title), row(R.string.setting_login_logout_button_key).title)
                assertFalse(row(R.string.setting_profile_settings_button_key).isVisible)
                assertFalse(row(R.string.setting_song_request_reset_button_key).isVisible)
                // A null summary on the streaming services row is how the screen shows that no
                // music service is in use.
                assertNull(row(R.string.setting_streaming_services).summary)

                // performClick goes through the preference's own click handling. After idle, the
                // settings NavController's current destination shows which page the row opened.
                row(R.string.setting_legal_privacy_policy).performClick()
                idle()
                assertEquals(R.id.settings_privacyPolicy, settings.findNavController().currentDestination!!.id)
            }
        }
    }

    @Test
    fun myHottest100AndTheSongRequestWaitForRemoteConfigAndHelpOpensItsPageInTheBrowser() {
        RobolectricHost.prepare()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java)).use { main ->
            main.onActivity { activity ->
                activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settings
                idle()
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val settings = host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
                fun row(key: Int) = settings.preferenceScreen.findPreference<Preference>(activity.getString(key))!!

                // Remote config's defaults leave h100MyHottest100InSettingsEnabled and
                // song_request_in_settings_enabled off.
                assertFalse(row(R.string.setting_myhottest100_button_key).isVisible)
                assertFalse(row(R.string.setting_song_request_button_key).isVisible)
                // The help row starts an activity instead of navigating. The intent is therefore
                // read from the shadow's record of started activities, and its data must equal the
                // URL from FirebaseConfig.
                row(R.string.setting_legal_help).performClick()
                val browser = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, browser.action)
                assertEquals(FirebaseConfig.settingsHelpUrl, browser.dataString)
            }
        }
    }

    /**
     * Runs the tasks queued on the main looper, which is how fragment transactions and navigation
     * complete in these tests.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
