package unnamed

/**
 * The on-demand tab's home screen.
 */
object OnDemandHomeDestination : OnDemandDestination()
