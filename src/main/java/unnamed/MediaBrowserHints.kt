package unnamed

import androidx.media.utils.MediaConstants

/**
 * The root extras a media browser client reads: that content styles are supported, and the
 * default style of browsable and playable items.
 */
object MediaBrowserHints {
    fun slicableRootKey(): String = "android.media.browse.CONTENT_STYLE_SUPPORTED"

    fun browsableHintKey(): String = MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_BROWSABLE

    fun playableHintKey(): String = MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_PLAYABLE

    fun listItemStyle(): Int = MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_LIST_ITEM
}
