/*
 * Single list item acting as a header with a fixed key.
 */
package unnamed

object ExtendedPlayerOtherEpisodesHeader : ListItem() {
    override val key: String = "EXTENDED_PLAYER_OTHER_EPISODES_LIST_HEADER"
}
