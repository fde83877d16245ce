package unnamed

/**
 * Receives clicks on content in the home lists; [rail] is the rail it sits in, or null outside a
 * rail.
 */
interface FeatureRailItemListener {
    fun onItemClicked(item: OnDemandHomeItem, rail: RailItem?)
}
