/*
 * Checks RecommendationsRepositoryImpl through a real Retrofit client with a Gson converter, aimed
 * at a local MockWebServer. Each test builds a fresh repository whose base URL is the server's
 * root and whose API key is "key". It then either queues a response or stops the server, and calls
 * getRecommendationsByModule. The first test checks both the parsed Resource and the recorded
 * POST. The second stops the server so the call cannot connect.
 */
package unnamed

import android.app.Application
import au.net.rentatia.recommendationsv2.models.Recommendations
import au.net.rentatia.recommendationsv2.models.RecommendationsItem
import au.net.rentatia.recommendationsv2.models.Resource
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendationsRepositoryImplTest {

    private val server = MockWebServer()

    private fun repository(): RecommendationsRepository {
        val config = RecommendationsConfig(server.url("/").toString(), "key")
        val api = Retrofit.Builder().baseUrl(config.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(RecommendationsApi::class.java)
        return RecommendationsRepositoryImpl(api, config)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun postsTheRequestAndKeepsOnlyItemsWithLinkAndTitle() = runBlocking {
        server.enqueue(MockResponse().setBody("""
            {"moduleId": "m1", "variantId": "v1", "label": "For You", "items": [
              {"link": "coremedia://audioEpisode/101", "title": "One"},
              {"link": "coremedia://article/102"},
              {"title": "No link"}
            ]}
        """.trimIndent()))

        // Of the three items, only the first has both a link and a title, so the expected set
        // holds one RecommendationsItem. Its id 101 is the last path segment of the link, and the
        // recipe id passed here is carried into it.
        val result = repository().getRecommendationsByModule("recipe-1", userId = "u1", excludes = setOf("9"))

        assertEquals(
            Resource.Success(Recommendations("m1", "v1", "For You",
                setOf(RecommendationsItem("101", "recipe-1", "coremedia://audioEpisode/101")))),
            result,
        )
        // takeRequest returns the one request the repository made, so the method, path, apikey
        // query parameter and JSON body are all checked against a single call.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/recommendations/recipe-1", request.requestUrl?.encodedPath)
        assertEquals("key", request.requestUrl?.queryParameter("apikey"))
        val body = request.body.readUtf8()
        // The call passes no limit, so limit 10 is a value the repository adds itself, and the
        // excludes set is sent nested under contentfilter. Passing body as the message prints it
        // when the check fails.
        assertTrue(body, body.contains("\"limit\":10") && body.contains("\"userid\":\"u1\"") &&
            body.contains("\"contentfilter\":{\"excludes\":[\"9\"]}"))
    }

    @Test
    fun anUnreachableServerGivesAFailure() = runBlocking {
        // With the server stopped before repository() runs, the request cannot connect, and the
        // repository must return Resource.Failure rather than throw.
        server.shutdown()
        assertTrue(repository().getRecommendationsByModule("recipe-1") is Resource.Failure<*>)
    }
}
