/*
 * Repeats a timed keyframe spec a set number of times, either restarting each pass or reversing on
 * alternate passes. Value and velocity queries map overall play time to a time inside one pass and
 * hand it to the wrapped keyframes.
 */
package unnamed

import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.AnimationVector

class RepeatableAnimation<V : AnimationVector>(
    private val iterations: Int,
    private val keyframes: TimedAnimationSpec<V>,
    private val repeatMode: RepeatMode,
    animationData: Long
) : VectorizedAnimationSpec<V> {

    init {
        if (!(iterations >= 1)) {
            throw IllegalArgumentException("Iterations count can't be less than 1")
        }
    }

    private val durationNanos: Long = (keyframes.durationMillis + keyframes.delayMillis) * 1000000L
    /**
     * animationData, in milliseconds, is added to play time in every calculation. Play time 0
     * therefore reads as that far into the sequence, and the total duration shrinks by the same
     * amount.
     */
    private val delayNanos: Long = animationData * 1000000L

    override fun getTotalDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): Long {
        return iterations * durationNanos - delayNanos
    }

    override fun getValueAtNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val iterationPlayTime = computeIterationPlayTime(playTimeNanos)
        return keyframes.getValueAtNanos(
            iterationPlayTime,
            initialValue,
            targetValue,
            getVelocityAt(playTimeNanos, initialValue, initialVelocity, targetValue),
        )
    }

    override fun getVelocityAtNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val iterationPlayTime = computeIterationPlayTime(playTimeNanos)
        return keyframes.getVelocityAtNanos(
            iterationPlayTime,
            initialValue,
            targetValue,
            getVelocityAt(playTimeNanos, initialValue, initialVelocity, targetValue),
        )
    }

    private fun computeIterationPlayTime(playTimeNanos: Long): Long {
        if (playTimeNanos + delayNanos <= 0L) return 0L

        // With 300 ms per pass, 3 iterations, Reverse and no offset: at 700 ms the index is 2,
        // which is even, so the time is 700 - 600 = 100 ms. At 400 ms the index is 1, which is
        // odd, so the time is 600 - 400 = 200 ms, played backwards.
        val currentIteration = (playTimeNanos + delayNanos) / durationNanos
        // If it's the last iteration, end value will be returned.
        val iterationPlayTime = minOf(currentIteration, iterations - 1L)
        val isIterationFlipped = repeatMode != RepeatMode.Restart && iterationPlayTime % 2 != 0L
        return if (isIterationFlipped) {
            (iterationPlayTime + 1) * durationNanos - (playTimeNanos + delayNanos)
        } else {
            (playTimeNanos + delayNanos) - iterationPlayTime * durationNanos
        }
    }

    private fun getVelocityAt(
        playTimeNanos: Long,
        initialValue: V,
        initialVelocity: V,
        targetValue: V
    ): V {
        // Once more than one pass has elapsed, the velocity given to keyframes is what this spec
        // reports where exactly one pass has elapsed. The recursion stops after one step, because
        // at that point initialVelocity is used.
        return if (playTimeNanos + delayNanos > durationNanos) {
            getVelocityAtNanos(
                durationNanos - delayNanos,
                initialValue,
                targetValue,
                initialVelocity
            )
        } else {
            initialVelocity
        }
    }
}
