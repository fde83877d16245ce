/*
 * Fills a hash view and a position view, which may be one and the same view, and styles both from
 * the special-event theme's font, colour and size resources.
 */
package unnamed

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import au.net.rentatia.triplej.core.utils.specialevent.SpecialEventExtendedPlayerIndividualCountdownUiTheme

/**
 * Writes a track's countdown position and its hash in the countdown's font, colour and size.
 */
object CountdownPositionFormatter {
    fun bind(
        positionView: TextView,
        hashView: TextView,
        position: Int,
        listType: TrackListType,
        theme: SpecialEventExtendedPlayerIndividualCountdownUiTheme,
    ) {
        hashView.text = "#"
        // When both arguments are one view, the hash set just above is overwritten, so position 7
        // reads "#7"; with two views they read "#" and "7".
        positionView.text = if (positionView === hashView) "#$position" else position.toString()
        listOf(hashView, positionView).forEach {
            it.typeface = ResourcesCompat.getFont(it.context, theme.fontRes)
            it.setTextColor(ContextCompat.getColor(it.context, theme.textColorRes))
            // The size is read as a dimension in pixels and set with COMPLEX_UNIT_PX, so it is not
            // scaled a second time.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(theme.textSizeResId))
        }
    }
}
