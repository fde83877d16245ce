/*
 * An animation spec with a fixed duration and delay in milliseconds, whose length in nanoseconds
 * ignores start, target and velocity.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

interface TimedAnimationSpec<V : AnimationVector> : VectorAnimationSpec<V> {
    fun getDurationMillis(): Int

    fun getDelayMillis(): Int

    /**
     * 300ms plus a 50ms delay gives 350,000,000 nanoseconds.
     */
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return ((getDurationMillis() + getDelayMillis()).toLong()) * 1_000_000
    }
}
