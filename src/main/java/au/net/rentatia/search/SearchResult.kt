/*
 * A search outcome is either a Failure holding a SearchException or a Success holding the query,
 * its QueryID and the raw hits, which parse() turns into typed objects.
 */
package au.net.rentatia.search

import com.algolia.search.model.QueryID
import com.algolia.search.model.response.ResponseSearch
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

sealed class SearchResult {

    data class Failure(val exception: SearchException) : SearchResult()
    data class Success(val query : String, val queryId: QueryID, val rawResponse: List<ResponseSearch.Hit>) : SearchResult() {
        /**
         * On Dispatchers.Default, each hit's JSON is turned back into a string and read by Gson as
         * T, keeping the order of the hits.
         */
        suspend inline fun <reified T> parse() = withContext(Dispatchers.Default) {
            rawResponse.map {
                val gson = Gson()
                val value = it.json.toString()
                gson.fromJson(value, T::class.java)
            }
        }
    }
}
