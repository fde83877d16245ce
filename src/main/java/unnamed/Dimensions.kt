package unnamed

import android.content.Context

/**
 * Pixels to density-independent pixels on the context's display.
 */
fun pxToDp(px: Float, context: Context): Float = px / context.resources.displayMetrics.density
