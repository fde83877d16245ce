package unnamed

import android.view.View

/**
 * The height of [contentView] that lies below this view's top edge, that is, what this view and
 * the views under it (the bottom navigation) cover at the bottom of the content.
 */
fun View.computeBottomNavHidden(contentView: View): Int {
    val viewLocation = IntArray(2)
    getLocationInWindow(viewLocation)
    val contentLocation = IntArray(2)
    contentView.getLocationInWindow(contentLocation)
    return contentLocation[1] + contentView.height - viewLocation[1]
}
