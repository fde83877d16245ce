/*
 * A Paging DataSource.Factory for one collection. Each create() builds a TheLatestDataSource from
 * the same constructor arguments and publishes it through source, so observers can reach the data
 * source that is feeding the paged list now.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Makes a new TheLatestDataSource each time the paged list is invalidated; [source] holds the one
 * in use.
 */
class TheLatestDataSourceFactory(
    private val collectionId: String,
    private val onDemandRepository: OnDemandRepository2,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val screenAnalyticsController: ScreenAnalyticsController
) : DataSource.Factory<Int, HomeItem>() {

    val source = MutableLiveData<TheLatestDataSource>()

    override fun create(): DataSource<Int, HomeItem> {
        val dataSource = TheLatestDataSource(
            collectionId,
            onDemandRepository,
            coroutineScope,
            coroutineDispatcher,
            screenAnalyticsController
        )
        // postValue lets create run off the main thread; observers get the new source later, not
        // before it is returned.
        source.postValue(dataSource)
        return dataSource
    }
}
