package unnamed

/**
 * The station that publishes an On Demand item, with its display title when the API gives one.
 */
data class OnDemandStationDetails(
    val stationType: ChannelType,
    val title: String?
)
