/*
 * Runs one keyword across every index in a MultiIndexSearchContext as a single multi-query request
 * and folds the responses into one SearchResult. buildQueries makes one query per index for the
 * same page. searchBy sends them on the IO dispatcher and turns any thrown error into a Failure.
 */
package au.net.rentatia.search.multipleindex

import au.net.rentatia.search.CoreSearch
import au.net.rentatia.search.MultiIndexSearchContext
import au.net.rentatia.search.SearchException
import au.net.rentatia.search.SearchResult
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.IndexName
import com.algolia.search.model.QueryID
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.search.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultipleIndexSearch(private val client: ClientSearch, private val searchContext: MultiIndexSearchContext) : CoreSearch {

    /**
     * Each wrapper gives its own filters, hits per page and analytics tags; clickAnalytics is on
     * so that responses carry a QueryID for click tracking.
     */
    private fun buildQueries(keyword: String?, page : Int) : List<IndexQuery> {
        return searchContext.indexWrapperList.map {
            IndexQuery(IndexName(it.indexName), Query(keyword, filters = it.filters, hitsPerPage = it.hitsPerPage, page = page,
            clickAnalytics = true,
            analyticsTags = it.analyticsTags?.toList()))
        }.toList()
    }

    override suspend fun searchBy(keyword: String, page : Int): SearchResult = withContext(Dispatchers.IO) {
        try {
            val searchResult = client.multipleQueries(buildQueries(keyword,page));
            // The query text and QueryID come from the first response only, with empty fallbacks
            // when there are none; the hits of all indices are joined in index order.
            SearchResult.Success(searchResult.results.firstOrNull()?.query ?: "",
                    searchResult.results.firstOrNull()?.queryID ?: QueryID(""),
                    searchResult.results.flatMap { it.hits })

        } catch (e : Throwable) {
            // A RuntimeException becomes a NetworkException and any other Throwable a
            // ServerException; both keep only the message.
            val error = if (e is RuntimeException) {
                SearchException.NetworkException(e.message)
            } else {
                SearchException.ServerException(e.message)
            }
            SearchResult.Failure(error)
        }
    }
}
