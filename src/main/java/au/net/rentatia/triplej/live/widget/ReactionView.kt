package au.net.rentatia.triplej.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ReactionViewDelegate

/**
 * One emoji of the reaction bar. It grows while the finger is over it (highlight), pops when the
 * reaction is sent (select) and goes back to its resting size (reset). When the pop has finished
 * it tells its [delegate], which then accepts the next selection.
 */
class ReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var delegate: ReactionViewDelegate? = null

    fun highlight() {
        animate().cancel()
        animate()
            .scaleX(HIGHLIGHT_SCALE)
            .scaleY(HIGHLIGHT_SCALE)
            .translationY(-height * HIGHLIGHT_LIFT)
            .setDuration(ANIMATION_DURATION_MS)
            .start()
    }

    fun reset() {
        animate().cancel()
        animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setDuration(ANIMATION_DURATION_MS)
            .start()
    }

    fun select() {
        animate().cancel()
        animate()
            .scaleX(SELECT_SCALE)
            .scaleY(SELECT_SCALE)
            .translationY(0f)
            .setDuration(ANIMATION_DURATION_MS)
            .withEndAction {
                animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(ANIMATION_DURATION_MS)
                    .withEndAction { delegate?.unlockSelection() }
                    .start()
            }
            .start()
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 150L
        const val HIGHLIGHT_SCALE = 1.5f
        const val HIGHLIGHT_LIFT = 0.5f
        const val SELECT_SCALE = 1.8f
    }
}
