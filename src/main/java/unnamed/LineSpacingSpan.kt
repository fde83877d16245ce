package unnamed

import android.graphics.Paint
import android.text.style.LineHeightSpan
import androidx.annotation.Px

/**
 * Sets the height of the lines it covers to [lineHeight] pixels; lines already taller keep their
 * height. The extra space goes below the text.
 */
class LineSpacingSpan(@Px private val lineHeight: Int) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt,
    ) {
        val extra = this.lineHeight - (fm.descent - fm.ascent)
        if (extra > 0) {
            fm.descent += extra
            fm.bottom = fm.descent
        }
    }
}
