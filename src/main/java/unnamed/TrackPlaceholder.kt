package unnamed

/**
 * A track row shown while the playing episode's tracks load.
 */
object TrackPlaceholder : ListItem() {
    override val key: String = "EXTENDED_PLAYER_TRACK_PLACEHOLDER"
}
