package unnamed

/**
 * The station the player is on; null when it plays no station.
 */
fun PlayerState.toStationItem(): StationItem? = (mediaItem as? RadioStationMediaItem)?.stationItem
