/*
 * Clears a RenderNode's render effect by setting it to null.
 */
package unnamed

import android.graphics.RenderNode

object RenderEffectClearer {
    fun setRenderEffect(renderNode: RenderNode, target: RenderTarget) {
        renderNode.setRenderEffect(null)
    }
}
