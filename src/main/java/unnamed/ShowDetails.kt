/*
 * Immutable data holder for a show's details: item description, title, optional images, text,
 * presenters, playlist and station. brandImageRef is a read-only alias that returns brandImage.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

data class ShowDetails(
  val itemDescription: OnDemandItemDescription,
  val targetItemDescription: OnDemandItemDescription? = null,
  val title: String,
  val coverImage: BrandImage? = null,
  val brandImage: BrandImage? = null,
  val description: String? = null,
  val schedule: String? = null,
  val presenters: List<NamedItem>? = null,
  val playlistCollection: OnDemandItemDescription? = null,
  val stationDetails: OnDemandStationDetails? = null,
) {
  val brandImageRef: BrandImage? get() = brandImage
}
