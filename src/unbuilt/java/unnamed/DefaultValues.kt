/*
 * Holds a single Color value, computed once when the file is initialized.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal val defaultValue = Color.b.a()
