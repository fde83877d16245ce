/*
 * Calls onLoadMore when a lazy list's last visible item nears its end. A derived boolean is
 * recomputed from layout info, and the LaunchedEffect is keyed on that boolean, so the callback
 * fires once each time it turns true, not on every scroll frame.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun InfiniteLazyListHandler(lazyListState: LazyListState, prefetchDistance: Int = 2, onLoadMore: () -> Unit) {
    val shouldLoadMore =
        remember {
            derivedStateOf {
                shouldLoadMore(lazyListState, prefetchDistance)
            }
        }

    LaunchedEffect(shouldLoadMore.isLoadTriggered()) {
        if (shouldLoadMore.isLoadTriggered()) onLoadMore()
    }
}

// True once the last visible item lies within prefetchDistance of the end of the list.
private fun shouldLoadMore(lazyListState: LazyListState, prefetchDistance: Int): Boolean {
    val totalItemsNumber = lazyListState.layoutInfo.totalItemsCount
    val lastVisibleItemIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    // With 10 items and distance 2, this triggers only at last visible index 9; an empty list
    // never triggers.
    return totalItemsNumber != 0 && lastVisibleItemIndex > totalItemsNumber - prefetchDistance
}

private fun State<Boolean>.isLoadTriggered() = value
