/*
 * Opens the search screen from the live tab with three local servers: SearchTestServer serving
 * four documents of different types, a GraphQL server that returns THE_LATEST only for the
 * GetSearchRecommendations operation, and a TerminusTestServer. The tests check that results are
 * grouped by layout type, that a click is reported to the search server, that an audio result
 * plays, that a one-character query sends nothing, that submitted queries are kept in the history
 * until it is cleared, and that remote config sets the index and the keyword filter. openSearch,
 * searchAgain and tapSearch carry each test to the point where the search field is shown.
 */
package au.net.rentatia.triplej.search.features

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RemoteConfigTestServer
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.SearchTestServer
import au.net.rentatia.triplej.SearchTestServer.Companion.document
import au.net.rentatia.triplej.SearchTestServer.Companion.media
import au.net.rentatia.triplej.TerminusTestServer
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The search screen as the live tab's menu opens it (job 23): results from the search server where
 * the app's settings point (search_host, search_scheme and search_port: port 8087), "The Latest"
 * from the GraphQL server (8089), and the rules the screen rests on.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    private val search = SearchTestServer()
    private val graphql = MockWebServer()
    private val terminus = TerminusTestServer()

    /**
     * One document each of Program, AudioEpisode, Video and Article; each extra argument is raw
     * JSON added to that document.
     */
    private val documents = listOf(
        document("21001", "Program", "Breakfast", """"_embedded": {"contributors": [{"names": {"first": "Ally", "last": "Early"}}]}"""),
        document("31001", "AudioEpisode", "Breakfast: Monday", media("audio", "audio/mpeg")),
        document("31006", "Video", "Breakfast: behind the desk", media("video", "video/mp4")),
        document("41001", "Article", "Breakfast news", """"canonicalURL": "https://www.broadcaster.example/news/41001""""),
    )

    @Before
    fun setUp() {
        // The documents have to be set before the server starts serving them.
        search.documents = documents
        search.start()
        graphql.dispatcher = object : Dispatcher() {
            // Matches on the operation name in the request body; any other query gets a GraphQL
            // error body.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if ("GetSearchRecommendations" in request.body.readUtf8()) THE_LATEST else """{"errors": [{"message": "none"}]}""",
            )
        }
        // The fixed port matches the GraphQL server the app is configured with.
        graphql.start(8089)
        terminus.start()
    }

    @After
    fun tearDown() {
        search.stop()
        graphql.shutdown()
        terminus.stop()
    }

    @Test
    fun aQueryShowsTheResultsByTypeAndAnAudioResultPlaysInThePlayer() {
        val activity = openSearch()
        Screen.idleUntil { "The Latest" in Screen.texts(activity.findViewById<View>(R.id.searchRecommendations)!!) }
        // The one item in THE_LATEST appears among the suggestions by its teaser title.
        assertTrue("Unearthed Daily: Tuesday" in Screen.texts(activity.findViewById<View>(R.id.searchRecommendations)!!))

        // Sets the text without submitting it, as typing would.
        type(activity, "br")
        val results = activity.findViewById<RecyclerView>(R.id.searchResults)!!
        // Five rows: one header plus one row for each of the four documents.
        Screen.idleUntil { results.isShown && results.adapter!!.itemCount == 5 }
        assertEquals(
            listOf(
                R.layout.search_results_header_item, R.layout.search_result_program_item, R.layout.search_result_audio_episode_item,
                R.layout.search_result_video_item, R.layout.search_result_article_item,
            ),
            (0 until 5).map { results.adapter!!.getItemViewType(it) },
        )
        val query = body(search.takeRequest())
        // Every field is read with asString, so the numbers and the boolean are compared in their
        // string form.
        assertEquals(listOf("br", "0", "10", "true"), listOf("query", "page", "hitsPerPage", "clickAnalytics").map { query[it].asString })

        // Only rows currently attached to the RecyclerView are searched, and the click goes to the
        // audio episode's row.
        results.children.first { it.findViewById<TextView>(R.id.title)?.text == "Breakfast: Monday" }.performClick()
        Screen.idleUntil { activity.findViewById<TextView>(R.id.mini_player_title)?.text == "Breakfast: Monday" }
        // Tapping an audio result also opens the On Demand extended player.
        Screen.idleUntil { activity.findViewById<View>(R.id.onDemandExtendedPlayerMotionLayout)?.isShown == true }
        // The second request to the search server reports the click, carrying the query id and the
        // clicked object id.
        val click = body(search.takeRequest()).getAsJsonArray("events")[0].asJsonObject
        assertEquals(listOf("click", "query-br", "31001"), listOf(click["eventType"].asString, click["queryID"].asString, click["objectIDs"].asJsonArray[0].asString))
    }

    @Test
    fun aOneCharacterQueryDoesNotSearch() {
        val activity = openSearch()

        type(activity, "b")
        // Idles about a second in all, giving a debounced search time to fire if the app were
        // going to send one.
        repeat(50) { Screen.idleUntil { true }.also { Thread.sleep(20) } }
        assertEquals(0, search.requestCount)
        assertTrue("The Latest" in Screen.texts(activity.findViewById<View>(R.id.searchRecommendations)!!))

        type(activity, "bo")
        // Two characters are enough, and the request carries that exact text.
        assertEquals("bo", body(search.takeRequest())["query"].asString)
    }

    @Test
    fun aSubmittedQueryIsKeptInTheHistoryUntilCleared() {
        val activity = openSearch()
        type(activity, "breakfast")
        Screen.idleUntil { activity.findViewById<View>(R.id.searchResults)!!.isShown }
        // Submitting the query with true is what adds it to the history.
        activity.findViewById<SearchView>(R.id.search_field)!!.setQuery("breakfast", true)

        searchAgain(activity)
        val suggestions = activity.findViewById<RecyclerView>(R.id.searchRecommendations)!!
        // After a reopen, the history's header, its Clear action and the query lead the
        // suggestions.
        Screen.idleUntil { Screen.texts(suggestions).take(3) == listOf("Recent searches", "Clear", "breakfast") }

        suggestions.findViewById<View>(R.id.clear)!!.performClick()
        Screen.idleUntil { "Recent searches" !in Screen.texts(suggestions) }
        searchAgain(activity)
        // With the history cleared, the suggestions fall back to The Latest, and the next line
        // checks that the query is gone.
        Screen.idleUntil { "The Latest" in Screen.texts(activity.findViewById<View>(R.id.searchRecommendations)!!) }
        assertTrue("breakfast" !in Screen.texts(activity.findViewById<View>(R.id.searchRecommendations)!!))
    }

    @Test
    fun remoteConfigNamesTheIndexAndTheKeywordsTheFilterLeavesOut() {
        val remoteConfig = RemoteConfigTestServer(mapOf("search_index" to "test_index", "search_blacklist_keyword" to "rehearsal,explicit"))
        remoteConfig.start()
        try {
            // The remote values are applied after the activity is built and before search is
            // opened.
            val activity = openSearch { remoteConfig.apply() }

            type(activity, "breakfast")
            val request = search.takeRequest()
            assertEquals("/1/indexes/test_index/query", request.path)
            // The filter limits results to three site segments and five document types, and turns
            // each comma-separated keyword into its own AND NOT clause.
            assertEquals(
                "(site.segment: 'triplej' OR site.segment: 'doublej' OR site.segment: 'unearthed') AND " +
                    "(docType: Program OR docType: Video OR docType: AudioSegment OR docType: AudioEpisode OR docType: Article) " +
                    "AND NOT keywords: 'rehearsal' AND NOT keywords: 'explicit'",
                body(request)["filters"].asString,
            )
        } finally {
            // Stops the config server even when an assertion fails, so its port is free for later
            // tests.
            remoteConfig.stop()
        }
    }

    /** Starts the app and taps the live tab's search button (after [beforeSearch]). */
    private fun openSearch(beforeSearch: () -> Unit = {}): MainActivity {
        RobolectricHost.prepare()
        // The activity is fully created, started and resumed before beforeSearch runs.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        beforeSearch()
        tapSearch(activity)
        return activity
    }

    /** Leaves the search screen with back and opens it again from the live tab. */
    private fun searchAgain(activity: MainActivity) {
        // Back leaves the search screen, and tapSearch then waits for the live tab's button to
        // show again before tapping it.
        activity.onBackPressedDispatcher.onBackPressed()
        tapSearch(activity)
    }

    private fun tapSearch(activity: MainActivity) {
        // Waits until the button is shown, since findViewById can return it before the live tab is
        // visible.
        Screen.idleUntil { activity.findViewById<View>(R.id.search)?.isShown == true }
        activity.findViewById<View>(R.id.search)!!.performClick()
        Screen.idleUntil { activity.findViewById<View>(R.id.search_field)?.isShown == true }
    }

    private fun type(activity: MainActivity, text: String) =
        activity.findViewById<SearchView>(R.id.search_field)!!.setQuery(text, false)

    /**
     * Reads the request body as UTF-8 and parses it with SearchTestServer's own parser.
     */
    private fun body(request: RecordedRequest): JsonObject = SearchTestServer.body(request.body.readUtf8())

    private companion object {
        // A single audio episode whose teaser title is the text the first test looks for among the
        // suggestions.
        val THE_LATEST = """
            {"data": {"recommendations": {"items": [
              {"__typename": "CoremediaAudio", "id": "34001", "contentType": "audioepisode", "publicationDate": "2026-12-15T18:00:00+11:00",
               "program": {}, "duration": 420, "shortTeaserText": {"plainText": "New uploads."}, "teaserTitle": "Unearthed Daily: Tuesday",
               "renditions": [{"__typename": "CoremediaRendition", "contentType": "audio/mpeg", "url": "http://localhost:8085/media/34001.wav", "fileSize": 1}]}]}}}
        """.trimIndent()
    }
}
