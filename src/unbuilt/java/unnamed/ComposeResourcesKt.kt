/*
 * Reads the Resources from h.g().current while in composition.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.h

@Composable
internal fun currentResources(): Resources {
    val configuration = h.f().current
    return h.g().current.resources
}
