/*
 * Pairs a per-index key function with the composable content for each item.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class LazyItemWrapper(
    override val key: (Int) -> Any,
    val item: @Composable (vV1.(Int) -> Unit)
) : ItemKeyProvider {
}
