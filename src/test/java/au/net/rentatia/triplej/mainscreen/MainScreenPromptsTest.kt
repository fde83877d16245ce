/*
 * Each test builds fresh main screens or preferences and drives them through Robolectric's dialog
 * list, the Play library's fake update manager or a remote config test server. Prompts are found
 * among the showing dialogs by their Compose text rather than by dialog class. Remote config
 * values are applied before the objects under test read them, and the server is stopped in
 * finally.
 */
package au.net.rentatia.triplej.mainscreen

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RemoteConfigTestServer
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.core.utils.firebase.FirebaseConfig
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.UserPreferences

/**
 * The main screen's prompts: notification permission, in-app update, and the in-app review's rules.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenPromptsTest {

    @Test
    fun theNotificationPromptShowsWhileThePermissionIsMissingUntilItIsDismissed() {
        RobolectricHost.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = activity.getString(R.string.push_notification_permission_title)
        // Shown dialogs include dismissed ones, so only those still showing are searched for the
        // prompt's title.
        fun prompt(): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            .firstOrNull { title in Screen.composeTexts(it) }
        Screen.idleUntil { prompt() != null }

        Screen.clickCompose(prompt()!!, activity.getString(R.string.push_notification_cancel_btn))
        Screen.idleUntil { prompt() == null }
        // The dismissal is stored in user preferences, and a second main screen built afterwards
        // shows no prompt.
        assertTrue(activity.mainViewModel.userPreferences.isDismissed)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.idleUntil { true }
        assertEquals(null, prompt())
    }

    @Test
    fun anUpdateTheStoreReportsDownloadsAndItsSnackbarInstallsIt() {
        RobolectricHost.prepare()
        // The first screen only gives access to the fake manager; at this point it reports no
        // update.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No update until the store (here the library's fake manager) reports one.
        val store = first.appUpdateManager as FakeAppUpdateManager
        assertFalse(store.isConfirmationDialogVisible)
        // Reports an update with available version code 2. The next main screen is built after
        // this, so it finds the update.
        store.setUpdateAvailable(2)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idleUntil { store.isConfirmationDialogVisible }
        // These calls stand for the user accepting and the download running to completion, after
        // which the snackbar offers the install.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        Screen.click(activity.window.decorView, activity.getString(R.string.inapp_updated_button))
        // The install splash shows once the snackbar's button has asked for the update to
        // complete.
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun theReviewIsAskedForOnlyOnceEnoughOpensAndDaysHavePassed() {
        RobolectricHost.prepare()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Asks for at least two opens and one day since the last review.
        val remoteConfig = RemoteConfigTestServer(mapOf(
            "in_app_reviews_enabled" to "true",
            "in_app_reviews_min_number_of_opens" to "2",
            "in_app_reviews_days_since_last_review" to "1",
        ))
        remoteConfig.start()
        try {
            remoteConfig.apply()
            val preferences = UserPreferences(context, FirebaseConfig)
            // After this refresh the count is below the minimum of two; after the next one it
            // meets it.
            preferences.refresh()
            assertFalse(preferences.shouldShowInAppReview())
            preferences.refresh()
            assertTrue(preferences.shouldShowInAppReview())
            // A request starts the count again, and a day must pass.
            preferences.markReviewRequested()
            preferences.refresh()
            preferences.refresh()
            // Two more refreshes meet the count again, but no day has passed since the request.
            assertFalse(preferences.shouldShowInAppReview())
        } finally {
            remoteConfig.stop()
        }
    }

    @Test
    fun aVoteResetThatIsNotADateKeepsTheLastOne() {
        RobolectricHost.prepare()
        // A first use refreshes again once the defaults are in, so the test lets that pass.
        val voteReset = FirebaseConfig.run { Screen.idleUntil { true }; h100UserVoteReset }
        val remoteConfig = RemoteConfigTestServer(mapOf("h100UserVoteReset" to "soon"))
        remoteConfig.start()
        try {
            remoteConfig.apply()
            // The value that doesn't parse as a date leaves the earlier reset in place.
            assertEquals(voteReset, FirebaseConfig.h100UserVoteReset)
        } finally {
            remoteConfig.stop()
        }
    }
}
