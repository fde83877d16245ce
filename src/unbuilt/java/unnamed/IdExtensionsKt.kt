/*
 * Maps a StationInfo to a Station by looking up its id.
 */
package unnamed

public fun StationInfo.toLocale(): Station =
  Station.fromId(id)
