/*
 * Adapts a LazyListState to LazyLayoutInfo. Each property reads the state's current layoutInfo or
 * scroll position at access time, so the values follow scrolling.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.d

internal fun LazyListState.lazyLayoutInfo(
        isLtr: Boolean
): LazyLayoutInfo {
    val state = this
    return object : LazyLayoutInfo {
        /**
         * Sums the padding before and after the content.
         */
        override val totalPadding: Int
            get() = state.layoutInfo.beforeContentPadding + state.layoutInfo.afterContentPadding

        /**
         * Passes the first visible index, its scroll offset and canScrollForward to d.a.
         */
        override fun averageItemSize(): Float =
            with(state) {
                d.a(
                    firstVisibleItemIndex,
                    firstVisibleItemScrollOffset,
                    canScrollForward
                )
            }

        /**
         * Left-to-right gives (-1, 1), and right-to-left swaps the signs to (1, -1).
         */
        override val scrollDirection: ScrollDirection
            get() = if (isLtr) ScrollDirection(-1, 1) else ScrollDirection(1, -1)

        override suspend fun scrollToItem(index: Int) {
            // Scrolls so the item sits at offset 0.
            state.scrollToItem(index, 0)
        }

        /**
         * Uses height for a vertical list and width otherwise.
         */
        override val viewportSize: Int
            get() =
                if (state.layoutInfo.orientation == Orientation.Vertical)
                    state.layoutInfo.viewportSize.height
                else state.layoutInfo.viewportSize.width

        override val viewportOffset: Float
            get() =
                with(state) {
                    d.b(
                        firstVisibleItemIndex,
                        firstVisibleItemScrollOffset
                    )
                }
    }
}
