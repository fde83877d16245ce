/*
 * Singleton list item with a fixed key and padding dimension resource.
 */
package unnamed

object TrackListHeader : ListItem() {
    override val key: String
        get() = "EXTENDED_PLAYER_EPISODE_TRACK_LIST_HEADER"

    override val padding: Int
        get() = R.dimen.padding
}
