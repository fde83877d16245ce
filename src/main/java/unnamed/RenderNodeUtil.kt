/*
 * Discards a RenderNode's display list; callers must guard the API level themselves.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.RenderNode

object RenderNodeUtil {
    @SuppressLint("NewApi")
    fun clearDisplayList(renderNode: RenderNode) {
        renderNode.discardDisplayList()
    }
}
