/*
 * Provides built-in H100 defaults: the station configuration used when remote JSON is blank or
 * invalid, and a station index that wraps DEFAULT_H100_STATION_LOCATION_INDEX.
 */
@file:JvmName("H100RadioStationKt")

package au.net.rentatia.triplej.core.utils.firebase

const val DEFAULT_H100_STATION_LOCATION_INDEX = 1

/**
 * The paths are relative and keep brace placeholders such as {limit} as literal text.
 */
val DEFAULT_H100_RADIO_STATION = H100RadioStation(
        name = "h100",
        streamsUrl = "/terminus/api/v2/content/papi/services/h100",
        nowPlayingUrl = "/terminus/api/v2/content/mapi/live/h100",
        recentTracksUrl = "/terminus/api/v2/search/mapi?service=h100&from={fromTimeStamp}&to={toTimeStamp}&limit={limit}",
        programUrl = "/terminus/api/v2/search/papi?from={fromTimeStamp}&to={toTimeStamp}&service=h100"
)

val DEFAULT_H100_STATION_INDEX = H100StationIndex(StationLocation(DEFAULT_H100_STATION_LOCATION_INDEX))
