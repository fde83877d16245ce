/*
 * Declares a singleton, extending NoArgBase, whose label is a fixed constant string.
 */
package unnamed

internal object EpisodeTrackPlaceholderItem : NoArgBase() {
    override val label: String get() = "EPISODE_TRACK_PLACEHOLDER_ITEM"
}
