/*
 * Builds a consent dialog in Compose. AppConsentDialog applies the theme and opens a Dialog whose
 * body is DialogContent, which puts a close button above a scrolling column holding a logo, a
 * title, a description, a privacy link and two decision buttons. User actions leave through three
 * callbacks: a UserDecision from the two AbcButtons, a privacy URL read from resources, and a
 * close action. The close button and the dialog's dismiss request share that close action. Each
 * control remembers its own focus flag and swaps its colors or icon when focused, while the
 * scrolling column shares its ScrollState with a custom scrollbar modifier that fades a gray bar
 * in and out.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * Vertical gaps between the column's items: SmallSpacing sits around the logo and between the
 * action buttons, LargeSpacing around the title and description. LargeSpacing is also the column's
 * side and bottom padding.
 */
private val SmallSpacing = 16.dp
private val LargeSpacing = 24.dp

/**
 * Full-width action button at least 48 dp tall, with upper-cased text. Its background becomes a
 * fixed color while it has focus, so keyboard or D-pad focus shows without relying on the default
 * indication.
 */
@Composable
fun AbcButton(text: String, colors: AppConsentColors, onClick: () -> Unit) {
    // Focus is remembered per button instance, so each of the two AbcButtons in DialogContent
    // tracks its own focus. The flag resets to false whenever the button leaves composition.
    val (isConfirmFocused, setConfirmFocused) = remember { mutableStateOf(false) }
    Button(
        onClick = onClick,
        modifier = Modifier
            .wrapContentHeight()
            .heightIn(min = 48.dp)
            .onFocusChanged {
                setConfirmFocused(it.isFocused)
            }
            .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isConfirmFocused) {
                Color(0xFF2B3237)
            } else {
                colors.primaryContainer
            }
        )
    ) {
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .align(Alignment.CenterVertically),
            color = colors.onPrimary,
            textAlign = TextAlign.Center,
            style = appConsentTypography.button
        )
    }
}

/**
 * Close icon button. requiredSize forces 48 dp even if the parent's constraints are tighter or
 * looser, and focus selects a different drawable rather than a background color.
 */
@Composable
fun AbcCloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val (isCloseFocused, setCloseFocused) = remember { mutableStateOf(false) }
    IconButton(
        onClick = onClick,
        modifier = modifier
            .requiredSize(48.dp)
            .onFocusChanged {
                setCloseFocused(it.isFocused)
            }
    ) {
        // Choosing the drawable on each recomposition means a focus change triggers a reload of
        // the icon painter.
        val iconResId = if (isCloseFocused) {
            R.drawable.ic_close_focused
        } else {
            R.drawable.ic_close
        }
        // Tint Unspecified draws the drawable in its own colors instead of the theme's content
        // color.
        Icon(
            painterResource(id = iconResId),
            contentDescription = stringResource(id = R.string.app_consent_button_text_close),
            tint = Color.Unspecified
        )
    }
}

/**
 * Text-style privacy link. On click it passes the URL from the app_consent_privacy_url string
 * resource to the caller, so opening the page is left to the onClick handler.
 */
@Composable
fun AbcPrivacyLinkButton(onClick: (String) -> Unit) {
    val (isPrivacyFocused, setPrivacyFocused) = remember { mutableStateOf(false) }
    val privacyText = stringResource(id = R.string.app_consent_privacy_text)
    val privacyurl = stringResource(id = R.string.app_consent_privacy_url)
    // Unfocused it uses plain text-button colors; focused it takes the same fixed background as
    // AbcButton, and the text below turns white to stay legible on that background.
    val privacyColors = if (isPrivacyFocused) {
        ButtonDefaults.buttonColors(backgroundColor = Color(0xFF2B3237))
    } else {
        ButtonDefaults.textButtonColors()
    }
    TextButton(
        onClick = { onClick(privacyurl) },
        modifier = Modifier
            .wrapContentHeight()
            .heightIn(min = 48.dp)
            .onFocusChanged { setPrivacyFocused(it.isFocused) }
            .fillMaxWidth(),
        colors = privacyColors
    ) {
        Text(
            text = privacyText,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .semantics(mergeDescendants = false) {
                    // The screen reader label adds that the link opens a browser. Sighted users
                    // see only the link text.
                    contentDescription = "$privacyText, opens in a web browser"
                },
            textAlign = TextAlign.Center,
            style = appConsentTypography.body.copy(
                color = if (isPrivacyFocused) Color.White else privacyLinkColor,
                fontSize = 16.sp,
                textDecoration = TextDecoration.Underline
            )
        )
    }
}

/**
 * Entry point for the dialog. Dismiss requests such as a back press or a tap outside go to
 * onCloseClick, so they behave the same as the close button. The same colors object goes both to
 * the theme and directly to DialogContent.
 */
@Composable
internal fun AppConsentDialog(
    onUserDecisionClick: (UserDecision) -> Unit,
    onPrivacyUrlClick: (String) -> Unit,
    onCloseClick: () -> Unit,
    @DrawableRes logo: Int,
    colors: AppConsentColors = appConsentColors()
) {
    AppConsentTheme(colors = colors) {
        Dialog(onDismissRequest = onCloseClick) {
            DialogContent(
                onUserDecisionClick = onUserDecisionClick,
                onPrivacyUrlClick = onPrivacyUrlClick,
                onCloseClick = onCloseClick,
                logo = logo,
                colors = colors
            )
        }
    }
}

@Composable
fun AppConsentDialogDescription() {
    Text(
        text = stringResource(id = R.string.app_consent_description),
        modifier = Modifier.testTag("app consent description"),
        style = appConsentTypography.body,
        textAlign = TextAlign.Center
    )
}

/**
 * Title text marked as a heading in semantics, so screen readers can jump to it; the test tag lets
 * UI tests find it.
 */
@Composable
fun AppConsentDialogTitle() {
    Text(
        text = stringResource(id = R.string.app_consent_title),
        modifier = Modifier
            .testTag("app consent title")
            .semantics(mergeDescendants = false) {
                heading()
            },
        style = appConsentTypography.title,
        textAlign = TextAlign.Center
    )
}

/**
 * Card-like surface with rounded corners and elevation. Its uneven padding leaves less space above
 * the card than on the other sides.
 */
@Composable
fun DialogContainer(content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier
            .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(size = 8.dp),
        elevation = 8.dp,
        content = content
    )
}

/**
 * Lays out the dialog body and maps each control to a callback. The positive button sends
 * UserDecision.Positive, the negative button UserDecision.Negative, and the privacy link forwards
 * its URL unchanged.
 */
@Composable
fun DialogContent(
    onUserDecisionClick: (UserDecision) -> Unit,
    onPrivacyUrlClick: (String) -> Unit,
    onCloseClick: () -> Unit,
    @DrawableRes logo: Int,
    colors: AppConsentColors = appConsentColors()
) {
    DialogContainer {
        Column(
            modifier = Modifier.background(colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The close button sits outside the scrolling column, so it stays visible at the top
            // end however far the content scrolls.
            AbcCloseButton(
                onClick = onCloseClick,
                modifier = Modifier.align(Alignment.End)
            )
            val scrollState = rememberScrollState()
            // The padding comes before verticalScroll, so it frames the scrolling area instead of
            // scrolling with it. The scrollbar modifier comes after and reads the same
            // scrollState.
            val modifier = Modifier
                .background(colors.background)
                .padding(
                    start = LargeSpacing,
                    end = LargeSpacing,
                    bottom = LargeSpacing,
                    top = 0.dp
                )
                .verticalScroll(scrollState)
                .verticalScrollbar(scrollState)
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription makes the logo decorative to accessibility services;
                // the title that follows carries the meaning.
                Icon(
                    painterResource(id = logo),
                    contentDescription = null,
                    modifier = Modifier.testTag("app logo"),
                    tint = Color.Unspecified
                )
                Spacer(Modifier.height(SmallSpacing))
                AppConsentDialogTitle()
                Spacer(Modifier.height(LargeSpacing))
                AppConsentDialogDescription()
                Spacer(Modifier.height(LargeSpacing))
                AbcPrivacyLinkButton(onClick = { url -> onPrivacyUrlClick(url) })
                Spacer(Modifier.height(SmallSpacing))
                AbcButton(
                    stringResource(R.string.app_consent_button_text_positive),
                    colors
                ) { onUserDecisionClick(UserDecision.Positive) }
                Spacer(Modifier.height(SmallSpacing))
                AbcButton(
                    stringResource(R.string.app_consent_button_text_negative),
                    colors
                ) { onUserDecisionClick(UserDecision.Negative) }
                Spacer(Modifier.height(LargeSpacing))
            }
        }
    }
}

/**
 * Draws a scroll indicator on top of the content using ScrollState. It is built with composed so
 * that each use gets its own alpha animation.
 */
@Suppress("ModifierNotUsedAtRoot")
fun Modifier.verticalScrollbar(
    state: ScrollState,
    width: Dp = 4.dp,
    color: Color = Color.Gray
): Modifier = composed {
    // The bar fades in while scrolling and fades out when scrolling stops. When maxValue is 0
    // (nothing to scroll) the target stays at 1, so the bar is shown permanently in that case.
    val targetAlpha = if (state.isScrollInProgress || state.maxValue == 0) 1f else 0f
    // The fade-in takes 150 ms, and the fade-out after scrolling stops takes 800 ms. For example,
    // releasing a fling starts an 800 ms fade of alpha toward 0.
    val duration = if (state.isScrollInProgress) 150 else 800
    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = duration)
    )
    drawWithContent {
        drawContent()
        // Drawn while visible, including while it fades out
        if (alpha > 0f) {
            // The bar's length is fixed at one third of the drawn height, whatever the
            // content-to-viewport ratio. A 900 px height gives a 300 px bar.
            val scrollAreaHeight = this.size.height / 3

            // The offset uses the current scroll value and the height-to-viewport ratio. With value
            // 300, height 900 and viewportSize 600, the top is at 300 × 1.5 /
            // 1.2 = 375 px.
            val scrollAreaOffset =
                (state.value * (this.size.height / state.viewportSize) / 1.2f)

            // The bar's left edge lies 24 px beyond the right edge of the drawing area, so it is
            // drawn outside this node's own bounds.
            val scrollbarX = this.size.width + 24
            drawRect(
                color = color,
                topLeft = Offset(scrollbarX, scrollAreaOffset),
                size = Size(
                    width = width.toPx(),
                    height = scrollAreaHeight
                ),
                alpha = alpha
            )
        }
    }
}
