package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * How the Acknowledgement of Country fades in and out, and the label of that transition.
 */
object AcknowledgementOfCountryTransitions {
    val enter: EnterTransition = fadeIn(animationSpec = tween(durationMillis = 600))
    val exit: ExitTransition = fadeOut(animationSpec = tween(durationMillis = 300))
    const val transition: String = "AcknowledgementOfCountry"
}
