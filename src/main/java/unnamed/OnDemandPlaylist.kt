/*
 * Groups a required on-demand item description with a nullable title, synopsis, cover image and
 * episode list, where the list defaults to null.
 */
package unnamed

import au.net.rentatia.terminus.domain.model.AbcThumbnail
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

data class OnDemandPlaylist(
    val itemDescription: OnDemandItemDescription,
    val title: String?,
    val synopsis: String?,
    val coverImage: AbcThumbnail?,
    val episodeList: List<OnDemandEpisode>? = null
)
