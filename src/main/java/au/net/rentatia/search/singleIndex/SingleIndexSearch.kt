/*
 * Runs a paged keyword search against one Algolia index with a fixed filter and page size. It
 * returns the outcome as a SearchResult, whether the search succeeds or fails.
 */
package au.net.rentatia.search.singleIndex

import au.net.rentatia.search.CoreSearch
import au.net.rentatia.search.SearchException
import au.net.rentatia.search.SearchResult
import com.algolia.search.client.Index
import com.algolia.search.model.search.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SingleIndexSearch(
    private val index: Index,
    private val filter : String,
    private val hitsPerPage: Int,
    private val analyticsTag: List<String>?,
) : CoreSearch {

    /**
     * Click analytics is always on, so each result carries a queryID that later click events can
     * cite. The tags come from the constructor field, not a parameter.
     */
    private fun buildQuery(keyword: String, filter : String, page: Int, hitsPerPage : Int): Query = Query(
        query = keyword,
        filters = filter,
        page = page,
        hitsPerPage = hitsPerPage,
        clickAnalytics = true,
        analyticsTags = analyticsTag
    )

    override suspend fun searchBy(keyword: String, page: Int): SearchResult = withContext(Dispatchers.Default) {
        try {
            val query = buildQuery(keyword, filter, page, hitsPerPage)
            val result = index.search(query)
            SearchResult.Success(result.query, result.queryID, result.hits)
        } catch (ex: Throwable) {
            // Any RuntimeException becomes NetworkException and any other Throwable becomes
            // ServerException, so failures come back as a Failure value.
            val error = if (ex is RuntimeException) {
                SearchException.NetworkException(ex.message)
            } else {
                SearchException.ServerException(ex.message)
            }
            SearchResult.Failure(error)
        }
    }

}
