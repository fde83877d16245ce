/*
 * Tracks hover, focus and drag interactions and animates one alpha value that draw uses to paint a
 * circle. handleInteraction keeps a list of active start events and removes each one when its
 * matching end event arrives. Whenever the last active entry changes, it launches an animation in
 * the caller's scope. draw reads the current animated alpha on each call and paints nothing while
 * it is zero.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * bounded chooses whether the circle is clipped to the draw area. rippleAlpha is read only when a
 * new interaction becomes current, so a changed alpha applies from the next change onward.
 */
class StateLayer(private val bounded : Boolean, private val rippleAlpha: () -> RippleAlpha) {
    /**
     * Active interactions in arrival order. End events remove their start by equality, and an end
     * with no matching start removes nothing.
     */
    private val interactions: MutableList<Interaction> = mutableListOf<Interaction>()
    private var currentInteraction: Interaction? = null
    private val animatedAlpha: Animatable<Float, AnimationVector1D> = Animatable(0.0f)

    fun DrawScope.draw(radius : Float, color: Color) {
        val alpha = animatedAlpha.value
        if (alpha > 0.0f) {
            // The given color's own alpha is replaced by the animated value, not multiplied with
            // it.
            val modulatedColor = color.copy(alpha = alpha)
            if (bounded) {
                // Keep the layer inside the component bounds
                clipRect {
                    drawCircle(color = modulatedColor, radius = radius)
                }
            } else {
                drawCircle(color = modulatedColor, radius = radius)
            }
        }
    }

    fun handleInteraction(`interaction`: Interaction, `scope` : CoroutineScope) {
        val isHover = interaction is HoverInteraction.Enter
        when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
        }
        // The most recent interaction that is still active decides the layer's alpha
        val newInteraction: Interaction? = interactions.lastOrNull()
        // Only a change of the topmost entry starts an animation. Example: hover then focus gives
        // [hover, focus] and animates to focusedAlpha. A later hover exit leaves [focus], so the
        // top is unchanged and nothing restarts.
        if (currentInteraction != newInteraction) {
            if (newInteraction != null) {
                val alpha = rippleAlpha.invoke()
                // The target follows the topmost interaction that is still active.
                val targetAlpha = if (newInteraction is HoverInteraction.Enter) alpha.hoveredAlpha else if (newInteraction is FocusInteraction.Focus) alpha.focusedAlpha else if (newInteraction is DragInteraction.Start) alpha.draggedAlpha else 0.0f
                val incomingAnimationSpec = StateLayerAnimations.animationSpecFor(newInteraction)
                // Each change launches a new coroutine. Animatable.animateTo cancels an animation
                // already running on the same Animatable, so the latest target wins.
                scope.launch {
                    animatedAlpha.animateTo(targetAlpha, incomingAnimationSpec)
                }
            } else {
                // When the list empties, the fade to zero uses a spec chosen from the interaction
                // that was current until now.
                val outgoingAnimationSpec = StateLayerAnimations.exitSpecFor(currentInteraction)
                scope.launch {
                    animatedAlpha.animateTo(0.0f, outgoingAnimationSpec)
                }
            }
            // This is set after launching, so the next event compares against this interaction.
            currentInteraction = newInteraction
        }
    }
}
