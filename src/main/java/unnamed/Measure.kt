/*
 * Describes spacing, minimum width, and start and end padding that depend on layout direction.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface Measure {
    val spacing: Float

    fun getStartPadding(layoutDirection: LayoutDirection): Float

    fun getEndPadding(layoutDirection: LayoutDirection): Float

    val minWidth: Float
}
