package unnamed

/**
 * A horizontal rail of content in the On Demand home lists.
 */
abstract class RailItem : HomeItem() {
    abstract val _id: String
    abstract val title: String
    abstract val position: Int
    abstract val backgroundSolid: String?
    abstract val backgroundImage: String?
    abstract val seeAllDeeplink: String?
    abstract val analyticsTag: String?
    abstract val collection: List<OnDemandHomeItem>
}
