/*
 * Shows a horizontally swiped row of fixed-width pages and hands each page's body to the caller's
 * content lambda, together with a click callback bound to that page's index.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default pager state reads pageCount through its lambda; with no pageKey, pages are
 * identified by their position.
 */
@Composable
fun StationCardHorizontalPager(
    pageCount: Int,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState { pageCount },
    pageWidth: Dp = 368.02760207015524.dp,
    pageSpacing: Dp = 12.dp,
    horizontalPadding: Dp = 12.dp,
    pageKey: ((Int) -> Any)? = null,
    content: @Composable (Int, (Int) -> Unit) -> Unit,
) {
    // Whatever Int the content passes to its callback is ignored, so onClick always receives the
    // page being composed.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        pageSize = PageSize.Fixed(pageWidth),
        pageSpacing = pageSpacing,
        verticalAlignment = Alignment.Top,
        key = pageKey,
    ) { page ->
        content(page, { onClick(page) })
    }
}
