/*
 * Each test starts StubServers on port 8094 and a MainActivity already switched to the settings
 * tab. logIn taps the login row, feeds AbcProfilesActivity a redirect with the given query, and
 * returns the intent the activity starts back. Tests either hand that intent to MainActivity with
 * newIntent or inspect it directly. row looks up preferences inside the SettingsFragment under the
 * nav host, so it only works once the settings tab is selected and the looper has run.
 */
package au.net.rentatia.profile

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * The profile account from the settings tab, against the stub server's profile part (stubs/data):
 * Log in opens the profile site's login page, and the site's redirect to AbcProfilesActivity logs
 * the user in or fails; the app then shows the user's rows or the reconsent page.
 */
@RunWith(RobolectricTestRunner::class)
class AbcProfilesActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var servers: StubServers
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun start() {
        RobolectricHost.prepare()
        servers = StubServers(8094)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Selecting the settings tab puts a SettingsFragment under the nav host; the idle that
        // follows lets that navigation complete before any row lookup.
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settings
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() = servers.stop()

    @Test
    fun theSitesRedirectLogsTheUserInAndLogOutLogsOut() {
        // The redirect carries UID, UIDSignature and UIDTimestamp, and this complete set is the
        // case that succeeds.
        val back = logIn("from=login&UID=alex-1001&UIDSignature=c2lnbmVk+YWxleA&UIDTimestamp=1767225600")
        assertTrue(back.isSuccess())
        assertEquals("alex-1001", back.getUser()!!.UID)

        // The settings rows change only after MainActivity handles the returned intent, so the
        // test polls the row title rather than checking once.
        main.newIntent(back)
        Screen.idleUntil { row(R.string.setting_login_logout_button_key).title == "Log out" }
        assertTrue(row(R.string.setting_profile_settings_button_key).isVisible)

        // With a session open, the same row logs out; one idle is enough before the checks.
        row(R.string.setting_login_logout_button_key).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Log in", row(R.string.setting_login_logout_button_key).title)
        assertFalse(row(R.string.setting_profile_settings_button_key).isVisible)
    }

    @Test
    fun aRedirectWithoutASignatureFails() {
        // Without UIDSignature and UIDTimestamp the reply reports failure with error code 400002
        // in its "Error" extra, and no session is kept.
        val back = logIn("from=login&UID=alex-1001")
        assertFalse(back.isSuccess())
        assertEquals("Login Error, Error code: 400002", back.getStringExtra("Error"))
        assertFalse(AbcProfile.hasValidSession())
    }

    @Test
    fun anAccountThatMustConsentAgainIsSentToTheReconsentPage() {
        // For this account the reply leads to a /reconsent page carrying the account's UID as
        // siteUID, rather than to the user's rows.
        main.newIntent(logIn("from=login&UID=sam-1002&UIDSignature=c2lnbmVkc2Ft&UIDTimestamp=1767225600"))
        var page: Intent? = null
        Screen.idleUntil { page = shadowOf(app).nextStartedActivity; page != null }
        assertEquals("/reconsent", page!!.data!!.path)
        assertEquals("sam-1002", page!!.data!!.getQueryParameter("siteUID"))
    }

    @Test
    fun theEmailsLinksOpenOnlyTheProfileSitesPages() {
        // Builds AbcProfilesActivity from a deep link and returns the next started activity, or
        // null if it started none.
        fun open(query: String): Intent? {
            Robolectric.buildActivity(AbcProfilesActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("triplejprofile://abcprofiles?$query"))).setup()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(app).nextStartedActivity
        }
        // A link on the stub server's host opens with mode=chromeless appended. Links to any other
        // host start nothing, whether they come as resetPwlink or as emailVerificationLink.
        assertEquals("http://localhost:8094/reset?token=t2&mode=chromeless", open("resetPwlink=http%3A%2F%2Flocalhost%3A8094%2Freset%3Ftoken%3Dt2")!!.dataString)
        assertNull(open("resetPwlink=http%3A%2F%2Fpages.example%2Freset%3Ftoken%3Dt2"))
        assertNull(open("emailVerificationLink=http://pages.example/verify?token=t1"))
    }

    /**
     * Taps Log in, checks that the site's login page opens, and hands AbcProfilesActivity the site's
     * redirect with [query]; returns the intent it sends back to the app.
     */
    private fun logIn(query: String): Intent {
        // Logged out, the row opens the site's login page. Taking that intent from the queue here
        // means the poll below sees only the activity's reply.
        row(R.string.setting_login_logout_button_key).performClick()
        val loginPage = shadowOf(app).nextStartedActivity
        assertEquals("/login", loginPage.data!!.path)

        Robolectric.buildActivity(AbcProfilesActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("triplejprofile://abcprofiles?$query"))).setup()
        var back: Intent? = null
        Screen.idleUntil { back = shadowOf(app).nextStartedActivity; back != null }
        // A successful reply and a failing one both carry action LOGIN.
        assertEquals(AbcProfile.Action.LOGIN, back!!.getSerializableExtra("action"))
        return back!!
    }

    private fun row(key: Int): Preference {
        // single() fails the test if the nav host holds no SettingsFragment or more than one.
        val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val settings = host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        return settings.preferenceScreen.findPreference(main.get().getString(key))!!
    }
}
