package unnamed

/**
 * An on-demand card opened within its parent program or station, either of which may be unknown.
 */
class OnDemandNestedDestination(
    val child: Card?,
    val parent: DestinationBase?,
) : OnDemandDestination()
