/*
 * Mutable per-child layout data: weight defaults to 0, fill to true, and the rest to null.
 */
package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment

data class RowColumnParentData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAxisAlignment: CrossAxisAlignment? = null,
    var flowLayoutData: Wu0? = null
)
