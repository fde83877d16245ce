package unnamed

import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat

/**
 * The slot wrappers of the station list; screens read them through this local, so a screen can
 * provide other wrappers.
 */
val LocalStationListSlots: ProvidableCompositionLocal<StationListSlots> = staticCompositionLocalOf { StationListSlots }

/**
 * A wrapper that renders its content as is.
 */
val DefaultContentWrapper: @Composable (@Composable () -> Unit) -> Unit = { content -> content() }

/**
 * Text style of a station card's heading, the station name above the card.
 */
val StationHeadingStyle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp, letterSpacing = 0.5.sp)

/**
 * Heading content reads its text style here; StationCard provides StationHeadingStyle.
 */
val LocalStationHeadingStyle: ProvidableCompositionLocal<TextStyle> = staticCompositionLocalOf { TextStyle.Default }

/**
 * Colour of the dot beside "LIVE".
 */
val ColorScheme.liveIndicatorColor: Color
    get() = error

/**
 * The station list: the banner on top, then the station cards, one below the other.
 */
@Composable
fun StationList(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
}

/**
 * A campaign banner image; tapping it runs [onClick].
 */
@Composable
fun StationBanner(
    contentDescription: String,
    imageUrl: Uri,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NetworkImage(
        imageUrl.toString(),
        stationDrawableRes(null),
        modifier
            .padding(horizontal = 12.dp)
            .clickable(onClick = onClick)
            .semantics { this.contentDescription = contentDescription },
    )
}

/**
 * The heading of a station card: the station's name.
 */
@Composable
fun StationCardBackground(brand: Station?) {
    Text(text = brand?.stationName.orEmpty(), style = LocalStationHeadingStyle.current)
}

/**
 * The artwork shown for a station while it has none of its own. No station gives triple j's.
 */
@DrawableRes
fun stationDrawableRes(brand: Station?): Int = when (brand) {
    Station.doublej -> R.drawable.double_j_placeholder_1
    Station.unearthed -> R.drawable.triple_j_unearthed_placeholder_1
    Station.H100 -> R.drawable.hottest_placeholder
    Station.triplej, null -> R.drawable.triple_j_placeholder_1
}

/**
 * The brand colour of a station. No station gives triple j's.
 */
fun stationColor(resources: Resources, station: StationMediaInfo?): Color {
    val colorRes = when (station?.station) {
        Station.doublej -> R.color.colorBrandDoubleJ
        Station.unearthed -> R.color.colorBrandUnearthed
        Station.H100 -> R.color.colorBrandHottest
        Station.triplej, null -> R.color.colorBrandTripleJ
    }
    return Color(ResourcesCompat.getColor(resources, colorRes, null))
}

/**
 * How far a decoration is pushed out from the edge it is aligned to, in dp across and down.
 */
fun nudgeOffset(x: Dp, y: Dp): FirstSecondPair<Float, Float> = FirstSecondPair(x.value, y.value)

/**
 * The pill-shaped surface of a small button.
 */
@Composable
fun ButtonSurface(
    modifier: Modifier = Modifier,
    color: Color,
    contentColor: Color,
    content: @Composable () -> Unit,
) {
    Surface(modifier = modifier, shape = RoundedCornerShape(50), color = color, contentColor = contentColor, content = content)
}
