package unnamed

import au.net.rentatia.terminus.domain.model.AbcThumbnail
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

/**
 * The descriptive part of a program or teaser. A teaser's [targetItemDescription] is the program it
 * stands for; [playlistCollection] is the program's collection of playlists, when it has one.
 */
data class OnDemandProgramDetails(
    val itemDescription: OnDemandItemDescription,
    val targetItemDescription: OnDemandItemDescription?,
    val title: String,
    val thumbnail: AbcThumbnail?,
    val description: String?,
    val schedule: String?,
    val presenters: List<OnDemandContributor>,
    val playlistCollection: OnDemandItemDescription?,
    val stationDetails: OnDemandStationDetails?
)
