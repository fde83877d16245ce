/*
 * Creates a PathLengthMeasure backed by a new Android PathMeasure that has no path set.
 */
package unnamed

import android.graphics.PathMeasure

fun createPathMeasure(): PathLengthMeasure {
    return AndroidPathLengthMeasure(PathMeasure())
}
