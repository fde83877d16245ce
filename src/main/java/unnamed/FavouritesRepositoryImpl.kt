/*
 * Keeps a lazily filled in-memory copy of favourite items in front of FavouritesStore2.
 * observeFavourites loads the copy from storage once; until then checkFavourite asks storage and
 * setFavourite writes straight to it.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages favourites for OnDemandItemDescription, keeping an in-memory list in sync with storage.
 */
@Singleton
class FavouritesRepositoryImpl @Inject constructor(private val favouritesStorage: FavouritesStore2) : FavouriteShowsService {
    /**
     * Null until observeFavourites first succeeds; null selects the storage fallbacks.
     */
    private var favourites: MutableList<OnDemandItemDescription>? = null

    override fun observeFavourites(): Single<List<OnDemandItemDescription>> =
        Single.create<List<OnDemandItemDescription>> {
            it.onSuccess(
                favourites
                    ?: favouritesStorage.favourites
            )
        }
            .doOnSuccess {
                // Stores a mutable copy so setFavourite can edit the cache in place.
                favourites = it.toMutableList()
            }

    override fun checkFavourite(showId: OnDemandItemDescription): Single<Boolean> =
        Single.create<Boolean> { it.onSuccess(containsShow(showId)) }

    /**
     * Until favourites is first loaded, favourites is null and this call does not update the list
     * but still writes the change to storage.
     */
    override fun setFavourite(showId: OnDemandItemDescription, isFavourite: Boolean) {
        if (isFavourite) {
            val existing =
                favourites?.find { it.id == showId.id }
            // An id already cached is skipped, so duplicates cause no storage write.
            if (existing == null) {
                favourites?.add(showId)
                favouritesStorage.setFavourite(showId, true)
            }
        } else {
            // Each cached entry with a matching id is cleared in storage using the cached object,
            // not the argument.
            favourites?.filter { it.id == showId.id }?.forEach {
                favouritesStorage.setFavourite(
                    it, false
                )
            }
            favourites?.removeAll { isSameShow(showId, it) }
            // With no cache, the argument itself is cleared in storage.
            if (favourites == null) favouritesStorage.setFavourite(showId, false)
        }
    }

    private fun containsShow(showId: OnDemandItemDescription): Boolean = favourites?.any { it.id == showId.id }
        ?: favouritesStorage.isFavourite(showId)

    private fun isSameShow(showId: OnDemandItemDescription, it: OnDemandItemDescription) =
        it.id == showId.id
}
