package unnamed

internal object EpisodeTrackPlaceholderItem : NoArgBase() {
    /**
     * Constant label; every use shares this one instance.
     */
    override fun getLabel(): String = "EPISODE_TRACK_PLACEHOLDER_ITEM"
}
