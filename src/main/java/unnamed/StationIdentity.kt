package unnamed

/**
 * A station's on-demand page, known by the station id.
 */
data class StationIdentity(
    val stationId: String,
) : DestinationBase()
