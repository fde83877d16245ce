package unnamed

/**
 * The header above the episodes that play next in the On Demand player's list.
 */
object UpNextHeader : ListItem() {
    override val key: String = "EXTENDED_PLAYER_UP_NEXT_LIST_HEADER"
}
