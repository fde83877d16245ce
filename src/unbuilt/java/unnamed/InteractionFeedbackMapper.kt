/*
 * Picks the animation spec for the start and the end of an interaction effect from the kind of
 * Compose Interaction given. Press, NoOpPlaceholder, hover and focus interactions map to specs
 * from InteractionAnimationSpecs, and any other interaction maps to null.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.animation.core.AnimationSpec

internal object InteractionFeedbackMapper {
    /**
     * Any other interaction, such as a press release or cancel, returns null, meaning no start
     * animation.
     */
    internal fun selectStartAnimation(interaction: Interaction): AnimationSpec<DpConverter>? {
        // Every matched branch returns the same start() spec, so the order of the branches does
        // not change the result.
        return when (interaction) {
            is PressInteraction.Press -> InteractionAnimationSpecs.start()
            is NoOpPlaceholder -> InteractionAnimationSpecs.start()
            is HoverInteraction -> InteractionAnimationSpecs.start()
            is FocusInteraction -> InteractionAnimationSpecs.start()
            else -> null
        }
    }

    /**
     * The cases match selectStartAnimation, except that a HoverInteraction ends with hoverEnd()
     * rather than end(), and any unmatched interaction returns null.
     */
    internal fun selectEndAnimation(interaction: Interaction): AnimationSpec<DpConverter>? {
        return when (interaction) {
            is PressInteraction.Press -> InteractionAnimationSpecs.end()
            is NoOpPlaceholder -> InteractionAnimationSpecs.end()
            is HoverInteraction -> InteractionAnimationSpecs.hoverEnd()
            is FocusInteraction -> InteractionAnimationSpecs.end()
            else -> null
        }
    }
}
