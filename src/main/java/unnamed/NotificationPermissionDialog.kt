/*
 * Shows a two-button dialog asking the user to allow notifications, and closes it on either button
 * or on a dismiss request from outside it. Each path first hides the dialog through local visible
 * state, then calls its callback, so a tap outside counts the same as the cancel button.
 */
package unnamed

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

/**
 * Asks the user to allow notifications. Either answer closes the dialog: [onAllow] goes on to the
 * system permission request, [onDismiss] records that the user declined.
 */
@Composable
fun NotificationPermissionDialog(
    onAllow: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Remembered with no keys: once false, the dialog stays hidden while this composable remains
    // in the composition, and it shows again only if it leaves and re-enters.
    var visible by remember { mutableStateOf(true) }
    if (!visible) {
        return
    }
    // Hiding comes before each callback, so the next recomposition returns early and nothing
    // shows.
    AlertDialog(
        onDismissRequest = {
            visible = false
            onDismiss()
        },
        title = { Text(stringResource(R.string.push_notification_permission_title)) },
        text = { Text(stringResource(R.string.push_notification_permission_context)) },
        confirmButton = {
            TextButton(onClick = {
                visible = false
                onAllow()
            }) {
                Text(stringResource(R.string.push_notification_ok_btn))
            }
        },
        dismissButton = {
            TextButton(onClick = {
                visible = false
                onDismiss()
            }) {
                Text(stringResource(R.string.push_notification_cancel_btn))
            }
        },
    )
}
