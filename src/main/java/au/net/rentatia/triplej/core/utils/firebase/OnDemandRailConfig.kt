/*
 * Holds one on-demand rail's settings as read-only values, with each optional field defaulting to
 * null when left out.
 */
package au.net.rentatia.triplej.core.utils.firebase

data class OnDemandRailConfig(
    val id: String,
    val showOnAllShows: Boolean,
    val showOnTheLatest: Boolean,
    val position: Int,
    val title: String,
    val collectionId: String,
    val backgroundSolid: String? = null,
    val backgroundImage: String? = null,
    val maxItems: Int? = null,
    val seeAllDeeplink: String? = null,
    val analyticsTag: String? = null
)
