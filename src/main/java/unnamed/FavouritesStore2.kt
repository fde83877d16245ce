/*
 * Contract for listing favourite on-demand items and for checking or setting one item's favourite
 * flag.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

interface FavouritesStore2 {
  val favourites: List<OnDemandItemDescription>

  fun isFavourite(item: OnDemandItemDescription): Boolean

  fun setFavourite(item: OnDemandItemDescription, isFavourite: Boolean)
}
