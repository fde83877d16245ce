/*
 * Loads the on-demand home screen from six repository feeds plus a showcase and turns the feeds
 * into one list of screen items. Each feed has its own MutableLiveData holding a Resource that
 * moves from loading to success or error, and it keeps the previous data across reloads. Two
 * MediatorLiveData objects watch those feeds: errors picks the first failing feed in a fixed
 * order, and items rebuilds the whole list whenever any feed or errors changes. Nothing loads
 * until loadAllFeeds or refresh is called. Their result callbacks write LiveData values on the
 * scheduler from primarySource.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * OnDemand view model, manages data and data calls for display on the OnDemand Home screen.
 */
@HiltViewModel
class OnDemandViewModel @Inject constructor(
    private val onDemandRepository: OnDemandRepository2,
    private val schedulerProvider: DataSources,
    mediaSessionConnection: MediaPlaybackController
) : MediaSessionEpisodePlayer(mediaSessionConnection) {

    /**
     * Five identical entries handed to every ShowListPlaceholderItem, so a loading program or
     * podcast row shows five placeholder slots; all four rows share this one unchanging list.
     */
    private val placeholders: List<NoSourceState> = listOf(
        NoSourceState.instance,
        NoSourceState.instance,
        NoSourceState.instance,
        NoSourceState.instance,
        NoSourceState.instance
    )

    private val spareResource = MutableLiveData<Resource<List<ProgramDto>, Throwable>>(
        LoadingState()
    )

    /**
     * Each feed starts as a LoadingState with no data, so the first build of items shows
     * placeholder rows before any request has run.
     */
    private val featureItems = MutableLiveData<Resource<List<FeatureItemDto>, Throwable>>(
        LoadingState()
    )

    private val rails = MutableLiveData<Resource<List<RailDto>, Throwable>>(LoadingState())

    private val tripleJPrograms = MutableLiveData<Resource<List<ProgramDto>, Throwable>>(
        LoadingState()
    )

    private val doubleJPrograms = MutableLiveData<Resource<List<ProgramDto>, Throwable>>(
        LoadingState()
    )

    private val unearthedPrograms = MutableLiveData<Resource<List<ProgramDto>, Throwable>>(
        LoadingState()
    )

    private val podcasts = MutableLiveData<Resource<List<ProgramDto>, Throwable>>(
        LoadingState()
    )

    /**
     * Error data.
     *
     * A [MediatorLiveData] holding the first error of the data sources. If any of the data
     * sources return an error then this will trigger.
     *
     * The error is removed once a subsequent data call of that source succeeds.
     */
    val errors = MediatorLiveData<Throwable>().apply {
        // Every source change recomputes from all six feeds rather than only the changed one. When
        // one feed leaves the error state, the next failing feed in order takes over, or the value
        // becomes null if none is failing.
        addSource(rails) { value = findFirstError() }
        addSource(tripleJPrograms) { value = findFirstError() }
        addSource(doubleJPrograms) { value = findFirstError() }
        addSource(unearthedPrograms) { value = findFirstError() }
        addSource(podcasts) { value = findFirstError() }
        addSource(featureItems) { value = findFirstError() }
    }

    /**
     * Fetched data items.
     *
     * A [MediatorLiveData] with a list of [HomeItem] built from all data sources.
     */
    val items = MediatorLiveData<List<HomeItem>>().apply {
        // Kotlin runs property initializers top to bottom, so errors, declared above, already
        // exists when it is added as a source below; if items were declared first, errors would
        // still be null at that point.
        addSource(rails) { value = buildItems() }
        addSource(tripleJPrograms) { value = buildItems() }
        addSource(doubleJPrograms) { value = buildItems() }
        addSource(unearthedPrograms) { value = buildItems() }
        addSource(podcasts) { value = buildItems() }
        addSource(featureItems) { value = buildItems() }
        // A single feed change can rebuild the list twice: once from the feed itself and again if
        // that change also altered errors.
        addSource(errors) { value = buildItems() }
    }

    /**
     * The showcase episodes of the home's hero pager; starts loading.
     */
    val showcaseState = MutableLiveData<Resource<List<StandaloneContentItem>, Throwable>>(LoadingState())

    /**
     * Loads the showcase again, keeping the episodes already shown while it loads and when it
     * fails.
     */
    fun refresh() {
        // doOnSubscribe sits downstream of subscribeOn, so its LoadingState write runs on the
        // thread that calls refresh; LiveData rejects value writes off the main thread, so refresh
        // must be called from there. The LoadingState carries the previous showcase so the pager
        // keeps its pages during the reload.
        addCompositeDisposable(
            onDemandRepository.loadShowcaseEpisodes()
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { showcaseState.value = LoadingState(showcaseState.value?.data) }
                .subscribe({ showcase ->
                    showcaseState.value = SuccessState(showcase)
                },
                    { error ->
                        showcaseState.value = ErrorResource(error, showcaseState.value?.data)
                        // Only the message is logged; the error itself stays in showcaseState for
                        // observers, next to the last showcase data.
                        Logger.log("Error loading Showcase " + error.message)
                    })
        )
    }

    /**
     * The text to share for a showcase item: the web page of its content, or null when it has
     * none.
     */
    fun requestShareText(item: StandaloneContentItem, callback: (String?) -> Unit) {
        // The callback runs at once on the calling thread, before requestShareText returns;
        // nothing is loaded.
        callback(item.item.canonicalURL)
    }

    override fun stopPlayback() {
        loadAllFeeds()
    }

    /**
     * Starts all six requests without waiting for any of them. They can finish in any order, and
     * each completion rebuilds items, so the list fills in section by section.
     */
    fun loadAllFeeds() {
        loadRails()
        loadTripleJPrograms()
        loadDoubleJPrograms()
        loadUnearthedPrograms()
        loadPodcasts()
        loadFeatureItems()
    }

    /**
     * Each loader follows the same pattern. LoadingState keeps the last data, SuccessState
     * replaces it, and ErrorResource keeps the last data alongside the error. Because the loading
     * write replaces any earlier ErrorResource, that feed's error drops out of errors as soon as a
     * reload starts, not only once it succeeds.
     */
    private fun loadPodcasts() {
        addCompositeDisposable(
            onDemandRepository.loadHomePodcasts()
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { podcasts.value = LoadingState(podcasts.value?.data) }
                .subscribe({ podcastsList ->
                    podcasts.value = SuccessState(podcastsList)
                },
                    { error ->
                        podcasts.value = ErrorResource(error, podcasts.value?.data)
                        Logger.log("Error loading Podcasts " + error.message)
                    })
        )
    }

    /**
     * The rails results are the only ones placed at the very top of the built list, ahead of every
     * show row.
     */
    private fun loadRails() {
        addCompositeDisposable(
            onDemandRepository.loadRails(allShows = true)
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { rails.value = LoadingState(rails.value?.data) }
                .subscribe({ railsList ->
                    rails.value = SuccessState(railsList)
                },
                    { error ->
                        rails.value = ErrorResource(error, rails.value?.data)
                        Logger.log("Error loading Feature Tiles " + error.message)
                    })
        )
    }

    /**
     * Triple J, Double J and Unearthed use separate repository calls and separate LiveData fields,
     * so each row loads, fails and shows placeholders on its own.
     */
    private fun loadTripleJPrograms() {
        addCompositeDisposable(
            onDemandRepository.loadHomeTripleJPrograms()
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { tripleJPrograms.value = LoadingState(tripleJPrograms.value?.data) }
                .subscribe({ programsList ->
                    tripleJPrograms.value = SuccessState(programsList)
                },
                    { error ->
                        tripleJPrograms.value = ErrorResource(error, tripleJPrograms.value?.data)
                        Logger.log("Error loading Programs " + error.message)
                    })
        )
    }

    private fun loadDoubleJPrograms() {
        addCompositeDisposable(
            onDemandRepository.loadHomeDoubleJPrograms()
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { doubleJPrograms.value = LoadingState(doubleJPrograms.value?.data) }
                .subscribe({ programsList ->
                    doubleJPrograms.value = SuccessState(programsList)
                },
                    { error ->
                        doubleJPrograms.value = ErrorResource(error, doubleJPrograms.value?.data)
                        Logger.log("Error loading Programs " + error.message)
                    })
        )
    }

    private fun loadUnearthedPrograms() {
        addCompositeDisposable(
            onDemandRepository.loadHomeUnearthedPrograms()
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe {
                    unearthedPrograms.value = LoadingState(unearthedPrograms.value?.data)
                }
                .subscribe({ programsList ->
                    unearthedPrograms.value = SuccessState(programsList)
                },
                    { error ->
                        unearthedPrograms.value = ErrorResource(
                            error,
                            unearthedPrograms.value?.data
                        )
                        Logger.log("Error loading Programs " + error.message)
                    })
        )
    }

    /**
     * Feature tile results are placed after all show rows and podcasts, just before any error row.
     */
    private fun loadFeatureItems() {
        addCompositeDisposable(
            onDemandRepository.loadFeatureTiles(allShows = true)
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { featureItems.value = LoadingState(featureItems.value?.data) }
                .subscribe({ featureItemsList ->
                    featureItems.value = SuccessState(featureItemsList)
                },
                    { error ->
                        featureItems.value = ErrorResource(error, featureItems.value?.data)
                        Logger.log("Error loading Feature Tiles " + error.message)
                    })
        )
    }

    /**
     * Builds a single list of Content items from all API results.
     *
     * @return A [List] of the relevant [HomeItem] instances
     */
    private fun buildItems(): List<HomeItem> {
        // Reads the current value of every feed and of errors, so the result is the same no matter
        // which source triggered the rebuild.
        return combineResources(
            rails.value,
            tripleJPrograms.value,
            doubleJPrograms.value,
            unearthedPrograms.value,
            podcasts.value,
            featureItems.value,
            errors.value
        )
    }

    /**
     * Combines the different network results into a list of [HomeItem] objects.
     *
     */
    private fun combineResources(
        railsResource: Resource<List<RailDto>, Throwable>?,
        tripleJProgramsResource: Resource<List<ProgramDto>, Throwable>?,
        doubleJProgramsResource: Resource<List<ProgramDto>, Throwable>?,
        unearthedProgramsResource: Resource<List<ProgramDto>, Throwable>?,
        podcastsResource: Resource<List<ProgramDto>, Throwable>?,
        featureItemsResource: Resource<List<FeatureItemDto>, Throwable>?,
        error: Throwable?
    ): List<HomeItem> {

        // Sections are added in a fixed order: rail tiles, Triple J, Double J, Unearthed,
        // podcasts, feature tiles, then the error row. For example, with two rails loaded, Triple
        // J loading, the other rows successful but empty, and feature tiles failed with no earlier
        // data, the list holds two rail tiles, one Triple J placeholder and an ErrorItem, four
        // entries in all.
        val items: MutableList<HomeItem> = mutableListOf()

        // Rail tiles depend only on data, not on state. A reload or a failure that kept earlier
        // rails still shows them, and a first load shows nothing for rails rather than a
        // placeholder.
        railsResource?.data?.run {
            if (!this.isNullOrEmpty()) {
                items.addAll(this.map { FeatureTileMapper.mapRail(it) })
            }
        }

        tripleJProgramsResource?.run {
            // For show rows, loading takes precedence over kept data: during a reload the row goes
            // back to five placeholders even if it already had shows.
            if (this is LoadingState) {
                items.add(
                    ShowListPlaceholderItem(
                        ContentSection.PROGRAMS_TRIPLE_J,
                        placeholders
                    )
                )
            } else {
                // Success and error states both show their data. An error with no earlier data, or
                // an empty list, leaves the row out entirely.
                this.data?.run {
                    if (!this.isNullOrEmpty()) {
                        items.add(
                            HomeShowListItem(
                                ContentSection.PROGRAMS_TRIPLE_J,
                                titleRes = R.string.brand_triple_j,
                                showList = this
                            )
                        )
                    }
                }
            }
        }

        // Same rules as the Triple J row: a placeholder while loading, otherwise the shows if
        // there are any.
        doubleJProgramsResource?.run {
            if (this is LoadingState) {
                items.add(
                    ShowListPlaceholderItem(
                        ContentSection.PROGRAMS_DOUBLE_J,
                        placeholders
                    )
                )
            } else {
                this.data?.run {
                    if (!this.isNullOrEmpty()) {
                        items.add(
                            HomeShowListItem(
                                ContentSection.PROGRAMS_DOUBLE_J,
                                titleRes = R.string.brand_double_j,
                                showList = this
                            )
                        )
                    }
                }
            }
        }

        // Same rules again, with the shorter Unearthed title resource.
        unearthedProgramsResource?.run {
            if (this is LoadingState) {
                items.add(
                    ShowListPlaceholderItem(
                        ContentSection.PROGRAMS_UNEARTHED,
                        placeholders
                    )
                )
            } else {
                this.data?.run {
                    if (!this.isNullOrEmpty()) {
                        items.add(
                            HomeShowListItem(
                                ContentSection.PROGRAMS_UNEARTHED,
                                titleRes = R.string.brand_triple_j_unearthed_short,
                                showList = this
                            )
                        )
                    }
                }
            }
        }

        // Podcasts follow the show-row rules but use their own section and title.
        podcastsResource?.run {
            if (this is LoadingState) {
                items.add(
                    ShowListPlaceholderItem(
                        ContentSection.PODCASTS,
                        placeholders
                    )
                )
            } else {
                this.data?.run {
                    if (!this.isNullOrEmpty()) {
                        items.add(
                            HomeShowListItem(
                                ContentSection.PODCASTS,
                                titleRes = R.string.ondemand_podcasts,
                                showList = this
                            )
                        )
                    }
                }
            }
        }

        featureItemsResource?.run {
            if (this is LoadingState) {
                // While feature tiles load, a single NoSourceState entry stands in for the whole
                // section, not one per tile.
                items.add(NoSourceState.instance)
            } else {
                this.data?.run {
                    // No emptiness check is needed here, since an empty list maps to nothing
                    // added. Kept data still shows when the latest load failed.
                    items.addAll(this.map { FeatureTileMapper.mapFeatureItem(it) })
                }
            }
        }

        error?.run {
            // The error row always comes last and appears whenever errors holds a value, even if
            // every section also shows kept data.
            items.add(ErrorItem(this))
        }

        // Returns a read-only copy, so the builder list built above is never what observers
        // receive.
        return items.toList()
    }

    private fun findFirstError(): Throwable? {
        // Only ErrorResource states count; loading or success states fall through to the next
        // feed. The priority is rails, Triple J, Double J, Unearthed, podcasts, feature tiles. The
        // result is null when no feed is in error.
        return (rails.value as? ErrorResource<*, *>)?.errorData as Throwable?
            ?: (tripleJPrograms.value as? ErrorResource<*, *>)?.errorData as Throwable?
            ?: (doubleJPrograms.value as? ErrorResource<*, *>)?.errorData as Throwable?
            ?: (unearthedPrograms.value as? ErrorResource<*, *>)?.errorData as Throwable?
            ?: (podcasts.value as? ErrorResource<*, *>)?.errorData as Throwable?
            ?: (featureItems.value as? ErrorResource<*, *>)?.errorData as Throwable?
    }
}
