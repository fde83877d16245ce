/*
 * Exercises the On Demand home, program pages, favourites, paging, the podcasts list and the live
 * tab's video rail against stub servers. Before the activity starts, the setup rewrites the served
 * episode data so that Mornings has enough episodes for a second page. Assertions read the visible
 * text of the view tree through texts(), which walks it recursively, or read the player's current
 * item. Favourites are checked through the tab's list and, for the remote config conversion,
 * through a FavouritesStore built over the app's favourites preferences.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.TriplejApplication
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The On Demand tab on the example data of the stub server's On Demand part: the home (job 15), a
 * program (16) and its episodes (17), all programs (19), podcasts (20) and favourites (21); and the
 * live tab's video rail (7) from the same part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnDemandTabTest {

    private lateinit var servers: StubServers
    private lateinit var activity: MainActivity
    private lateinit var player: com.google.android.exoplayer2.Player

    private val content: View get() = activity.findViewById(R.id.nav_host_fragment)!!

    @Before
    fun setUp() {
        player = RobolectricHost.prepare().playbackManager.player.player!!
        // The lambda edits the data directory before it is served, so the app sees the added
        // episodes from its first request.
        servers = StubServers(8085, 8086, 8089) { data ->
            // Thirty more Mornings episodes, so that their list has a second page.
            val episodes = data.resolve("ondemand/episodes.json")
            // This adds ids 39001 to 39030 for program 22001, each with a two-digit day such as 5
            // → "05", so that every entry has its own publish time.
            val more = (1..30).joinToString(",") { n ->
                """{"id": "${39000 + n}", "docType": "AudioEpisode", "program": "22001", "title": "Mornings: archive $n",
                    "synopsis": "", "published": "2026-10-${"%02d".format(n)}T12:00:00+11:00", "duration": 60, "toneHz": 600}"""
            }
            // Trailing whitespace and the closing bracket are removed, then the new entries and a
            // new bracket are added, so the result stays one JSON array.
            episodes.writeText(episodes.readText().trimEnd().removeSuffix("]") + ",$more]")
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.on_demand
    }

    @After
    fun tearDown() = servers.stop()

    /**
     * Visits the tree depth-first, with each parent before its children, and keeps only text views
     * whose isShown is true, so the list order follows the layout order.
     */
    private fun texts(view: View = content): List<String> =
        listOf(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } +
            ((view as? ViewGroup)?.children?.flatMap { texts(it) }?.toList() ?: emptyList())

    private fun waitFor(text: String) = Screen.idleUntil { Screen.find(content, text) != null }

    @Test
    fun theHomeShowsTheShowcaseTheLatestAndTheStationsShowsAndItsHeroPlays() {
        waitFor("Latest videos")
        assertTrue(texts().containsAll(listOf("Mornings: Tuesday 15 December", "Like A Version", "Quiet Orbit covers Saltwater")))

        Screen.click(content, "All Shows")
        listOf("Breakfast", "Mornings", "The Hook Up", "Unearthed Daily").forEach { waitFor(it) }

        activity.findViewById<View>(R.id.hero_play_button)!!.performClick()
        Screen.idleUntil { player.currentMediaItem?.mediaId == "33001" && player.playWhenReady }
    }

    @Test
    fun aProgramListsItsEpisodesPlaysOneAndIsFavouritedUntilTappedAgain() {
        Screen.click(content, "All Shows")
        Screen.click(content, "Mornings")
        waitFor("Mornings: Monday 14 December")

        // The favourite action of the program's menu marks it; the Favourites tab then lists it.
        val favourite = { activity.findViewById<View>(R.id.showDetailsToggleFavouriteAction)!!.performClick() }
        favourite()
        Screen.click(content, "Mornings: Tuesday 15 December")
        // The episode opens the extended player; a back press closes it once it has settled open.
        Screen.idleUntil {
            // The wait needs both the episode playing and the sheet fully expanded, because a back
            // press made while the sheet is still moving would not close it.
            player.currentMediaItem?.mediaId == "33001" && activity.getBottomSheetBehavior()?.state == BottomSheetBehavior.STATE_EXPANDED
        }
        activity.onBackPressed()
        activity.onBackPressed()
        Screen.click(content, "Favourites")
        // The difference between the counts here and at the end is the favourite row itself: two
        // occurrences while Mornings is favourited, one after the second tap removes it.
        Screen.idleUntil { texts().count { it == "Mornings" } == 2 }

        Screen.click(content, "All Shows")
        Screen.click(content, "Mornings")
        waitFor("Mornings: Monday 14 December")
        // A second tap on the same action turns the favourite off.
        favourite()
        activity.onBackPressed()
        Screen.click(content, "Favourites")
        Screen.idleUntil { texts().count { it == "Mornings" } == 1 }
    }

    @Test
    fun aFavouriteThatRemoteConfigConvertsIsListedUnderItsNewReference() {
        // A favourite of the Like A Version teaser, as an earlier version stored it; remote
        // config's favourites_conversion_map moves it to the program.
        val app = activity.application as TriplejApplication
        // The store uses the same preferences file as the app (mode 0 is private), so entries
        // written here are what the app reads.
        val store = FavouritesStore(app.getSharedPreferences(OnDemandModule.FAVOURITES_PREFERENCES, 0), Gson())
        store.setFavourite(OnDemandItemDescription("11516160", ItemType.TEASER), true)

        app.appDataUpdateManager.start()
        // The wait passes only when the teaser entry has been replaced, leaving just the program
        // reference.
        Screen.idleUntil { store.favourites == listOf(OnDemandItemDescription("21002", ItemType.PROGRAM)) }
        Screen.click(content, "Favourites")
        waitFor("Like A Version")
    }

    @Test
    fun aProgramsEpisodesArePagedToTheEnd() {
        Screen.click(content, "All Shows")
        Screen.click(content, "Mornings")
        waitFor("Mornings: Monday 14 December")
        Screen.click(content, "See all")

        // 33 episodes, 25 a page: the second page comes when the list reaches the end.
        waitFor("Mornings: archive 30")
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // The item count grows once the second page arrives, so each retry scrolls to the current
        // end of the list, and that scroll is what asks for more.
        Screen.idleUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "Mornings: archive 1" in texts()
        }
        // Only 30 episodes were added, so nothing past the end exists; with 33 episodes and 25 per
        // page, the second page holds 8.
        assertFalse(texts().contains("Mornings: archive 31"))
    }

    @Test
    fun allProgramsShowATabPerStationAndThePodcastsTheirList() {
        Screen.click(content, "All Shows")
        waitFor("triple j")
        Screen.click(content, "See all")
        waitFor("Like A Version")
        // Because texts() follows layout order, the first three station names found are the tabs
        // in order.
        assertEquals(listOf("triple j", "Double J", "Unearthed"), texts().filter { it in listOf("triple j", "Double J", "Unearthed") }.take(3))
        activity.onBackPressed()

        // The podcasts' own list opens from their row.
        waitFor("Podcasts")
        // The row is the parent of the Podcasts heading, and the action is found within that row,
        // not within the whole screen.
        val podcastsRow = Screen.viewsShowing(content, "Podcasts").first().parent as ViewGroup
        podcastsRow.findViewById<View>(R.id.homeItemAction)!!.performClick()
        // Breakfast is a program rather than a podcast, so its absence shows that the podcasts
        // list replaced the home screen.
        Screen.idleUntil { texts().containsAll(listOf("The Hook Up", "Take 5")) && "Breakfast" !in texts() }
    }

    @Test
    fun theLiveTabsVideoRailShowsTheLikeAVersionVideosAndOnePlays() {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.live
        val rail = activity.findViewById<View>(R.id.likeAVersionView)!!
        // The rail is a Compose view, so its text is read through composeTexts rather than through
        // text views.
        Screen.idleUntil { "Quiet Orbit covers Saltwater" in Screen.composeTexts(rail) }
        Screen.clickCompose(rail, "Quiet Orbit covers Saltwater")
        Screen.idleUntil { player.currentMediaItem?.mediaId == "32001" && player.playWhenReady }
    }
}
