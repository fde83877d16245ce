package unnamed

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts this many density-independent pixels to pixels on the context's display.
 */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()

/**
 * This many density-independent pixels in pixels on the context's display, unrounded (for drawing).
 */
fun Int.dp(context: Context): Float = this * context.resources.displayMetrics.density
