/*
 * Drives SearchDataSource through a PagedList that runs every load synchronously, against a local
 * search server holding 30 audio episodes. The leaveOut filter drops the four titled "Left out",
 * so the second page falls short and is topped up from the third. The test checks the list sizes
 * after each loadAround and then the page numbers the server received, in order.
 */
package au.net.rentatia.triplej.search.datasource

import androidx.paging.PagedList
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.search.SingleIndexSearchContext
import au.net.rentatia.search.singleIndex.SingleIndexSearchBuilder
import au.net.rentatia.triplej.SearchTestServer
import au.net.rentatia.triplej.SearchTestServer.Companion.document
import au.net.rentatia.triplej.SearchTestServer.Companion.media
import au.net.rentatia.triplej.TriplejApplication
import au.net.rentatia.triplej.search.models.SearchItem
import au.net.rentatia.triplej.search.models.SearchResultItem
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MediaDataSettings

/**
 * The search results' paging: pages of 10 asked for one after the other, a page whose results the
 * filter thins out topped up from the pages after it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchDataSourceTest {

    private val server = SearchTestServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachPageFollowsTheLastAndAThinnedPageIsToppedUpFromTheNext() {
        // Of the second page (10 to 19), four results are left out.
        server.documents = (0 until 30).map { document("$it", "AudioEpisode", if (it in 12..15) "Left out $it" else "Episode $it", media("audio", "audio/mpeg")) }
        server.start(0)
        // Points the search client at localhost over plain http on the port the server actually
        // took.
        val context = SingleIndexSearchContext("index", null, ApplicationProvider.getApplicationContext(), "app", "key", "user",
            listOf("localhost"), "http", server.port)
        // An empty query with the data source's own page size; analytics come from the app
        // instance, and only audio/mpeg is accepted as audio.
        val source = SearchDataSource("episode", SingleIndexSearchBuilder(context).build("", SearchDataSource.searchPageSize),
            ApplicationProvider.getApplicationContext<TriplejApplication>().screenAnalytics, ::leaveOut, object : MediaDataSettings {
                override val audioMimeTypeWhiteList = setOf("audio/mpeg")
            })
        // Runs fetches and notifications on the calling thread, so the list's size is final as
        // soon as loadAround returns.
        val direct = Executor { it.run() }
        val list = PagedList.Builder(source, PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build())
            .setFetchExecutor(direct).setNotifyExecutor(direct).build()
        assertEquals(11, list.size) // the header and the first page

        list.loadAround(list.size - 1)
        // Page 1 (ids 10 to 19) keeps 6 of its 10 results after the filter, and page 2 (ids 20 to
        // 29) adds 10, giving 11 + 6 + 10 = 27.
        assertEquals(11 + 6 + 10, list.size)
        assertEquals("Episode 29", (list.last() as SearchResultItem).result.title)

        // Past the last page nothing more comes.
        list.loadAround(list.size - 1)
        // Loading around the end again adds nothing, so the size stays at 27.
        assertEquals(27, list.size)
        // Pages 0 to 3 were each asked for once and in order; page 3 lies past the 30 documents.
        assertEquals(listOf(0, 1, 2, 3), generateSequence { server.pollRequest(100) }.map { SearchTestServer.body(it.body.readUtf8())["page"].asInt }.toList())
    }

    private fun leaveOut(items: List<SearchItem>) = items.filter { (it as? SearchResultItem)?.result?.title?.startsWith("Left out") != true }
}
