package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val defaultTheme = with(ColorPalette.palette) {
    StationListColors(
        primary(),
        secondary(),
        tertiary()
    )
}

/**
 * Readers outside ProvideStationListTheme get defaultTheme.
 */
internal val themeLocal: ProvidableCompositionLocal<StationListColors> = compositionLocalOf { defaultTheme }

@Composable
fun ProvideStationListTheme(theme: StationListColors, content: @Composable () -> Unit) {
    CompositionLocalProvider(themeLocal provides theme, content = content)
}

// An event theme applies only while the selected station's entry for the event is live.
fun SpecialEventDate?.themeForStation(selectedStation: Station?): StationListColors {
    if (this == null) return defaultTheme
    val entry = selectedStation?.let { station ->
        this@themeForStation.entryFor(station)
    }
    // No selected station, or no entry for it in this event, leaves the default theme.
    val live = entry != null && entry.isLive()
    return when {
        // Event ids must match exactly; any other id gets the default theme even when live.
        this.eventId() == "Hottest100" && live -> HottestTheme.colors()
        this.eventId() == "DoubleJH100" && live -> DoubleJTheme.colors()
        else -> defaultTheme
    }
}
