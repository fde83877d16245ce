/*
 * Supplies paging with a fresh SearchDataSource on each create call, built from the same query,
 * search core, analytics controller, filter and settings. Each new source is also posted to source
 * whenever source has been assigned.
 */
package au.net.rentatia.triplej.search.features

import au.net.rentatia.search.CoreSearch
import au.net.rentatia.triplej.search.datasource.SearchDataSource
import au.net.rentatia.triplej.search.models.SearchItem

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import unnamed.MediaDataSettings
import unnamed.ScreenAnalyticsController

class SearchDataFactory(
    private var query: String,
    private val coreSearch: CoreSearch,
    private val analyticsController: ScreenAnalyticsController,
    private val resultFilter: (List<SearchItem>) -> List<SearchItem>,
    private val mediaDataSettings: MediaDataSettings

) : DataSource.Factory<Int, SearchItem>() {

    /**
     * postValue delivers on the main thread later, so observers may see a source after create has
     * already returned it.
     */
    var source: MutableLiveData<SearchDataSource>? = null

    override fun create(): DataSource<Int, SearchItem> {
        val sourceLiveData = SearchDataSource(query, coreSearch, analyticsController, resultFilter, mediaDataSettings)
        // The new source is posted to source only when source is set.
        source?.postValue(sourceLiveData)
        return sourceLiveData
    }
}
