package unnamed

import au.net.rentatia.triplej.core.utils.firebase.OnDemandRailConfig

/**
 * A rail of the On Demand home: its configuration and the items of its collection.
 */
data class RailDto(
    val id: String,
    val title: String,
    val position: Int,
    val backgroundSolid: String?,
    val backgroundImage: String?,
    val seeAllDeeplink: String?,
    val analyticsTag: String?,
    val items: List<StandaloneContentItem>
)

fun OnDemandRailConfig.toRail(items: List<StandaloneContentItem>): RailDto =
    RailDto(
        id = id,
        title = title,
        position = position,
        backgroundSolid = backgroundSolid,
        backgroundImage = backgroundImage,
        seeAllDeeplink = seeAllDeeplink,
        analyticsTag = analyticsTag,
        items = items
    )
