/*
 * Each test starts StubServers on ports 8085, 8086 and 8091, may store a Spotify token and its
 * expiry in default shared preferences, and then builds MainActivity; start does these in that
 * order. Helpers find views by their shown text through Screen and wait with idleUntil. The
 * playlist checks read the stub server's Spotify endpoint directly with the same bearer token.
 * servers and main are set only in start, so a test that never calls it makes tearDown throw.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.preference.PreferenceManager
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.spotify.sdk.android.auth.LoginActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Linking Spotify in settings and adding the playing track to a playlist, against the stub
 * server's Spotify part (with its Terminus and Firebase parts for the live tab and remote config's
 * h100PlaylistTitle), and the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MusicServicesTest {

    private lateinit var servers: StubServers
    private lateinit var main: ActivityController<MainActivity>
    /**
     * The decor view of the activity's own window; sheets shown as dialogs are not under it, so
     * sheet() finds those separately.
     */
    private val root: View get() = main.get().window.decorView

    @Before
    fun setUp() {
        RobolectricHost.prepare()
        // The holder keeps its providers for the process, and each test is a new start of it.
        listOf("spotifyProvider", "youtubeMusicProvider").forEach {
            // Setting the static fields to null through reflection makes each test build its
            // providers fresh; the names must match the holder's fields.
            MusicServiceHolder::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun tearDown() {
        // Takes the activity down through its lifecycle before the servers stop.
        main.pause().stop().destroy()
        servers.stop()
    }

    @Test
    fun spotifyIsLinkedInSettingsThroughItsSignInAndUnlinked() {
        start()
        // Switches to the settings tab by setting the selected item directly, not by a tap.
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settings
        Screen.click(root, "Streaming services")
        Screen.click(root, "Spotify")
        // Waits until the activity has launched something for a result: the Spotify sign-in.
        Screen.idleUntil { shadowOf(main.get()).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main.get()).nextStartedActivityForResult
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent)
        // The calling activity must be set, or the login activity has no one to return its result
        // to.
        shadowOf(login.get()).setCallingActivity(main.get().componentName)
        login.setup()
        Screen.idleUntil { login.get().isFinishing }
        // Hands the login's result code and intent back to MainActivity, as the system would after
        // the login finishes.
        shadowOf(main.get()).receiveResult(started.intent, shadowOf(login.get()).resultCode, shadowOf(login.get()).resultIntent)
        login.destroy()

        Screen.idleUntil { Screen.find(root, "Currently using Spotify") != null }
        Screen.click(root, "Streaming services")
        Screen.click(root, "Unlink account")
        // After unlinking, the settings root shows again, with its push notification entry.
        Screen.idleUntil { Screen.find(root, "Push notifications") != null }
        assertTrue(Screen.viewsShowing(root, "Currently using Spotify").isEmpty())
    }

    @Test
    fun thePlayingTrackIsAddedToTheDefaultPlaylist() {
        start(linked = true)
        addPlayingTrack()
        tap(sheet(), "Radio finds")
        Screen.idleUntil { Screen.find(root, "Track added to your playlist") != null }
        val radioFinds = spotifyPlaylists().single { it.first == "Radio finds" }
        // Exactly one track was added to the playlist.
        assertEquals(1, radioFinds.second)
    }

    @Test
    fun theDefaultPlaylistsAreMadeOnce() {
        start(linked = true)
        addPlayingTrack()
        // Closes the open sheet so the second add starts from a fresh one.
        main.get().musicServiceController()!!.dismissAll()
        addPlayingTrack()
        // Sorted because the server's order is not relied on; each default playlist appears only
        // once after two adds.
        assertEquals(listOf("My Hottest 100 picks", "Radio finds", "Road trip"), spotifyPlaylists().map { it.first }.sorted())
    }

    @Test
    fun aTrackSpotifyLacksShowsNoResults() {
        // The change runs on the stub server's data directory, here emptying the Spotify catalogue
        // so the search finds nothing.
        start(linked = true) { data -> File(data, "music/catalogue.json").writeText("""{"spotify": []}""") }
        openAddTo()
        Screen.idleUntil { Screen.find(sheet(), "No music by this artist on Spotify") != null }
    }

    @Test
    fun anExpiredTokenSignsInAgain() {
        // The token expired one second ago.
        start(linked = true, expiresAt = System.currentTimeMillis() - 1000)
        openAddTo()
        Screen.idleUntil { shadowOf(main.get()).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main.get()).nextStartedActivityForResult
        // Opening the add sheet with an expired token launches the Spotify login activity for a
        // result.
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
        assertEquals(12354, started.requestCode)
    }

    /** MainActivity with the stub server's parts running, Spotify's token stored when [linked]. */
    private fun start(linked: Boolean = false, expiresAt: Long = System.currentTimeMillis() + 3_600_000, change: (File) -> Unit = {}) {
        // Passes the change through to the stub servers before they serve anything.
        servers = StubServers(8085, 8086, 8091, change = change)
        if (linked) {
            // commit writes synchronously, so the token is stored before the activity is built on
            // the next line.
            PreferenceManager.getDefaultSharedPreferences(androidx.test.core.app.ApplicationProvider.getApplicationContext()).edit()
                .putString("SPOTIFY_ACCESS_TOKEN", TOKEN).putLong("SPOTIFY_TOKEN_EXPIRES_AT", expiresAt).commit()
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Taps the add button of triple j's card, for the track playing now. */
    private fun openAddTo() {
        var label: String? = null
        Screen.idleUntil {
            // Matches only the description of triple j's add button, whatever track is playing.
            label = Screen.composeTexts(root).firstOrNull { it.startsWith("Add ") && it.endsWith(", playing on triplej, to a playlist") }
            label != null
        }
        // Not null here, because idleUntil returned only once the label was found.
        Screen.clickCompose(root, label!!)
    }

    private fun addPlayingTrack() {
        openAddTo()
        Screen.idleUntil { Screen.find(sheet(), "Radio finds") != null }
    }

    /** A finger down and up on what shows [text], as the list's item taps are read from touches. */
    private fun tap(root: View, text: String) {
        var view: View? = null
        Screen.idleUntil { view = Screen.find(root, text); view != null }
        // Window coordinates, because the touches are dispatched to the window's root view.
        val at = IntArray(2).also { view!!.getLocationInWindow(it) }
        // Both events share this down time; each one takes the current uptime as its event time.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at[0] + view!!.width / 2f, at[1] + view!!.height / 2f, 0).apply {
                root.dispatchTouchEvent(this)
                // Returns the event to the pool once it has been dispatched.
                recycle()
            }
        }
    }

    /** The top sheet's window. */
    private fun sheet(): View {
        var sheet: View? = null
        Screen.idleUntil {
            // The sheet is the dialog of the most recent BaseMusicFragment, so this takes its
            // window's decor view.
            sheet = main.get().supportFragmentManager.fragments.filterIsInstance<BaseMusicFragment>().lastOrNull()?.dialog?.window?.decorView
            sheet != null
        }
        return sheet!!
    }

    /** The names and track counts of the Spotify user's playlists, as the stub server holds them. */
    private fun spotifyPlaylists(): List<Pair<String, Int>> {
        // Reads the server directly, so the check does not depend on what the app shows.
        val connection = URL("http://localhost:8091/v1/me/playlists").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $TOKEN")
        val page = connection.inputStream.reader().use { JsonParser.parseReader(it) }.asJsonObject
        return page.getAsJsonArray("items").map { it.asJsonObject }.map {
            // The count comes from each playlist's tracks.total.
            it.get("name").asString to it.getAsJsonObject("tracks").get("total").asInt
        }
    }

    private companion object {
        /** The example data's Spotify user's token (stubs/data/music/users.json). */
        const val TOKEN = "spotify-token-jlistener"
    }
}
