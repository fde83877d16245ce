package unnamed

/**
 * A piece of content in the On Demand home lists: an audio episode, a video or an article.
 */
abstract class OnDemandHomeItem : HomeItem() {
    abstract val content: StandaloneContentItem
}

data class AudioEpisodeItem(override val content: StandaloneContentItem) : OnDemandHomeItem()

data class VideoItem(override val content: StandaloneContentItem) : OnDemandHomeItem()

data class HomeArticleItem(override val content: StandaloneContentItem) : OnDemandHomeItem()

/**
 * The home list item for the content's kind of item.
 */
fun StandaloneContentItem.map(): OnDemandHomeItem = when (item) {
    is AudioEpisode -> AudioEpisodeItem(this)
    is VideoEpisode -> VideoItem(this)
    is Article -> HomeArticleItem(this)
}
