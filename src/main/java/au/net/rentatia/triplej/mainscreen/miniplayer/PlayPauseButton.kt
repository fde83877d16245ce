/*
 * Animates a play/pause button from one progress value: assigning animationProgress stores it and
 * at once restyles three child image views, scaling one and fading two.
 */
package au.net.rentatia.triplej.mainscreen.miniplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.max

import au.net.rentatia.triplej.R
import unnamed.ViewIds

class PlayPauseButton(context: Context, attributeset: AttributeSet) : ConstraintLayout(context, attributeset) {

    @Keep
    var animationProgress: Float = 0f
        set(value) {
            field = value
            setAnimationProgressInternal(value)
        }

    // Fades in the dark circle while the background shrinks and the light circle fades out.
    private fun setAnimationProgressInternal(value: Float) {
        // The children are looked up on every update, and the !! makes a missing id throw, so all
        // three views must already be in the layout.
        val backgroundCircle = findViewById<ImageView>(ViewIds.play_pause_button_background)!!
        val lightCircle = findViewById<ImageView>(R.id.play_pause_button_light_circle)!!
        val darkCircle = findViewById<ImageView>(R.id.play_pause_button_dark_circle)!!
        darkCircle.alpha = value

        // At 0.5 the background is half size, the dark circle half visible and the light circle at
        // alpha 0.4, which reaches zero from 0.9 upward.
        val progressReverse = 1 - value
        backgroundCircle.scaleX = progressReverse
        backgroundCircle.scaleY = progressReverse

        lightCircle.alpha = max(0.9f - value, 0f)
    }
}
