/*
 * Holds one home-screen rail as a RailItem: its display data, its position and the on-demand items
 * it lists.
 */
package unnamed

internal data class HomeVideoRailItem(
    override val _id: String,
    override val title: String,
    override val position: Int,
    override val backgroundSolid: String?,
    override val backgroundImage: String?,
    override val seeAllDeeplink: String?,
    override val analyticsTag: String?,
    override val collection: List<OnDemandHomeItem>,
) : RailItem()
