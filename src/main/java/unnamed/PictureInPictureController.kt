package unnamed

import android.graphics.Rect

/**
 * Declares picture-in-picture operations: an availability check, enabling, and switching with
 * optional launch bounds and content width and height defaulting to 16 and 9.
 */
interface PictureInPictureController {
    fun isPictureInPictureAvailable(): Boolean
    fun setPipEnabled(pipEnabled: Boolean)
    fun switchToPiP(
        pipEnabled: Boolean,
        launchBounds: Rect? = null,
        contentWidth: Int = 16,
        contentHeight: Int = 9,
    )

    companion object
}
