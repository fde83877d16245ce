/*
 * Lays out a RecyclerView grid whose span count is recomputed from a column width in pixels. The
 * grid starts with one span, and the constructor resolves the column width. Each layout pass sets
 * the span count before handing off to GridLayoutManager, but only when the size changed or a new
 * width was set.
 */
package au.net.rentatia.triplej.ondemand.ui

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * [GridLayoutManager] that derives its span count from a column width and the space available
 * in the layout direction.
 */
class GridAutofitLayoutManager(
    context: Context,
    columnWidth: Int,
) : GridLayoutManager(context, 1) {
    private var columnWidthPx = 0
    private var lastWidth = 0
    private var lastHeight = 0

    /**
     * Set by setColumnWidth so that the next layout pass recomputes spans even when the view size
     * has not changed.
     */
    private var needsRecalculation = true

    init {
        setColumnWidth(resolveColumnWidth(context, columnWidth))
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val width = getWidth()
        val height = getHeight()

        // Zero-sized passes, which happen before the view is measured, keep the current span
        // count.
        if (columnWidthPx > 0 && width > 0 && height > 0) {
            if (needsRecalculation || lastWidth != width || lastHeight != height) {
                val totalSpace: Int = when (getOrientation()) {
                    RecyclerView.VERTICAL -> width - getPaddingRight() - getPaddingLeft()
                    else -> height - getPaddingTop() - getPaddingBottom()
                }
                // For example, a width of 1080 with padding of 16 on each side and a column of 300
                // gives 1048 / 300 = 3 spans. A column wider than the space gives 0, which max
                // raises to 1.
                val spanCount = max(1, totalSpace / columnWidthPx)
                setSpanCount(spanCount)
                needsRecalculation = false
            }
        }
        // The size is recorded even when the guard skipped the recalculation, so a later sized
        // pass always differs and triggers one.
        lastWidth = width
        lastHeight = height
        super.onLayoutChildren(recycler, state)
    }

    /**
     * Non-positive widths fall back to 48dp converted to pixels with the display density and
     * truncated toward zero.
     */
    private fun resolveColumnWidth(context: Context, columnWidth: Int): Int {
        return if (columnWidth > 0) {
            columnWidth
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f, context.resources.displayMetrics
            ).toInt()
        }
    }

    /**
     * Ignores non-positive or unchanged widths. A new width only takes effect at the next
     * onLayoutChildren.
     */
    fun setColumnWidth(newColumnWidth: Int) {
        if (newColumnWidth > 0
            && newColumnWidth != columnWidthPx
        ) {
            columnWidthPx = newColumnWidth
            needsRecalculation = true
        }
    }
}
