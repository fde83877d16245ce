package unnamed

import androidx.media.utils.MediaConstants

/**
 * The extras of one browsable item that set how its children are laid out.
 */
object MediaIds {
    fun browsableStyleKey(): String = MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_BROWSABLE

    fun playableStyleKey(): String = MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_PLAYABLE

    fun listStyle(): Int = MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_LIST_ITEM

    fun gridStyle(): Int = MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_GRID_ITEM
}
