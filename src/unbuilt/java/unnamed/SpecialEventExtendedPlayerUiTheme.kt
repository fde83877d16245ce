package unnamed

/**
 * Optional resource ids and sub-themes for the special-event player. A null field means no value
 * was given, and displayDescription defaults to true.
 */
data class SpecialEventExtendedPlayerUiTheme(
    val backgroundDrawableRes: Int? = null,
    val foregroundBottomDrawableRes: Int? = null,
    val textColorRes: Int? = null,
    val descriptionBackgroundColorRes: Int? = null,
    val descriptionTextColorRes: Int? = null,
    val recentlyPlayedTopLeftDrawableRes: Int? = null,
    val recentlyPlayedTopRightDrawableRes: Int? = null,
    val headerTheme: HeaderTheme? = null,
    val countdownTheme: CountdownTheme? = null,
    val displayDescription: Boolean =  true,
)
