package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The user's favourite shows, for the favourites screen.
 */
class FavouritesViewModel @Inject constructor(
    private val onDemandRepository: OnDemandRepository2,
    private val schedulerProvider: DataSources
) : BaseViewModel2() {

    private val favourites = MutableLiveData<Resource<List<ProgramDto>, Throwable>>(LoadingState())

    fun favourites(): LiveData<Resource<List<ProgramDto>, Throwable>> = favourites

    /**
     * Loads the favourites again; the shows already shown stay while loading and on failure.
     */
    fun refresh() {
        addCompositeDisposable(
            onDemandRepository.loadFavouriteShows()
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { favourites.value = LoadingState(favourites.value?.data) }
                .subscribe(
                    { shows -> favourites.value = SuccessState(shows) },
                    { error -> favourites.value = ErrorResource(error, favourites.value?.data) }
                )
        )
    }
}
