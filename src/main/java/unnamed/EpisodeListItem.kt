package unnamed

/**
 * An episode row of an episode list, with whether it is playing and how far it was played.
 */
data class EpisodeListItem(
    val item: StandaloneContentItem,
    val isPlaying: Boolean,
    val progress: MediaProgress?
) : ListItem() {
    override val key: String
        get() = item.item.id
}
