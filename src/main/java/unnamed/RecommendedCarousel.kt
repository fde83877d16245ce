package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A row of [count] cards of [cardWidth] that scrolls sideways, below a [header]. Each card is keyed
 * by [getReportedId]; [content] draws card `index` and gets the click handler that reports that
 * index to [onClick].
 */
@Composable
fun RecommendedCarousel(
    count: Int,
    cardWidth: Dp,
    getReportedId: (Int) -> Any,
    onClick: (Int) -> Unit,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (Int, (Int) -> Unit) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        header()
        LazyRow(
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(count, key = getReportedId) { index ->
                Column(modifier = Modifier.width(cardWidth)) {
                    content(index, onClick)
                }
            }
        }
    }
}
