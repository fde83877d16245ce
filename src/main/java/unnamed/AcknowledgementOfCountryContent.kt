/*
 * Lays out the Acknowledgement of Country as one centred column of its text and a button that
 * hands the tap to the caller's onAcknowledged; the screen keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The Acknowledgement of Country and the button with which the user acknowledges it.
 */
@Composable
fun AcknowledgementOfCountryContent(onAcknowledged: () -> Unit) {
    // systemBarsPadding comes before padding, so the 32dp are added inside the system bar insets
    // rather than overlapping them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.acknowledgement_text),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Each tap calls onAcknowledged directly; nothing here stops a second tap, so the caller
        // has to handle repeats.
        Button(onClick = onAcknowledged) {
            Text(text = stringResource(R.string.acknowledgement_button))
        }
    }
}
