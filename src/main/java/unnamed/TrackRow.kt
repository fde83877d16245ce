package unnamed

/**
 * A track played in the playing episode, which can be added to a streaming service.
 */
data class TrackRow(val track: PlayerTrack) : ListItem() {
    override val key: String
        get() = "EXTENDED_PLAYER_TRACK_${track.id.value}_${track.elapsed.seconds}"
}
