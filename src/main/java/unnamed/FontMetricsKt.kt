/*
 * Line height: descent minus ascent, where ascent is negative.
 */
package unnamed

import android.graphics.Paint

fun Paint.FontMetricsInt.height(): Int = descent - ascent
