/*
 * Supplies a paged list of search items for one search key by fetching pages from CoreSearch and
 * turning each raw JSON hit into a TripleJSearchResult wrapped as a SearchResultItem. loadInitial
 * fetches the first page, runs resultFilter, puts a header in front when anything survives and
 * hands back next key 1. loadAfter starts at the given page and keeps pulling pages until the
 * filtered list reaches searchPageSize or a page yields nothing. Both loads block the calling
 * thread with runBlocking, while JSON parsing runs on Dispatchers.Default, and each load first
 * records the query and page as analytics user properties.
 */
package au.net.rentatia.triplej.search.datasource

import androidx.paging.PageKeyedDataSource
import au.net.rentatia.search.CoreSearch
import au.net.rentatia.search.SearchResult
import au.net.rentatia.triplej.search.R
import au.net.rentatia.triplej.search.models.ResultItemType
import au.net.rentatia.triplej.search.models.SearchHeader
import au.net.rentatia.triplej.search.models.SearchItem
import au.net.rentatia.triplej.search.models.SearchResultItem
import au.net.rentatia.triplej.search.models.TripleJSearchResult
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.Logger
import unnamed.MediaDataSettings

/**
 * Keys are page numbers. Because resultFilter can drop items, a filtered page can hold fewer than
 * searchPageSize entries.
 */
class SearchDataSource(
    private val searchKey: String,
    private val coreSearch: CoreSearch,
    private val analyticsController: AnalyticsTracker,
    private val resultFilter: (List<SearchItem>) -> List<SearchItem>,
    private val mediaDataSettings: MediaDataSettings
) : PageKeyedDataSource<Int, SearchItem>() {

    companion object {

        const val baseSearchFilter =
            "(site.segment: 'triplej' OR site.segment: 'doublej' OR site.segment: 'unearthed') " +
                    "AND (docType: Program OR docType: Video OR docType: AudioSegment OR " +
                    "docType: AudioEpisode OR docType: Article)"
        /**
         * Used both to work out each result's absolute position and as the target size of a
         * loadAfter batch.
         */
        const val searchPageSize = 10
    }

    /**
     * Returns null when the search failed, the page had no hits or the JSON failed to parse.
     * Otherwise it returns the filtered list, which can be empty if the filter removed every item.
     */
    private suspend fun processResults(
        searchResult: SearchResult,
        page: Int
    ): List<SearchItem>? {
        when (searchResult) {
            is SearchResult.Success -> {
                val results: List<SearchItem> = try {
                    withContext(Dispatchers.Default) {
                        searchResult.rawResponse.map {
                            Gson().fromJson(it.json.toString(), TripleJSearchResult::class.java)
                        }
                    }.mapIndexed { index, value ->
                        value.apply {
                            queryID = searchResult.queryId
                            query = searchResult.query
                            // Absolute position across pages, for example page 2, index 3 gives 2
                            // * 10 + 3 = 23.
                            searchPosition = (page * searchPageSize) + index
                            mediaDataSettings = this@SearchDataSource.mediaDataSettings
                        }
                    }.map {
                        SearchResultItem(it, ResultItemType.RESULT)
                    }
                } catch (exception: JsonSyntaxException) {
                    // One malformed hit discards the whole page, so the page counts as empty and
                    // the method returns null.
                    Logger.logThrowable(exception)
                    emptyList()
                }
                // loadAfter treats null as the end of the results.
                if (results.isEmpty()) {
                    return null
                } else {
                    return resultFilter.invoke(results)
                }
            }
            is SearchResult.Failure -> {
                val errorMessage = searchResult.exception.errorMessage
                Logger.logError(
                    "Search LoadAfter error $errorMessage ${Thread.currentThread().name}"
                )
            }
        }
        return null
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SearchItem>
    ) {
        // do nothing, we can only load forward
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SearchItem>
    ) {
        analyticsController.setUserProperty("search_query", searchKey)
        analyticsController.setUserProperty("search_page", 0)
        // Blocks the thread that calls the load until the search and parsing finish.
        runBlocking {
            if (searchKey.isBlank()) {
                // A blank key delivers an empty first page with next key 1 and makes no search
                // call.
                callback.onResult(emptyList(), null, 1)
                return@runBlocking
            }
            val result = coreSearch.searchBy(
                searchKey
            )
            when (result) {
                is SearchResult.Success -> {
                    val filteredResults: List<SearchItem> = try {
                        withContext(Dispatchers.Default) {
                            result.rawResponse.map {
                                Gson().fromJson(it.json.toString(), TripleJSearchResult::class.java)
                            }
                        }.mapIndexed { index, value ->
                            value.apply {
                                queryID = result.queryId
                                query = result.query
                                // The first page starts positions at 0, unlike processResults,
                                // which offsets them by the page.
                                searchPosition = index
                                mediaDataSettings = this@SearchDataSource.mediaDataSettings
                            }
                        }.map {
                            SearchResultItem(it, ResultItemType.RESULT)
                        }
                    } catch (exception: JsonSyntaxException) {
                        Logger.logThrowable(exception)
                        emptyList()
                    }
                    val filteredListSearchResult =
                        resultFilter.invoke(filteredResults).toMutableList()
                    // The header is added only when at least one result survives the filter, so an
                    // empty search shows no header.
                    if (filteredListSearchResult.isNotEmpty()) {
                        filteredListSearchResult.add(
                            0, SearchHeader(R.string.search_results_header, false)
                        )
                    }

                    // Previous key is null because loadBefore loads nothing. Next key 1 makes
                    // loadAfter request page 1.
                    callback.onResult(filteredListSearchResult, null, 1)
                }
                is SearchResult.Failure -> withContext(Dispatchers.Main) {
                    val errorMessage = result.exception.errorMessage
                    Logger.logError(
                        "Search LoadInitial error $errorMessage ${Thread.currentThread().name}"
                    )
                }
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SearchItem>
    ) {
        // The key is the page number handed back by the previous callback.
        val nextPage = params.key
        analyticsController.setUserProperty("search_query", searchKey)
        analyticsController.setUserProperty("search_page", nextPage)
        runBlocking {
            val searchResult = coreSearch.searchBy(
                searchKey,
                nextPage
            )
            // A null first page ends this load here.
            val filteredResults = processResults(searchResult, nextPage)?.toMutableList() ?: return@runBlocking
            // Holds the next page to request, and it is passed back as the next key.
            var count = nextPage + 1
            // keep fetching pages until a full page of filtered results is collected
            while (filteredResults.size < searchPageSize) {
                val search = coreSearch.searchBy(searchKey, count)
                val nextSearch = processResults(search, count)
                if (nextSearch != null) {
                    // A page filtered down to empty is still non-null, so the loop goes on to the
                    // next page. For example, filtered sizes of 4 and then 7 give 11, which ends
                    // the loop with count at nextPage + 2.
                    count++
                    filteredResults.addAll(nextSearch)
                } else {
                    // When a page yields null, the items gathered so far are delivered with that
                    // same page number as the next key.
                    callback.onResult(filteredResults, count)
                    return@runBlocking
                }
            }

            // The delivered list can hold more than searchPageSize items, since whole pages are
            // appended.
            callback.onResult(filteredResults, count)
        }
    }
}
