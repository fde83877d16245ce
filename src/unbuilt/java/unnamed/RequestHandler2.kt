/*
 * Composable hook giving state from the selection flag and a state holder.
 */
package unnamed

import androidx.compose.runtime.Composable

interface RequestHandler2 {
    @Composable
    fun handle(isSelected: Boolean, content: StateHolder2): State2<Dc0>
}
