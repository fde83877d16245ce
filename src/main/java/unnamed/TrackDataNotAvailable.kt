/*
 * Composable empty state for missing track data: a centred title and description from the
 * recently-played strings, followed by a try-again button that calls onReloadClicked. The caller's
 * modifier sets size and placement, because the column only centres its children within the bounds
 * it is given.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun TrackDataNotAvailable(
    onReloadClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.recently_played_empty_title),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(R.string.recently_played_empty_description),
            style = MaterialTheme.typography.bodyMedium
        )
        Button(onClick = onReloadClicked) {
            Text(text = stringResource(R.string.error_action_try_again))
        }
    }
}
