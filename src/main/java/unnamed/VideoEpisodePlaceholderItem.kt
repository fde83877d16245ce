/*
 * A single list item whose label is a fixed placeholder string.
 */
package unnamed

internal object VideoEpisodePlaceholderItem : ListItemBase() {
    override val label: String
        get() = "VIDEO_EPISODE_PLACEHOLDER_ITEM"
}
