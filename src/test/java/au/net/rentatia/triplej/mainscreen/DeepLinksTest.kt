/*
 * Two tests. One builds the main screen with an episode link as its launch intent, against the
 * stub servers. The other calls the resolver directly. Shown dialogs are counted through
 * Robolectric's list, which keeps dismissed ones, so an unchanged list after a resume shows the
 * link wasn't acted on twice. The song request link is resolved before and after a remote config
 * server switches its feature on.
 */
package au.net.rentatia.triplej.mainscreen

import android.app.Application
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RemoteConfigTestServer
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.TriplejApplication
import au.net.rentatia.triplej.core.utils.firebase.FirebaseConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppLinkConfig
import unnamed.CollectionProgramDestination
import unnamed.DeepLinkState
import unnamed.DeeplinkResolver
import unnamed.SongRequestDestination

/**
 * Links handed to the main screen as the system does, and the resolver's rules.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {

    @Test
    fun anEpisodeLinkShowsTheLoadingDialogThenPlaysInTheOpenPlayerAndIsUsedOnce() {
        val service = RobolectricHost.prepare()
        val servers = StubServers(8085, 8086)
        try {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("triplej://ondemand/program/21001/audioEpisode/31001"))
            val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
            val activity = controller.get()
            // ShadowDialog.getShownDialogs lists the dialogs shown so far, dismissed or not;
            // single fails if the link opened none or more than one.
            fun loadingDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>()
            val dialog = loadingDialogs().single()
            assertEquals(activity.getString(R.string.deeplink_episode_loading_dialog_text), shadowOf(dialog).title)

            val player = service.playbackManager.player.player!!
            // The player's media ID holds the episode ID from the link once the episode loads.
            Screen.idleUntil { player.currentMediaItem?.mediaId?.contains("31001") == true }
            // The bottom sheet must reach the expanded state before the dialog is checked.
            Screen.idleUntil { activity.getBottomSheetBehavior()!!.state == BottomSheetBehavior.STATE_EXPANDED }
            assertFalse(dialog.isShowing)

            // The link was used: resuming the screen doesn't load it again.
            controller.pause().resume()
            Screen.idleUntil { true }
            // Still only the one dialog from the first load, so the resume showed no second one.
            assertEquals(listOf(dialog), loadingDialogs())
            assertFalse(dialog.isShowing)
        } finally {
            servers.stop()
        }
    }

    @Test
    fun theResolverTakesTheFirstMatchAndHoldsGatedLinksBackWhileTheirFeatureIsOff() {
        RobolectricHost.prepare()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Built by hand from the app's link config, remote config and screen analytics, so links
        // resolve without any screen.
        val resolver = DeeplinkResolver(AppLinkConfig(context), FirebaseConfig, (context as TriplejApplication).screenAnalytics)
        fun resolve(link: String) = resolver.resolve(context, Uri.parse(link))

        // A playlist path wins over a card path of the same length.
        val playlist = (resolve("triplej://ondemand/program/21001/playlist/51001") as DeepLinkState.Internal).destination
        // The collection ID comes from the playlist segment of the path.
        assertEquals("51001", (playlist as CollectionProgramDestination).collectionId)

        val songRequest = "triplej://requestival/songRequest"
        // Before remote config turns the feature on, the gated link resolves to null.
        assertNull(resolve(songRequest))
        val remoteConfig = RemoteConfigTestServer(mapOf("isSongRequestFeatureEnabled" to "true"))
        remoteConfig.start()
        try {
            // Applies the served values, so the resolver now sees the flag turned on.
            remoteConfig.apply()
            assertTrue((resolve(songRequest) as DeepLinkState.Internal).destination is SongRequestDestination)
        } finally {
            // Stopped in finally, so a failed assertion doesn't leave the server running for later
            // tests.
            remoteConfig.stop()
        }
    }
}
