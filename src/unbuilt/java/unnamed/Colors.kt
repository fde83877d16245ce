/*
 * Color constants and Material 3 color schemes for light, dark, AMOLED and high-contrast themes.
 * Each scheme is built through createScheme, which gives a default to every role the caller leaves
 * out and passes them all to ColorScheme.
 */
package unnamed

import androidx.compose.material3.ColorScheme

internal val primaryLight = palette.BLACK
internal val primaryDark = palette.WHITE

internal val primaryVariant = fromLong(0xff4a4a4a)
internal val successGreen = fromLong(0xff01cfff)
internal val warningYellow = fromLong(0xff0058cc)


/**
 * Only primary, surface, onPrimary and onSurface are overridden here, so background keeps the
 * createScheme default and onBackground stays palette.BLACK.
 */
internal val lightScheme = createScheme(
    primary = fromLong(0xff2ebdba),
    surface = palette.WHITE,
    onPrimary = palette.WHITE,
    onSurface = palette.BLACK,
)

/**
 * Roles not given here, such as secondary and error, come from the createScheme defaults.
 */
internal val darkScheme = createScheme(
    primary = fromLong(0xfffdc605),
    surface = palette.BLACK,
    onPrimary = palette.WHITE,
    onSurface = palette.WHITE,
)

/**
 * Unlike the other schemes, this one also sets background and onBackground, giving a black
 * background with white content.
 */
internal val amoledScheme = createScheme(
    primary = fromLong(0xffef4135),
    background = palette.BLACK,
    surface = palette.BLACK,
    onPrimary = palette.BLACK,
    onBackground = palette.WHITE,
    onSurface = palette.WHITE,
)

/**
 * Uses the same four overrides and values as darkScheme.
 */
internal val highContrastScheme = createScheme(
    primary = fromLong(0xfffdc605),
    surface = palette.BLACK,
    onPrimary = palette.WHITE,
    onSurface = palette.WHITE,
)

/** HELPERS **/
internal fun createScheme(
    primary: Long = fromLong(0xfffdc605),
    primaryVariant: Long = fromLong(0xff3700b3),
    secondary: Long = fromLong(0xff03dac6),
    secondaryVariant: Long = secondary,
    background: Long = fromLong(0xff1e2124),
    surface: Long = palette.WHITE,
    error: Long = fromLong(0xffcf6679),
    onPrimary: Long = palette.WHITE,
    onSecondary: Long = palette.WHITE,
    onBackground: Long = palette.BLACK,
    onSurface: Long = palette.BLACK,
    onError: Long = palette.WHITE,
) = ColorScheme(
    primary = primary,
    primaryVariant = primaryVariant,
    secondary = secondary,
    secondaryVariant = secondaryVariant,
    background = background,
    surface = surface,
    error = error,
    onPrimary = onPrimary,
    onSecondary = onSecondary,
    onBackground = onBackground,
    onSurface = onSurface,
    onError = onError,
    isLight = false,
)
