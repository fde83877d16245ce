package unnamed

/**
 * A place in the on-demand tab.
 */
abstract class OnDemandDestination : BaseNavigation()
