/*
 * An EdgeEffect that sums the deltas passed to accumulate and releases once the total passes one
 * dp in either direction. Absorb, pull and release all reset the total to zero.
 */
package unnamed

import android.content.Context
import android.widget.EdgeEffect
import kotlin.math.abs

class ThresholdEdgeEffect(context: Context) : EdgeEffect(context) {

    val maxDistance = DensityProvider.from(context)
        .toPx(DpConverter.dp(1))
    var pullDistance = 0f

    fun accumulate(delta: Float) {
        pullDistance += delta
        // At a density where one dp is 3 px, deltas of 2 and then 2 reach 4 and trigger the
        // release.
        if (abs(pullDistance) > maxDistance) {
            onRelease()
        }
    }

    override fun onAbsorb(velocity: Int) {
        pullDistance = 0f
        super.onAbsorb(velocity)
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance, displacement)
    }

    @Deprecated("Deprecated in Java")
    override fun onPull(deltaDistance: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance)
    }

    override fun onRelease() {
        pullDistance = 0f
        super.onRelease()
    }
}
