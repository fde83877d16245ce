/*
 * Receives CursorAnchorInfo updates and reports through isActive whether it is active.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo

@ApiMarker
interface CursorAnchorListener {

    fun onCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo)

    fun isActive(): Boolean
}
