package unnamed

/**
 * An on-demand item known by its identity: a program or a station.
 */
sealed class DestinationBase : OnDemandDestination()
