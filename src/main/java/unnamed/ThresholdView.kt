package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * An invisible view that reports whether its width is at least the dimension
 * ondemand_wide_layout_threshold: once a listener is set, and whenever its width crosses it.
 */
class ThresholdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val threshold = resources.getDimensionPixelSize(R.dimen.ondemand_wide_layout_threshold)
    private var listener: ((Boolean) -> Unit)? = null
    private var isAboveThreshold: Boolean? = null

    fun setOnThresholdChangedListener(listener: (Boolean) -> Unit) {
        this.listener = listener
        isAboveThreshold = null
        if (width > 0) report(width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        report(w)
    }

    private fun report(width: Int) {
        val above = width >= threshold
        if (above != isAboveThreshold) {
            isAboveThreshold = above
            listener?.invoke(above)
        }
    }
}
