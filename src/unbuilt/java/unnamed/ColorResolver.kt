/*
 * Resolves a colour resource against the context's theme and turns its ARGB value into a Compose
 * Color.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color

object ColorResolver {

    fun resolveColor(context: Context, id: Int): Color {
        return ColorFactory.fromArgb(
            context.resources
                .getColor(id, context.theme)
        )
    }
}
