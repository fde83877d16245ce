/*
 * Reaches the audio service the way the app and the system do. The first test sends a voice-search
 * intent to the main screen and waits until Double J plays, with exactly one notification whose
 * single Stop action pauses the player. The other two tests bind a MediaBrowserCompat to
 * AudioService: one walks the tree from "/" down to the stations and calls onGetRoot directly for
 * a foreign caller; the other subscribes to two nodes at once and expects both to load. A
 * TerminusTestServer runs around each test.
 */
package au.net.rentatia.triplej.player.service

import android.Manifest
import android.app.NotificationManager
import android.app.SearchManager
import android.content.ComponentName
import android.content.Intent
import android.os.Process
import android.provider.MediaStore
import android.support.v4.media.MediaBrowserCompat
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.TerminusTestServer
import au.net.rentatia.triplej.TriplejApplication
import au.net.rentatia.triplej.mainscreen.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MediaItemRepository

/**
 * The audio service as the app and the system reach it: a voice search through the main screen
 * plays the station it names, with the notification whose button reaches the session; and a car
 * browses the media tree.
 */
@RunWith(RobolectricTestRunner::class)
class AudioServiceTest {

    /**
     * The Robolectric application, typed as the app's own class, so it can be used for shadows,
     * system services and the browser's ComponentName.
     */
    private val app = ApplicationProvider.getApplicationContext<TriplejApplication>()
    private val terminus = TerminusTestServer()

    @Before
    fun setUp() {
        terminus.start()
    }

    @After
    fun tearDown() {
        terminus.stop()
    }

    @Test
    fun aVoiceSearchPlaysTheStationItNamesWithItsNotificationWhoseStopButtonStopsIt() {
        // Granting POST_NOTIFICATIONS lets the service post its notification, which the test then
        // inspects.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = RobolectricHost.prepare()
        val player = service.playbackManager.player.player!!
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the repository holds doublej with the stream URL the Terminus server gives
        // for it, so the voice search can resolve the name to a playable item.
        Screen.idleUntil { MediaItemRepository.getMediaItem("doublej")?.mediaUrl() == terminus.streamUrl("doublej") }

        // newIntent delivers the media-play-from-search intent to the running activity, with the
        // spoken text in SearchManager.QUERY.
        main.newIntent(Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH).putExtra(SearchManager.QUERY, "Double J"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // While the station plays, its notification shows what it plays, and its one button stops it.
        Screen.idleUntil {
            // singleOrNull yields null when no notification or more than one is posted, so this
            // condition can only hold when exactly one notification is shown.
            val shown = notifications.allNotifications.singleOrNull()
            // android.title and android.text are the standard Notification title and text extras.
            player.isPlaying && shown?.actions?.single()?.title?.toString() == "Stop" &&
                shown.extras.getCharSequence("android.title")?.toString() == "Double J" &&
                shown.extras.getCharSequence("android.text")?.toString() == "doublej song - doublej band"
        }
        // Confirms that the search resolved to the doublej item and not to one of the other
        // stations.
        assertEquals("doublej", player.currentMediaItem?.mediaId)
        val notification = notifications.allNotifications.single()

        // The button's broadcast reaches MediaButtonReceiver, which hands the key to the session.
        notification.actions.single().actionIntent.send()
        // Sending the action's PendingIntent has to reach the player; the wait ends once
        // playWhenReady is false.
        Screen.idleUntil { !player.playWhenReady }
    }

    @Test
    fun aCarBrowsesTheOnDemandTreeToTheStationsAndOtherAppsGetAnEmptyRoot() {
        val service = RobolectricHost.prepare()
        // Binds to AudioService as a media client would, with a default connection callback and no
        // root hints.
        val browser = MediaBrowserCompat(app, ComponentName(app, AudioService::class.java), MediaBrowserCompat.ConnectionCallback(), null)
        browser.connect()
        Screen.idleUntil { browser.isConnected }
        // The browser, connecting from the test's own package, is given the root "/".
        assertEquals("/", browser.root)
        // Called directly with another package name and a uid one above this process's own,
        // onGetRoot returns a different root id, which the tree below is never built from.
        assertEquals("@empty@triplej", service.onGetRoot("com.example.other", Process.myUid() + 1, null).rootId)

        // Subscribes to parentId and idles until the first onChildrenLoaded call; it never
        // unsubscribes, so each subscription stays active for the rest of the test.
        fun children(parentId: String): List<MediaBrowserCompat.MediaItem> {
            var loaded: List<MediaBrowserCompat.MediaItem>? = null
            browser.subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
                override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
                    loaded = children
                }
            })
            Screen.idleUntil { loaded != null }
            return loaded!!
        }
        // "/" has exactly one child; single() fails if there are none or several.
        val root = children("/").single()
        assertEquals("On Demand", root.description.title)
        // The destructuring takes only the first two children and would ignore any further ones,
        // so the next line checks their titles and order.
        val (programs, podcasts) = children(root.mediaId!!)
        assertEquals(listOf("Programs", "Podcasts"), listOf(programs.description.title, podcasts.description.title))
        val stations = children(programs.mediaId!!)
        assertEquals(listOf("triple j", "Double J", "triple j Unearthed"), stations.map { it.description.title })
        // Every station is browsable, so a car can open each one further rather than playing it
        // directly.
        assertEquals(true, stations.all { it.isBrowsable })
    }

    @Test
    fun aCarAskingForTwoNodesAtOnceGetsTheChildrenOfBoth() {
        RobolectricHost.prepare()
        val browser = MediaBrowserCompat(app, ComponentName(app, AudioService::class.java), MediaBrowserCompat.ConnectionCallback(), null)
        browser.connect()
        Screen.idleUntil { browser.isConnected }

        // The second request comes before the first one's children have loaded.
        val onDemand = "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.rootId"
        // A set of the parent ids whose children arrived; a repeated callback for the same id
        // would not add a new entry.
        val loaded = mutableSetOf<String>()
        listOf("/", onDemand).forEach {
            browser.subscribe(it, object : MediaBrowserCompat.SubscriptionCallback() {
                override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
                    loaded += parentId
                }
            })
        }
        // Ends only when both ids have reported, so neither request may be dropped while the other
        // is still loading.
        Screen.idleUntil { loaded == setOf("/", onDemand) }
    }
}
