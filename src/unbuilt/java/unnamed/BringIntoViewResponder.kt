/*
 * Suspending contract that receives a child's layout coordinates and a lazily supplied Rect2 for
 * bringing it into view.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

interface BringIntoViewResponder {
    suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: Function0<Rect2>)
}
