/*
 * Declares a suspending animation run inside a ScrollScope that starts from an offset and a
 * velocity and reports each intermediate value to onAnimationStep.
 */
package unnamed

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.ScrollScope

internal interface AnimationRunner<T, V : AnimationVector> {
    suspend fun animate(scope: ScrollScope, offset: T, velocity: T, onAnimationStep: (T) -> Unit): AnimationResult<T, V>
}
