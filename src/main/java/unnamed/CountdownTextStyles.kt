package unnamed

import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The two passes of a countdown number: a thick outline drawn first, then the letters filled in
 * over it.
 */
object CountdownTextStyles {
    val borderStyle = TextStyle(
        fontWeight = FontWeight.Black,
        drawStyle = Stroke(width = 10f, join = StrokeJoin.Round),
    )

    val fillStyle = TextStyle(
        fontWeight = FontWeight.Black,
        drawStyle = Fill,
    )
}
