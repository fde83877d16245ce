/*
 * Overlays a countdown label such as "#07" on arbitrary content, anchored to an edge or corner and
 * nudged outward by a scaled offset. CountdownDecoration passes the caller's content to
 * CountdownLayout as background and a CountdownText as foreground. CountdownLayout stacks both in
 * one Box, aligns the label and shifts it along the unit direction from alignmentOffset.
 * CountdownText joins a smaller "#" and the padded number, each a BorderStrokeText that draws a
 * border copy under a fill copy.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
  Composable functions for text display with styled borders and countdown numbers.

  Includes BorderStrokeText, CountdownDecoration, CountdownLayout and CountdownText.
*/
@Composable
private fun BorderStrokeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    shadowColor: Color = Color.Black,
    fontSize: TextUnit = 32.sp,
) {
    // The same text is drawn twice on top of each other, each time with its own style and colour
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Drawn first, so the fill copy on the next line paints over it.
        Text(text = text, color = shadowColor, fontSize = fontSize, style = CountdownTextStyles.borderStyle)
        Text(text = text, color = color, fontSize = fontSize, style = CountdownTextStyles.fillStyle)
    }
}


/**
 * The default colour is read from an app resource during composition; an offsetFactor of (0, 0)
 * leaves the label flush with the aligned edge.
 */
@Composable
fun CountdownDecoration(
    number: Int,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopEnd,
    offsetFactor: FirstSecondPair<Float, Float> = FirstSecondPair(0f, 0f),
    fontSize: TextUnit = 50.sp,
    color: Color = colorResource(R.color.hottest100_early_2026_orange),
    shadowColor: Color = Color.Black,
    content: @Composable () -> Unit,
) {
    CountdownLayout(
        background = { content() },
        modifier = modifier,
        alignment = alignment,
        offsetFactor = offsetFactor,
        foreground = {
            CountdownText(
                number = number,
                color = color,
                shadowColor = shadowColor,
                fontSize = fontSize,
            )
        },
    )
}


@Composable
private fun CountdownLayout(
    foreground: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopEnd,
    offsetFactor: FirstSecondPair<Float, Float> = FirstSecondPair(0f, 0f),
    background: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        background()
        // Example: TopEnd with offsetFactor (0.5, 0.5) gives direction (1, -1), so the label moves
        // 0.5.dp toward the end and 0.5.dp up; the factors act as dp per axis.
        Box(
            modifier = Modifier
                .align(alignment)
                .offset(
                    x = (alignmentOffset(alignment).x * offsetFactor.first).dp,
                    y = (alignmentOffset(alignment).y * offsetFactor.second).dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            foreground()
        }
    }
}


/**
 * With the 50.sp from CountdownDecoration, the "#" is 31.25.sp with 5.dp end padding, and baseline
 * alignment sets both texts on a shared baseline despite their different sizes.
 */
@Composable
private fun CountdownText(
    number: Int,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    shadowColor: Color = Color.Black,
    fontSize: TextUnit = 32.sp,
) {
    // Replaces the children's semantics, so screen readers announce only this description and not
    // "#" and the digits separately.
    Row(
        modifier = modifier.clearAndSetSemantics { contentDescription = "Number $number" },
        verticalAlignment = Alignment.Bottom,
    ) {
        // The "#" is smaller than the number and set apart from it by a tenth of the font size
        BorderStrokeText(
            text = "#",
            modifier = Modifier
                .alignByBaseline()
                .padding(end = (fontSize.value / 10).dp),
            color = color,
            shadowColor = shadowColor,
            fontSize = fontSize * 0.625f,
        )

        // %02d pads to two digits: 7 becomes "07", while 123 and -5 stay as they are.
        BorderStrokeText(
            text = String.format("%02d", number),
            modifier = Modifier.alignByBaseline(),
            color = color,
            shadowColor = shadowColor,
            fontSize = fontSize,
        )
    }
}


/**
 * Gives -1 toward start or top and 1 toward end or bottom; any other Alignment falls to (0, 0), so
 * offsetFactor then has no effect.
 */
private fun alignmentOffset(alignment: Alignment): IntOffset {
    return when (alignment) {
        Alignment.TopStart -> IntOffset(-1, -1)
        Alignment.TopCenter -> IntOffset(0, -1)
        Alignment.TopEnd -> IntOffset(1, -1)
        Alignment.CenterStart -> IntOffset(-1, 0)
        Alignment.Center -> IntOffset(0, 0)
        Alignment.CenterEnd -> IntOffset(1, 0)
        Alignment.BottomStart -> IntOffset(-1, 1)
        Alignment.BottomCenter -> IntOffset(0, 1)
        Alignment.BottomEnd -> IntOffset(1, 1)
        else -> IntOffset(0, 0)
    }
}
