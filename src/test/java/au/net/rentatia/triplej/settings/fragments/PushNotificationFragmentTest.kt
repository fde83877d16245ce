/*
 * Checks the push notifications page reached by deep link into MainActivity. setUp loads three
 * topics in two categories into PushTopicsRepository before any activity exists. openPage delivers
 * the link as a new intent and waits for the fragment to resume. categories and switch then read
 * the preference tree the page built: a category for each top-level entry and a switch for each
 * topic. A followed topic shows up in HostPlayServices.topics, and the notifications-off path goes
 * through the latest AlertDialog and the intent its positive button starts.
 */
package au.net.rentatia.triplej.settings.fragments

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import au.net.rentatia.triplej.HostPlayServices
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.mainscreen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.PushTopic
import unnamed.PushTopicsRepository

/**
 * The push notifications page (job 26), opened by its link: remote config's topics by category; a
 * topic switched on is followed through Firebase Messaging and stays on; with notifications off
 * the page leads to the app's notification settings.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationFragmentTest {

    @Before
    fun setUp() {
        // Prepared before the topics are set, so the repository holds them when any page opens.
        RobolectricHost.prepare()
        // As remote config's pushNotificationTopics hands them to the repository.
        PushTopicsRepository.setTopics(listOf(
            PushTopic("triplej_news", "News and announcements", "triple j"),
            PushTopic("triplej_hottest100", "Hottest 100", "triple j"),
            PushTopic("doublej_news", "Double J news", "Double J"),
        ))
    }

    @Test
    fun aTopicSwitchedOnIsFollowedAndStaysOnWhenThePageOpensAgain() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = openPage(main)
        // Categories are expected in the order they first appear in the topic list set in setUp.
        assertEquals(listOf("triple j", "Double J"), categories(page).map { it.title })

        switch(page, "Hottest 100").performClick()
        // The topic is recorded as "/topics/" followed by its id. The test polls because the
        // subscription completes only after the click.
        Screen.idleUntil { "/topics/triplej_hottest100" in HostPlayServices.topics }

        // Leaving the page means the second visit's switch state must be read back, not kept on
        // screen.
        main.get().onBackPressedDispatcher.onBackPressed()
        val again = openPage(main)
        assertTrue(switch(again, "Hottest 100").isChecked)
        // Only the clicked topic is on; its neighbour in the same category stays off.
        assertFalse(switch(again, "News and announcements").isChecked)
    }

    @Test
    fun withNotificationsOffThePageLeadsToTheAppsNotificationSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Notifications are turned off before the page opens, so the dialog is offered when the
        // page is shown.
        shadowOf(main.get().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        openPage(main)

        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the positive button's action start the settings activity.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(main.get()).nextStartedActivity
        // The app's own notification settings, not the general system settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        // The package extra targets this app's page.
        assertEquals(main.get().packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    private fun openPage(main: ActivityController<MainActivity>): PushNotificationFragment {
        // Each call sends the link again through the same MainActivity controller.
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("triplej://settings/push_notifications"))).resume()
        val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Waits until a PushNotificationFragment is resumed, so the preferences read next belong
        // to a page that is on screen.
        Screen.idleUntil { host.childFragmentManager.fragments.any { it is PushNotificationFragment && it.isResumed } }
        // single() throws unless exactly one page is attached.
        return host.childFragmentManager.fragments.filterIsInstance<PushNotificationFragment>().single()
    }

    /**
     * Every top-level preference is cast to PreferenceCategory; any other kind throws
     * ClassCastException.
     */
    private fun categories(page: PushNotificationFragment) =
        (0 until page.preferenceScreen.preferenceCount).map { page.preferenceScreen.getPreference(it) as PreferenceCategory }

    /**
     * Flattens the categories' children and picks the one switch with this title; single throws if
     * none or several match.
     */
    private fun switch(page: PushNotificationFragment, title: String) = categories(page)
        .flatMap { category -> (0 until category.preferenceCount).map { category.getPreference(it) } }
        .filterIsInstance<SwitchPreference>().single { it.title == title }
}
