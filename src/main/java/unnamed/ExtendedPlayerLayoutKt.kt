/*
 * Lays out an extended player screen as a surface around one lazy list: a currently-playing item,
 * a fixed recently-played heading, then rows supplied by the caller. The caller's row builder runs
 * against a LazyListScopeDsl that wraps the list's own scope. The whole list is handed to a
 * scaffold decoration, which defaults to the static background decoration from
 * LocalExtendedPlayerStyle.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal val TitlePadding = 16.dp

@Composable
internal fun ExtendedPlayerLayout(
    currentlyPlaying: @Composable () -> Unit,
    recentlyPlayed: LazyListScopeDsl.() -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    scaffoldContent: @Composable (
        content: @Composable () -> Unit,
    ) -> Unit = LocalExtendedPlayerStyle.current.staticBackgroundDecoration,
) {
    // The bottom padding is read from the extended_player_mini_player_bottom_spacing dimension
    // resource.
    Surface(
        modifier = modifier.padding(bottom = getMiniPlayerBottomSpacing()),
    ) {
        scaffoldContent {
            LazyColumn(
                state = listState,
            ) {
                // Rows that recentlyPlayed adds must not reuse the keys "currently-playing" or
                // "recently-played-title", because LazyColumn item keys must be unique.
                item(key = "currently-playing") {
                    currentlyPlaying()
                }
                item(key = "recently-played-title") {
                    RecentlyPlayedTitle()
                }
                recentlyPlayed.invoke(LazyListScopeDsl(this))
            }
        }
    }
}

@Composable
private fun PreviewAlbumImage() {
    Image(
        painter = painterResource(R.drawable.triple_j_placeholder_1),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun RecentlyPlayedTitle() {
    // TitlePadding is applied on all four sides of the heading.
    Box(modifier = Modifier.padding(TitlePadding)) {
        ProvideTextStyle(value = MaterialTheme.typography.titleMedium) {
            Text(text = stringResource(R.string.recently_played))
        }
    }
}

/**
 * This has to be called during composition, because dimensionResource is a composable.
 */
@Composable
private fun getMiniPlayerBottomSpacing(): Dp = dimensionResource(R.dimen.extended_player_mini_player_bottom_spacing)
