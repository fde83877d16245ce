/*
 * Runs a search screen: each value posted to searchQuery builds a new paged data source whose
 * filter combines fixed segment and docType clauses with keyword exclusions from remote config,
 * and validityFilter drops results that are not currently playable or readable. Recommendations
 * load through one of two paths chosen by a remote config flag. Both paths write to
 * forYouResource, which is merged with stored search history into recommendationsList.
 * MediatorLiveData combines the loading, blank-query and empty-result flags into showLoading and
 * displayMode. History stays current through a preference listener that init registers and
 * onCleared removes.
 */
package au.net.rentatia.triplej.search.features

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import au.net.rentatia.search.singleIndex.SingleIndexSearchBuilder
import au.net.rentatia.search.tracking.ClickEvent
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.search.R
import au.net.rentatia.triplej.search.datasource.storage.SearchHistoryStorage
import au.net.rentatia.triplej.search.models.SearchHeader
import au.net.rentatia.triplej.search.models.SearchHistoryItem
import au.net.rentatia.triplej.search.models.SearchItem
import au.net.rentatia.triplej.search.models.SearchResultItem
import au.net.rentatia.triplej.search.models.TripleJSearchResult
import au.net.rentatia.triplej.search.utils.map
import arrow.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BaseViewModel2
import unnamed.CampaignSource
import org.threeten.bp.Clock
import unnamed.DateTime
import unnamed.ErrorResource
import unnamed.LoadingState
import unnamed.MediaDataSettings
import unnamed.RecommendationsHelper
import unnamed.Resource2
import unnamed.ScreenAnalyticsController
import unnamed.SuccessState
import unnamed.toUnixTime

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val singleIndexSearchBuilder: SingleIndexSearchBuilder,
    private val searchHistoryStorage: SearchHistoryStorage,
    private val tripleJRemoteConfig: TripleJRemoteConfig,
    private val recommendationsHelper: RecommendationsHelper,
    private val analyticsController: ScreenAnalyticsController,
    private val clock: Clock,
    private val mediaDataSettings: MediaDataSettings,
    private val terminusClient: CampaignSource
) : BaseViewModel2() {

    /**
     * Picked by getDisplayMode from the query, result and loading flags.
     */
    enum class DisplayMode {
        NO_RESULTS,
        RECOMMENDATIONS,
        RESULTS
    }

    companion object {
        /**
         * Non-blank queries shorter than this are ignored by search, so typing a single character
         * leaves the previous results in place.
         */
        const val MINIMUM_SEARCH_CHARACTERS = 2
    }
    /**
     * Starts in LoadingState, so showLoading reports loading until a fetch finishes.
     */
    val forYouResource = MutableLiveData<Resource2<List<SearchResultItem>, Throwable>>(LoadingState())

    val searchQuery = MutableLiveData<String>()

    /**
     * Actual search runs on whatever input is in [searchQuery]. It may be empty or blank and that's
     * fine.
     */
    val results: LiveData<PagedList<SearchItem>> = searchQuery.switchMap { query ->
        query!!

        val baseFilter = "(site.segment: 'triplej' OR site.segment: 'doublej' OR site.segment: 'unearthed')"
        val docTypeFilter = "(docType: Program OR docType: Video OR docType: AudioSegment OR docType: AudioEpisode OR docType: Article)"
        // buildDynamicFilter returns either an empty string or clauses that each begin with "
        // AND", so it can be appended directly.
        val filters = "$baseFilter AND $docTypeFilter${buildDynamicFilter()}"
        val search = singleIndexSearchBuilder.build(filters, 10)
        // validityFilter is passed as a function reference, so the data source applies this view
        // model's availability rules to each loaded page.
        val dataSource = SearchDataFactory(query, search, analyticsController, ::validityFilter, mediaDataSettings)

        val config = getPagingConfig()
        LivePagedListBuilder(dataSource, config).build()
    }

    val isQueryBlank: LiveData<Boolean> = searchQuery.map { query ->
        query.isNullOrBlank()
    }

    /**
     * Observing displayMode subscribes to this mapping, which in turn keeps results, and the
     * paging source behind it, active.
     */
    private val isResultsEmpty: LiveData<Boolean> = results.map { pagedList ->
        pagedList.isEmpty()
    }

    val isResultsLoading = MutableLiveData<Boolean>(false)

    /**
     * Each source reads the other's current value, so loading is shown while either the search or
     * the recommendations fetch is pending.
     */
    val showLoading = MediatorLiveData<Boolean>().apply {
        addSource(isResultsLoading) { isResultsLoading ->
            value = isResultsLoading || forYouResource.value is LoadingState<*>
        }
        addSource(forYouResource) { resource ->
            value = isResultsLoading.value == true || resource is LoadingState<*>
        }
    }

    /**
     * Every input change recomputes the mode from all three current values, some of which may
     * still be null before their first emission.
     */
    val displayMode = MediatorLiveData<DisplayMode>().apply {
        addSource(isQueryBlank) {
            value = getDisplayMode(isQueryBlank.value, isResultsEmpty.value, isResultsLoading.value)
        }
        addSource(isResultsEmpty) {
            value = getDisplayMode(isQueryBlank.value, isResultsEmpty.value, isResultsLoading.value)
        }
        addSource(isResultsLoading) {
            value = getDisplayMode(isQueryBlank.value, isResultsEmpty.value, isResultsLoading.value)
        }
    }

    /**
     * Missing data maps to an empty list, so while loading only history appears in the
     * recommendations.
     */
    private val forYouList = forYouResource.map {
        it.data ?: emptyList()
    }

    val historyList = MutableLiveData<List<String>>(emptyList())

    val recommendationsList = MediatorLiveData<List<SearchItem>>().apply {
        addSource(forYouList) {
            value = prepareRecommendationsList(it, historyList.value)
        }
        addSource(historyList) {
            value = prepareRecommendationsList(forYouList.value, it)
        }
    }

    /**
     * The changed key is ignored, and any preference change reloads the whole history.
     */
    private val historyListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        historyList.value = searchHistoryStorage.getHistory()
    }

    init {
        // The listener is registered before the first read, so a change made between the two steps
        // still reaches historyList.
        searchHistoryStorage.setListener(historyListener)
        historyList.value = searchHistoryStorage.getHistory()
    }

    /*

        Public methods

     */

    fun clearSearchHistory() {
        // historyList is not updated here, and any refresh arrives through historyListener.
        searchHistoryStorage.clearHistory()
    }

     fun fetchForYouList() {
        // The value is set synchronously before the coroutine starts, so observers see loading at
        // once. The remote config flag is read only when the coroutine runs.
        forYouResource.value = LoadingState()
        viewModelScope.launch {
           if(tripleJRemoteConfig.isSearchRecommendationsReplacementEnabled){
               fetchForYouListNew()
           }else{
               fetchForYouListLegacy()
           }
        }
    }

    /*
        Override
     */

    override fun onCleared() {
        super.onCleared()
        searchHistoryStorage.clearListener(historyListener)
    }

    /*
        Impl
     */

    fun prepareRecommendationsList(
        forYouList: List<SearchResultItem>?,
        historyList: List<String>?
    ): List<SearchItem> {
        // Items are inserted at index 0, so history ends up first. For example, forYou [A, B] and
        // history ["x", "y"] give [history header, x, y, for-you header, A, B].
        val list = forYouList?.toMutableList<SearchItem>() ?: mutableListOf()

        if (!forYouList.isNullOrEmpty()) {
            val headerText = if(tripleJRemoteConfig.isSearchRecommendationsReplacementEnabled)
                R.string.search_recommendations_header_the_latest
            else
                R.string.search_recommendations_header_for_you
            list.add(0, SearchHeader(headerText))
        }

        if (!historyList.isNullOrEmpty()) {
            val historyItems = historyList.map {
                SearchHistoryItem(it)
            }
            list.addAll(0, historyItems)
            list.add(0, SearchHeader(R.string.search_recommendations_header_history, true))
        }

        return list.toList()
    }

    /**
     * Blank or unset queries are never stored.
     */
    fun saveSearchQueryInHistory() {
        val query = searchQuery.value

        if (!query.isNullOrBlank()) {
            searchHistoryStorage.saveQueryToHistory(query)
        }
    }

    fun search(query: String?) {
        // A blank query posts "", which still rebuilds results, so the previous results are
        // replaced rather than kept.
        if (query.isNullOrBlank()) {
            // Clear the current search query to clear results when there is no search query
            searchQuery.postValue("")
        } else if (query.length >= MINIMUM_SEARCH_CHARACTERS) {
            // This flag is set synchronously while the query is posted, so loading shows before
            // the new paged list exists.
            isResultsLoading.value = true

            analyticsController.setUserProperty("search_query", query)
            searchQuery.postValue(query)
        }
    }

    fun sendClickAnalytics(searchResult: TripleJSearchResult) {
        singleIndexSearchBuilder.sendClickEvent(
            event = ClickEvent(
                searchResult.queryID,
                searchResult.objectID,
                position = searchResult.searchPosition + 1
            )
        )
    }

    /**
     * Items that are not results, such as headers, pass through unchanged. A result is kept only
     * if it is past availableFrom, has a valid file, is before availableTo or ignores expiry, and
     * is a program or article or has a duration. For example, an expired episode with
     * shouldIgnoreExpiry set is kept, but an episode with a null duration is dropped.
     */
    fun validityFilter(results: List<SearchItem>) = mutableListOf<SearchItem>().also { y ->
        for (i in results) {
            if (i is SearchResultItem) {
                val result = i.result
                val validity = isCurrentlyAvailable(result) && result.isFileValid && (result.shouldIgnoreExpiry || isCurrentlyAvailableTo(result)) && (isProgramOrArticle(result.resultType) || result.duration != null)
                if (validity) y.add(i)
            } else {
                y.add(i)
            }
        }
    }

    /**
     * Null inputs match neither explicit branch. An example: query "abc" with empty results while
     * still loading gives RECOMMENDATIONS, not NO_RESULTS, so "no results" is not shown before the
     * search finishes.
     */
    fun getDisplayMode(isQueryBlank: Boolean?, isResultsEmpty: Boolean?, isResultsLoading: Boolean?): DisplayMode {
        return when {
            isQueryBlank == false && isResultsEmpty == true && isResultsLoading == false -> DisplayMode.NO_RESULTS
            isQueryBlank == false && isResultsEmpty == false -> DisplayMode.RESULTS
            else -> DisplayMode.RECOMMENDATIONS
        }
    }

    private suspend fun fetchForYouListNew(){
        val resource = terminusClient.getSearchRecommendations("12775018")
        // Exactly one of the two branches runs, and isRight or isLeft guarantees that the matching
        // cast succeeds.
        if (resource.isRight()) {
            val result = (resource as Either.Right).value
            val searchResultData = result.mapIndexed { index, episode ->
                episode.map(
                    mediaDataSettings = mediaDataSettings, itemPosition = index
                )
            }

            forYouResource.value = SuccessState(searchResultData)
        }

        if (resource.isLeft()) {
            val exception = (resource as Either.Left).value
            // The error state carries an empty list, so forYouList maps it to no recommendations
            // and history still shows.
            forYouResource.value = ErrorResource(exception, emptyList())
            Timber.e("Error loading For You ${exception.message}")
        }
    }

    private suspend fun fetchForYouListLegacy(){
        try {
            val forYouRecommendations = recommendationsHelper.getForYouRecommendations(
                contentId = "search_foryou", moduleContext =  "triplej://screen/search_foryou")
            // The returned triple holds the episodes first, then the module id and label that are
            // attached to every mapped item.
            val episodesWithContext = forYouRecommendations.first
            val searchResultData = episodesWithContext.mapIndexed { index, episode ->
                episode.map(
                    recommendationsModuleId = forYouRecommendations.second,
                    recommendationsModuleLabel = forYouRecommendations.third,
                    index,
                    mediaDataSettings = mediaDataSettings
                )
            }
            forYouResource.value = SuccessState(searchResultData)
        } catch (exception: Throwable) {
            forYouResource.value = ErrorResource(exception, emptyList())
            Timber.e("Error loading For You ${exception.message}")
        }
    }

    /**
     * Without placeholders the PagedList contains only loaded items, so isEmpty reflects real
     * results.
     */
    private fun getPagingConfig(): PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(10)
        .build()

    /**
     * A result with no dates or no availableFrom counts as available. The time comes from the
     * injected clock.
     */
    private fun isCurrentlyAvailable(searchResult: TripleJSearchResult) =
        searchResult.unixDates?.availableFrom?.let {
            it <= DateTime.now(clock).toUnixTime()
        } ?: true

    /**
     * A missing availableTo also counts as available. Because the comparison uses >=, a result
     * stays available up to and including that instant.
     */
    private fun isCurrentlyAvailableTo(searchResult: TripleJSearchResult) =
        searchResult.unixDates?.availableTo?.let {
            it >= DateTime.now(clock).toUnixTime()
        } ?: true

    private fun isProgramOrArticle(resultType: TripleJSearchResult.ResultType): Boolean {
        return when (resultType) {
            TripleJSearchResult.ResultType.PROGRAM, TripleJSearchResult.ResultType.ARTICLE -> true
            else -> false
        }
    }

    /**
     * The comma-separated keywords are not trimmed, and empty entries are skipped. For example,
     * "foo,,bar" gives " AND NOT keywords: 'foo' AND NOT keywords: 'bar'".
     */
    fun buildDynamicFilter(): String {
        val filterBuilder = StringBuilder()

        if (tripleJRemoteConfig.searchBlacklistKeywords.isNotBlank()) {
            tripleJRemoteConfig.searchBlacklistKeywords.split(",").forEach {
                if (it.isNotBlank()) {
                    filterBuilder.append(" AND NOT keywords: \'$it\'")
                }
            }
        }
        return filterBuilder.toString()
    }
}
