/*
 * A composable helper that turns a colour resource id into a Compose Color by passing the
 * composition's current Context to ColorResolver.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun colorResource(@ColorRes id: Int): Color {
    val context = LocalContext.current
    return ColorResolver.resolveColor(context, id)
}
