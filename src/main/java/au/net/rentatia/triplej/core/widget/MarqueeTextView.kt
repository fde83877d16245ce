/*
 * Keeps this single-line text view selected from construction, tells callers it is always focused,
 * and passes only focus gains to the superclass.
 */
package au.net.rentatia.triplej.core.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that always reports itself as focused and is selected, so a Marquee animation keeps running.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        isSelected = true
        isSingleLine = true
    }

    override fun isFocused(): Boolean = true

    /**
     * A focus loss never reaches the superclass, so it never reacts to losing focus.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        }
    }

    /**
     * Window focus losses are dropped in the same way.
     */
    override fun onWindowFocusChanged(focused: Boolean) {
        if (focused) {
            super.onWindowFocusChanged(focused)
        }
    }
}
