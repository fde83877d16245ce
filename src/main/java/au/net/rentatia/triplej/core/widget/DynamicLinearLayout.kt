package au.net.rentatia.triplej.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * A Custom Layout that allows to add children views programmatically.
 * Designed to be used for ordinary lists (rendered linearly), not infinite lists.
 */
class DynamicLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only views added by bindItems are tracked, so children from XML or added elsewhere survive a
     * rebind.
     */
    private val childViews = mutableListOf<View>()

    /**
     * Bind provided [itemList] of generic type [T] by using provided [viewHolderFactory].
     * This layout will clean up any child views previously attached to it.
     */
    fun <T> bindItems(viewHolderFactory: ItemViewFactory<T>, itemList: List<T>) {
        // Removes only the tracked views, then forgets them, so repeated binds never stack old
        // items.
        childViews.forEach(::removeView)
        childViews.clear()
        val totalNumberOfItems = itemList.size
        // Each call gets the full count, e.g. 3 items give positions 0, 1 and 2 with total 3; an
        // empty list just leaves the layout without tracked children.
        itemList.forEachIndexed { index, item ->
            val view = viewHolderFactory.createView(this, item, index, totalNumberOfItems)
            addView(view)
            childViews.add(view)
        }
    }

    fun interface ItemViewFactory<T> {
        fun createView(parent: ViewGroup, item: T, position: Int, totalNumberOfItems: Int): View
    }
}
