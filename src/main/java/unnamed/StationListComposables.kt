package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Compose content of the live tab's composeView.
 */
object StationListComposables {
    /**
     * The footer below the stations: the time zone that the stations' times follow.
     */
    val content: @Composable () -> Unit = {
        AppTheme {
            Text(
                text = stringResource(StringResourceIds.station_list_footer_timezone_label, RadioLocale.currentLocale.localeName),
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
