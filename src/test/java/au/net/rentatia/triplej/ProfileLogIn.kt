/*
 * Steps run in a set order: settings tab, Log in click, the site's redirect through
 * AbcProfilesActivity, then its answer handed to MainActivity, waiting until the row reads Log
 * out.
 */
package au.net.rentatia.triplej

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import au.net.rentatia.profile.AbcProfilesActivity
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.SettingsFragment

/**
 * Logs the example data's `alex-1001` in as a user does, with the stub server's profile part
 * (8094) running: settings' Log in row opens the profile site, whose redirect AbcProfilesActivity
 * takes and hands back to MainActivity.
 */
object ProfileLogIn {

    private const val REDIRECT =
        "triplejprofile://abcprofiles?from=login&UID=alex-1001&UIDSignature=c2lnbmVk+YWxleA&UIDTimestamp=1767225600"

    fun logIn(main: ActivityController<MainActivity>) {
        val activity = main.get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settings
        // Runs the tab switch so the settings fragment exists before loginRow looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        loginRow(activity).performClick()
        // Drops the intent that opens the profile site, so the next one polled is
        // AbcProfilesActivity's.
        shadowOf(activity.application).nextStartedActivity
        Robolectric.buildActivity(AbcProfilesActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(REDIRECT))).setup()
        var back: Intent? = null
        // Polled, not read once, because that intent may come only after server answers on other
        // threads.
        Screen.idleUntil { back = shadowOf(activity.application).nextStartedActivity; back != null }
        main.newIntent(back)
        Screen.idleUntil { loginRow(activity).title == "Log out" }
    }

    private fun loginRow(activity: MainActivity): Preference {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // single() throws unless exactly one settings fragment is attached.
        val settings = host.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        return settings.preferenceScreen.findPreference(activity.getString(R.string.setting_login_logout_button_key))!!
    }
}
