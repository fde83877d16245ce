package au.net.rentatia.triplej.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.StyleableIds

/**
 * A Helper that allows to specify an aspect ratio of referenced view(s)
 * that will apply based on given width threshold.
 *
 * Note that the given aspect ratio would only apply to ids of referenced views,
 * not to this Helper's view.
 */
class ConditionalAspectRatioHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    var onThresholdChangedListener: ((isAboveThreshold: Boolean) -> Unit)? = null

    /**
     * A value of -1, the default when the attribute is missing or there are no attrs, keeps
     * isContainerWide always false, so only baseAspectRatio is ever applied.
     */
    private val widthBreakpoint: Int
    private val baseAspectRatio: String?
    private val conditionalAspectRatio: String?

    private var lastWideState: Boolean? = null
    /**
     * Set in v when the wide state flips and cleared in r, so the listener fires at most once per
     * flip.
     */
    private var notifyPending: Boolean = false

    init {
        if (attrs != null) {
            val array =
                this.context.obtainStyledAttributes(attrs, StyleableIds.ConditionalAspectRatioHelper)
            widthBreakpoint = array.getDimensionPixelOffset(
                StyleableIds.ConditionalAspectRatioHelper_widthBreakpoint,
                -1
            )
            baseAspectRatio =
                array.getString(StyleableIds.ConditionalAspectRatioHelper_baseAspectRatio)
            conditionalAspectRatio =
                array.getString(StyleableIds.ConditionalAspectRatioHelper_conditionalAspectRatio)
            array.recycle()
        } else {
            widthBreakpoint = -1
            baseAspectRatio = null
            conditionalAspectRatio = null
        }
    }

    override fun r(container: ConstraintLayout) {
        super.r(container)
        // Notifies the listener once after the threshold state has changed.
        if (notifyPending) {
            // Reports the most recent state; nothing is called when no listener is set, but the
            // flag is still cleared.
            lastWideState?.let { onThresholdChangedListener?.invoke(it) }
            notifyPending = false
        }
    }

    override fun v(container: ConstraintLayout) {
        super.v(container)
        val wide = isContainerWide(container)
        // lastWideState starts as null, so the first pass always applies a ratio; later passes
        // change the ratios only when the state flips.
        if (lastWideState != wide) {
            notifyPending = true
            lastWideState = wide
            // Applies the aspect ratio matching the container width to the referenced views.
            val ratio = if (wide) conditionalAspectRatio else baseAspectRatio
            // Ids with no matching view in the container are skipped; a missing ratio attribute
            // sets null.
            mIds.forEach { id ->
                (container.getViewById(id)?.layoutParams as ConstraintLayout.LayoutParams?)?.dimensionRatio =
                    ratio
            }
        }
    }

    private fun isContainerWide(container: ConstraintLayout): Boolean {
        val width = container.width
        // Needs a positive breakpoint and a strictly wider container: with a breakpoint of 600px,
        // a width of 600 is not wide and 601 is.
        return widthBreakpoint > 0 && width > widthBreakpoint
    }
}
