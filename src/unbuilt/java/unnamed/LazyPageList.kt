/*
 * Describes a pager's content as one interval of pageCount items, all sharing the same key
 * function and page composable in a single LazyItemWrapper.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.Composable

class LazyPageList(
    val pageContent: @Composable PageInfo.(page: Int) -> Unit,
    val key: ((index: Int) -> Any)?,
    val pageCount: Int,
) : IntervalContent<LazyItemWrapper>() {
    override val items: IntervalList<LazyItemWrapper> = MutableIntervals<LazyItemWrapper>().apply {
        addInterval(
            pageCount,
            LazyItemWrapper(
                key,
                pageContent,
            ),
        )
    }
}
