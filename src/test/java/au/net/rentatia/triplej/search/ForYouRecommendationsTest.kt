/*
 * Follows the For You suggestions on the search screen through three servers: a remote-config
 * server that supplies the recipe name with the replacement flag off, a recommendations server on
 * port 8090 that always answers with RECIPE, and an On Demand server on port 8085 that serves
 * DOCUMENTS by exact path and answers 404 to anything else. The test opens search, waits for "For
 * You", checks the suggested titles, and then inspects the recorded requests: the recipe path, the
 * API key, the limit in the body, and the absence of any request for the recipe's program.
 */
package au.net.rentatia.triplej.search

import android.view.View
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RemoteConfigTestServer
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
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
 * RecommendationsHelper's For You on the search screen (job 24): with remote config's
 * is_search_recommendations_replacement_enabled off, the helper asks the recommendations server
 * (recommendations_base_url, port 8090) for remote config's recipe, loads its episodes and articles
 * from the On Demand server (8085), and the screen suggests them under "For You".
 */
@RunWith(RobolectricTestRunner::class)
class ForYouRecommendationsTest {

    /**
     * Remote-config values are given as strings; "foryou" becomes the path segment of the
     * recommendations request.
     */
    private val remoteConfig = RemoteConfigTestServer(
        mapOf("is_search_recommendations_replacement_enabled" to "false", "recommendation_recipe_for_you" to "foryou"),
    )
    private val recommendations = MockWebServer()
    private val onDemand = MockWebServer()

    @Before
    fun setUp() {
        remoteConfig.start()
        // Answers every request with RECIPE, whatever its path or body.
        recommendations.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(RECIPE)
        }
        // The fixed port matches the recommendations base URL the app is configured with.
        recommendations.start(8090)
        onDemand.dispatcher = object : Dispatcher() {
            // Looks up the exact request path, including any query string, so an unlisted path
            // such as a program's gets a 404.
            override fun dispatch(request: RecordedRequest) = DOCUMENTS[request.path]
                ?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        onDemand.start(8085)
    }

    @After
    fun tearDown() {
        remoteConfig.stop()
        recommendations.shutdown()
        onDemand.shutdown()
    }

    @Test
    fun theSearchScreenSuggestsTheRecommendedVideosAndArticlesForYou() {
        RobolectricHost.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Pushes the remote values after the activity is built and before search is opened.
        remoteConfig.apply()
        Screen.idleUntil { activity.findViewById<View>(R.id.search)?.isShown == true }
        activity.findViewById<View>(R.id.search)!!.performClick()

        // Waits until the suggestions list shows the "For You" header.
        Screen.idleUntil { activity.findViewById<View>(R.id.searchRecommendations)?.let { "For You" in Screen.texts(it) } == true }
        val suggestions = Screen.texts(activity.findViewById<View>(R.id.searchRecommendations)!!)
        // The header comes first and the video second, in recipe order; the article is only
        // required to appear somewhere, since its row text may hold more than the title.
        assertEquals(listOf("For You", "Quiet Orbit covers Saltwater"), suggestions.take(2))
        assertTrue(suggestions.any { it.startsWith("Hottest 100 voting is open") })

        // takeRequest blocks until a request has arrived; this one is the first, and only, recipe
        // request.
        val request = recommendations.takeRequest()
        assertEquals(listOf("/recommendations/foryou", "local"), listOf(request.requestUrl!!.encodedPath, request.requestUrl!!.queryParameter("apikey")))
        // The request body is JSON, and the number of items asked for is 10.
        assertEquals(10, JsonParser.parseString(request.body.readUtf8()).asJsonObject["limit"].asInt)
        // The program of the recipe isn't an episode or article: For You leaves it out unasked.
        assertTrue(generateSequence { onDemand.takeRequest(100, TimeUnit.MILLISECONDS) }.none { "Program" in it.path!! })
    }

    private companion object {
        /**
         * The path prefix of every On Demand document.
         */
        const val API = "/terminus/api/v2/content/coremedia"

        /**
         * Three items in order: a video episode, a program and an article, each linked by type and
         * id.
         */
        val RECIPE = """
            {"moduleId": "foryou", "variantId": "a", "label": "For You", "items": [
              {"link": "coremedia://videoEpisode/32001", "title": "Quiet Orbit covers Saltwater"},
              {"link": "coremedia://program/21002", "title": "Like A Version"},
              {"link": "coremedia://article/41001", "title": "Hottest 100 voting is open"}]}
        """.trimIndent()

        /**
         * Keyed by the exact request path; the program 21002 has no entry, so a request for it
         * would get a 404.
         */
        val DOCUMENTS = mapOf(
            "$API/VideoEpisode/32001" to """
                {"id": "32001", "docType": "VideoEpisode", "title": "Quiet Orbit covers Saltwater", "synopsis": "Live.", "duration": 240,
                 "dates": {"displayPublished": "2026-12-11T10:00:00+11:00"}, "station": {"id": "triplej", "title": "triple j"},
                 "media": {"video": {"media": {"files": [{"MIMEType": "video/mp4", "size": 1, "url": "http://localhost:8085/32001.mp4"}]}}},
                 "_links": {"self": {"href": "http://localhost:8085$API/VideoEpisode/32001", "docType": "VideoEpisode", "id": "32001"}}}""",
            "$API/Article/41001" to """
                {"id": "41001", "docType": "Article", "title": "Hottest 100 voting is open", "synopsis": "How to vote.",
                 "dates": {"displayPublished": "2026-12-08T09:00:00+11:00"}, "station": {"id": "triplej", "title": "triple j"},
                 "canonicalURL": "https://www.broadcaster.example/news/41001",
                 "_links": {"self": {"href": "http://localhost:8085$API/Article/41001", "docType": "Article", "id": "41001"}}}""",
        )
    }
}
