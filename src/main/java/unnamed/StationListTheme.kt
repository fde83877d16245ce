/*
 * Supplies station list colours to Compose: defaultTheme is built from the palette's three
 * colours, ProvideStationListTheme places a theme in themeLocal for its content, and
 * themeForStation picks an event theme from the Firebase event config.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import au.net.rentatia.triplej.core.utils.firebase.SpecialEventFirebaseConfig

val defaultTheme = with(ColorPalette.palette) {
    StationListColors(
        primary(),
        secondary(),
        tertiary()
    )
}

/**
 * Composables outside any ProvideStationListTheme read defaultTheme through this local.
 */
internal val themeLocal: ProvidableCompositionLocal<StationListColors> = compositionLocalOf { defaultTheme }

@Composable
fun ProvideStationListTheme(theme: StationListColors, content: @Composable () -> Unit) {
    CompositionLocalProvider(themeLocal provides theme, content = content)
}

// An event theme applies only while the selected station's entry for the event has its skin enabled.
fun SpecialEventFirebaseConfig?.themeForStation(selectedStation: Station?): StationListColors {
    if (this == null) return defaultTheme
    val entry = selectedStation?.let { station ->
        this@themeForStation.getStationConfig(station)
    }
    // A null station or a station with no config entry leaves live false, so defaultTheme is
    // returned even for a known eventId.
    val live = entry != null && entry.skinEnabled
    return when {
        this.eventId == "Hottest100" && live -> HottestTheme.colors()
        this.eventId == "DoubleJH100" && live -> DoubleJTheme.colors()
        else -> defaultTheme
    }
}
