package unnamed

import androidx.compose.runtime.Composable

object DefaultRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = RippleDefaults.rippleColor(
        contentColor = LocalContentColor.current,
        lightTheme = MaterialTheme.colors.isLight
    )

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleDefaults.rippleAlpha(
        contentColor = LocalContentColor.current,
        lightTheme = MaterialTheme.colors.isLight
    )
}
