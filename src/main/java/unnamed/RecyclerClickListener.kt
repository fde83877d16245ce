/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. A GestureDetector
 * built in init watches intercepted events: taps are reported from onInterceptTouchEvent when the
 * detector confirms a tap-up, and long presses from the nested GestureListener's onLongPress. Both
 * find the child view under the touch and its adapter position. Events are never consumed, so
 * scrolling and child views still receive them.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerClickListener(recycleView: RecyclerView, listener: ItemClickListener?) :
    androidx.recyclerview.widget.RecyclerView.OnItemTouchListener {
    private val listener: ItemClickListener?
    private val gestureDetector: GestureDetector

    init {
        this.listener = listener
        // The detector's listener gets this instance so it can reach the item listener for long
        // presses.
        gestureDetector = GestureDetector(recycleView.context, GestureListener(recycleView, this))
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    interface ItemClickListener {

        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    override fun onInterceptTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent): Boolean {
        val view: View? = rv.findChildViewUnder(e.x, e.y)

        // The detector sees an event only when a child is under it and a listener is set; it
        // returns true on tap-up because onSingleTapUp does.
        if (view != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION if the item is no longer in the
            // adapter.
            listener.onItemClick(view, rv.getChildAdapterPosition(view))
        }

        return false
    }

    override fun onTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent) {
    }

    private class GestureListener(
        private val recyclerView: RecyclerView,
        private val recyclerClickListener: RecyclerClickListener
    ) :
        GestureDetector.SimpleOnGestureListener() {

        override fun onLongPress(e: MotionEvent) {
            val view: View? = recyclerView.findChildViewUnder(e.x, e.y)

            if (view != null && recyclerClickListener.listener != null) {
                recyclerClickListener.listener.onItemLongClick(view, recyclerView.getChildAdapterPosition(view))
            }
        }

        /**
         * Returning true makes the detector report the tap-up, which fires onItemClick above.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }
}
