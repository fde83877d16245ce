/*
 * Reads and sets the user's favourite shows: the whole list and one show's state come back as
 * Singles, and a change is set directly.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import io.reactivex.rxjava3.core.Single

/**
 * The user's favourite shows.
 */
interface FavouriteShowsService {

    fun observeFavourites(): Single<List<OnDemandItemDescription>>

    fun checkFavourite(showId: OnDemandItemDescription): Single<Boolean>

    fun setFavourite(showId: OnDemandItemDescription, isFavourite: Boolean)
}
