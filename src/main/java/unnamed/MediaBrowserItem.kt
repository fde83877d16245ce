package unnamed

import au.net.rentatia.triplej.core.models.AndroidStringResource
import au.net.rentatia.triplej.core.models.ImageResource

/**
 * A node of the media browser tree (Android Auto): a playable item, or one with display extras
 * that can be browsed into.
 */
sealed class MediaBrowserItem {
    abstract val mediaId: String
    abstract val title: AndroidStringResource
    abstract val subtitle: AndroidStringResource?
    abstract val description: AndroidStringResource?
    abstract val image: ImageResource?

    data class MediaSourceBasic(
        override val mediaId: String,
        override val title: AndroidStringResource,
        override val subtitle: AndroidStringResource?,
        override val description: AndroidStringResource?,
        override val image: ImageResource?
    ) : MediaBrowserItem()

    /**
     * [layout] is how the browser should lay out this node's children.
     */
    data class MediaSourceWithExtras(
        override val mediaId: String,
        override val title: AndroidStringResource,
        override val subtitle: AndroidStringResource?,
        override val description: AndroidStringResource?,
        override val image: ImageResource?,
        val layout: ViewLayout? = null
    ) : MediaBrowserItem()
}

enum class ViewLayout {
    LIST,
    GRID
}
