package unnamed

/**
 * A station as the live tab shows it: its service info, the track playing now and the program on
 * air, each null until fetched.
 */
data class StationItem(
    val station: StationMediaInfo,
    val nowPlaying: TrackMetadata?,
    val airingStatus: ProgramInfo?
) {
    val id: String
        get() = station.id

    val stationId: String
        get() = station.id

    /**
     * A placeholder has no stream yet, so it can't be played.
     */
    val isAvailable: Boolean
        get() = station.streamUrl.isNotEmpty()
}
