/*
 * Shows a consent dialog only when ConsentCollector says it should, and otherwise reports the
 * stored category selections to the caller. On first composition, and again whenever forceShow
 * changes, an effect asks shouldShow and keeps the answer in remembered state. A decision saves
 * its categories and then marks the dialog shown in a coroutine, while the caller's callback and
 * hiding happen at once. Closing hides the dialog and marks it shown without saving anything.
 * While the dialog is hidden, stored selections are collected and each set is passed to
 * onUserDecisionToCategories.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch

@Composable
fun AppConsentScreen(
    onUserDecisionToCategories: (Set<ConsentCategory>) -> Unit,
    onAppConsentButtonClick: (UserDecision) -> Unit,
    onAppConsentShow: () -> Unit,
    onPrivacyUrlClick: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    forceShow: Boolean = false,
    product: ConsentProduct,
) {
    val context = LocalContext.current
    val collector = ConsentCollector(ConsentDataSource(context))
    val coroutineScope = rememberCoroutineScope()
    // Starts false, so nothing is shown until shouldShow has answered.
    var shouldShowDialog by remember { mutableStateOf(false) }
    LaunchedEffect(forceShow) {
        shouldShowDialog = collector.shouldShow(forceShow)
    }
    if (shouldShowDialog) {
        val colorScheme = product.colorScheme()
        val logoId = product.logoRes()
        AppConsentDialog(
            colors = colorScheme,
            logo = logoId,
            onUserDecisionClick = {
                coroutineScope.launch {
                    // Both steps share one coroutine, so the dialog is marked shown only after the
                    // selections have been saved.
                    collector.saveSelections(it.categories)
                    collector.markAsShown()
                }
                onAppConsentButtonClick(it)
                shouldShowDialog = false
            },
            onPrivacyUrlClick = {
                onPrivacyUrlClick(it)
            },
            onCloseClick = {
                onClose()
                shouldShowDialog = false
                coroutineScope.launch {
                    collector.markAsShown()
                }
            }
        )
        // Runs once each time the dialog becomes visible.
        LaunchedEffect(true) {
            onAppConsentShow()
        }
    } else {
        // A constant key runs this collection once while the hidden branch stays composed, and
        // restarts it each time the branch comes back.
        LaunchedEffect(true) {
            collector.collectSelections { selections ->
                onUserDecisionToCategories(selections)
                selections.toString()
            }
        }
    }
}
