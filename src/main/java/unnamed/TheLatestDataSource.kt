/*
 * Pages "The Latest" collection episodes for a home list, requesting each page with a count of 12
 * and page keys counting up from 0. The first load fetches the first episode page, feature tiles
 * and rails concurrently, then splices tiles and rails into the episode list at their stated
 * positions; later pages hold only episodes. Progress and errors go out through two LiveData load
 * states, and an internal flag limits how many error rows later page loads append. Loads run in
 * the supplied scope on the supplied dispatcher and report back through the paging callback.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class TheLatestDataSource(
    private val collectionId: String,
    private val onDemandRepository: OnDemandRepository2,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val screenAnalyticsController: ScreenAnalyticsController
) : PageKeyedDataSource<Int, HomeItem>() {

    /**
     * initialState tracks the first load; afterState tracks appended pages, though the first load
     * also drives it.
     */
    val initialState = MutableLiveData<LoadState>()
    val afterState = MutableLiveData<LoadState>()

    /**
     * Set true after any non-cancellation failure; loadAfter appends an error row only while this
     * still reads false.
     */
    private val isLoadingMore = MutableLiveData(false)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, HomeItem>
    ) {
        initialState.postValue(LoadState.loading())
        afterState.postValue(LoadState.loading())
        isLoadingMore.postValue(false)

        val items = mutableListOf<HomeItem>()

        // Three fetches run in parallel as children of this coroutine; each maps its own failures
        // to a fallback list, so only episode failures surface as errors.
        coroutineScope.launch(coroutineDispatcher) {
            try {
                val updatedFirstPageTask =
                    async(coroutineDispatcher) {
                        try {
                            val latest = onDemandRepository
                                .loadCollectionEpisodes(
                                    OnDemandItemDescription(
                                        collectionId,
                                        ItemType.DYNAMIC_COLLECTION
                                    ), 0, 12
                                ).await()

                            latest.map { trendingEpisode ->
                                trendingEpisode.map()
                            }
                        } catch (e: Exception) {
                            // Cancellation yields no rows and posts no error; other failures post
                            // the error state and become a single ErrorItem row, which later keeps
                            // the success states from being posted.
                            if (e.isCancellation()) {
                                emptyList<HomeItem>()
                            } else {
                                val errorState = LoadState.error(e)
                                initialState.postValue(errorState)
                                afterState.postValue(errorState)
                                isLoadingMore.postValue(true)
                                Logger.error("Error loading The Latest ${e.message}")
                                listOf<HomeItem>(ErrorItem(e))
                            }
                        }
                    }
                val featureTiles = async(coroutineDispatcher) {
                        try {
                            onDemandRepository
                                .loadFeatureTiles(false)
                                .await()
                                .map { featureTile ->
                                    FeatureTileMapper.mapFeatureItem(featureTile)
                                }
                        } catch (e: Exception) {
                            emptyList<HomeFeatureItem>()
                        }
                    }
                val rails = async(coroutineDispatcher) {
                        try {
                            onDemandRepository
                                .loadRails(false)
                                .await()
                                .map { rail ->
                                    FeatureTileMapper.mapRail(rail)
                                }
                        } catch (e: Exception) {
                            emptyList<RailItem>()
                        }
                    }

                val updatedFirstPage = updatedFirstPageTask.await()
                val fetchedFeatureTiles = featureTiles.await()
                val fetchedRails = rails.await()

                items.addAll(updatedFirstPage)
                // Tiles are inserted before rails, so rail positions index the list that already
                // holds tiles. Example: with 12 episodes, a tile at position 3 goes to index 3 and
                // shifts the rest down; a next tile at position 20 is appended because size 13 ≤
                // 20.
                fetchedFeatureTiles.forEach { tileItem ->
                    if (items.size <= tileItem.position) items.add(tileItem) else items.add(
                        tileItem.position,
                        tileItem
                    )
                }
                // Rails with an empty collection are dropped before placement; the rest follow the
                // same insert-or-append rule.
                fetchedRails.filter { it.collection.isNotEmpty() }.forEach { railItem ->
                    if (items.size <= railItem.position) items.add(railItem) else items.add(
                        railItem.position,
                        railItem
                    )
                }
                // Success is posted only when the episode page did not fail; a failed page has
                // already posted its error state.
                if (updatedFirstPage.none { it is ErrorItem }) {
                    initialState.postValue(LoadState.success())
                    afterState.postValue(LoadState.success())
                }
            } catch (e: Exception) {
                if (!e.isCancellation()) {
                    val errorState = LoadState.error(e)
                    initialState.postValue(errorState)
                    afterState.postValue(errorState)
                    isLoadingMore.postValue(true)
                    listOf(ErrorItem(e))
                    Logger.error("Error loading The Latest ${e.message}")
                }
            }
            // Runs after the try or its catch, so the pager receives a copy of whatever was
            // collected, possibly empty, with no previous key and next key 1.
            callback.onResult(items.toMutableList(), null, 1)
        }
    }

    /**
     * Left empty: loadInitial passes a null previous key, so the pager has no earlier pages to
     * request.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, HomeItem>
    ) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, HomeItem>) {
        afterState.postValue(LoadState.loading())
        val currentPage = params.key
        coroutineScope.launch(coroutineDispatcher) {
            try {
                val latest = onDemandRepository
                    .loadCollectionEpisodes(
                        OnDemandItemDescription(
                            collectionId,
                            ItemType.DYNAMIC_COLLECTION
                        ), currentPage, 12
                    ).await()

                val items = latest.map { trendingEpisode ->
                    trendingEpisode.map()
                }
                // The next key advances even for an empty page, and the success state is posted
                // only after the rows are handed over.
                callback.onResult(items, currentPage + 1)
                afterState.postValue(LoadState.success())
                // Page views are tracked only for non-empty pages, with the page key as the
                // property value, e.g. "2" for the third request.
                if (items.isNotEmpty()) {
                    screenAnalyticsController.trackProperty(
                        "the_latest_page_view", currentPage.toString()
                    )
                }
            } catch (e: Exception) {
                if (!e.isCancellation()) {
                    // An error row is appended only while the flag reads false, then the flag is
                    // set true; either way the error state is posted and logged.
                    if (isLoadingMore.value == false) {
                        isLoadingMore.postValue(true)
                        callback.onResult(
                            listOf(ErrorItem(e)),
                            currentPage + 1
                        )
                    }
                    afterState.postValue(LoadState.error(e))
                    Logger.error("Error loading The Latest ${e.message}")
                }
            }
        }
    }

    companion object
}
