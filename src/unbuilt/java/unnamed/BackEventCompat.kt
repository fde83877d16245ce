/*
 * Holds one back-gesture event's touch position, progress and swipe edge as read-only values. It
 * is built either directly or from a platform BackEvent through BackEventHelper, and toString
 * prints all four.
 */
package unnamed

import android.window.BackEvent

class BackEventCompat {
    val touchX: Float

    val touchY: Float

    val swipeEdge: Int

    override fun toString(): String {
        return "BackEventCompat{" +
            "touchX=" + touchX +
            ", touchY=" + touchY +
            ", progress=" + progress +
            ", swipeEdge=" + swipeEdge +
            '}'
    }

    companion object

    val progress: Float

    /**
     * The platform-event constructor delegates here, so all four vals are assigned only in this
     * body.
     */
    constructor(
        touchX: Float,
        touchY: Float,
        progress: Float,
        swipeEdge: Int
    ) {
        this.touchX = touchX
        this.touchY = touchY
        this.progress = progress
        this.swipeEdge = swipeEdge
    }

    /**
     * @param backEvent a platform `BackEvent`
     */
    constructor(backEvent: BackEvent) : this(
        BackEventHelper.touchX(backEvent),
        BackEventHelper.touchY(backEvent),
        BackEventHelper.progress(backEvent),
        BackEventHelper.swipeEdge(backEvent)
    )
}
