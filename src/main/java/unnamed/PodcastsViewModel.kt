/*
 * Loads all podcasts on a background source and publishes them as a loading, success or error
 * resource; retry runs the same load again.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * Every podcast show, for the all-podcasts screen; loads when created.
 */
class PodcastsViewModel @Inject constructor(
    private val onDemandRepository: OnDemandRepository2,
    private val schedulerProvider: DataSources
) : BaseViewModel2() {

    /**
     * Starts as loading with no data, so observers see a loading state before the first fetch
     * ends.
     */
    private val mutableShows = MutableLiveData<Resource<List<ProgramDto>?, Throwable>>(LoadingState())

    val shows: LiveData<Resource<List<ProgramDto>?, Throwable>>
        get() = mutableShows

    init {
        loadShows()
    }

    fun retry() {
        loadShows()
    }

    /**
     * Loading and error states carry the shows loaded before, so a retry or a failure keeps the
     * earlier list available.
     */
    private fun loadShows() {
        addCompositeDisposable(
            onDemandRepository.loadAllPodcasts()
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { mutableShows.value = LoadingState(mutableShows.value?.data) }
                .subscribe(
                    { shows -> mutableShows.value = SuccessState(shows) },
                    { error -> mutableShows.value = ErrorResource(error, mutableShows.value?.data) }
                )
        )
    }
}
