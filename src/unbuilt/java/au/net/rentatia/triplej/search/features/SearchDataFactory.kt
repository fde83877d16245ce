package au.net.rentatia.triplej.search.features

import au.net.rentatia.search.CoreSearch
import au.net.rentatia.triplej.search.datasource.SearchDataSource
import au.net.rentatia.triplej.search.models.SearchItem

import unnamed.Jz1
import unnamed.UX
import unnamed.MediaDataSettings
import unnamed.ScreenAnalyticsController

class SearchDataFactory(
    private var query: String,
    private val coreSearch: CoreSearch,
    private val analyticsController: ScreenAnalyticsController,
    private val resultFilter: (List<SearchItem>) -> List<SearchItem>,
    private val mediaDataSettings: MediaDataSettings

) : UX.b<Int, SearchItem>() {

    var source: Jz1<SearchDataSource>? = null

    /**
     * Each call builds a new data source with the current query.
     */
    override fun create(): UX<Int, SearchItem> {
        val sourceLiveData = SearchDataSource(query, coreSearch, analyticsController, resultFilter, mediaDataSettings)
        // The new source is passed to source's p only when source is set.
        source?.p(sourceLiveData)
        return sourceLiveData
    }
}
