package unnamed

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationState

/**
 * Delegates everything to the supplied decay spec and keeps no state of its own.
 */
class DecayAnimation constructor(
    private val decayAnimationSpec: DecayAnimationSpec<Float>
) : AnimationRunner<Float, AnimationVector1D> {
    /**
     * Decay animation is used to decelerate movement when scrolling fling is happening.
     *
     * @param scope scroll scope the animation runs in
     * @param offset current offset of scrolling
     * @param velocity starting velocity
     * @param onAnimationStep animation frame callback
     */
    override suspend fun animate(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): AnimationState<Float, AnimationVector1D> {
        // The state always starts at zero with the given velocity; the offset is passed to
        // animateDecay separately.
        return scope.animateDecay(
            offset,
            AnimationState(0f, velocity),
            decayAnimationSpec,
            onAnimationStep
        )
    }
}
