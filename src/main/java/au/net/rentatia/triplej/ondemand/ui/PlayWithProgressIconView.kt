/*
 * Draws a progress ring over the image: a full stroked circle in the play-icon color, then an arc
 * in the progress color whose sweep follows progressPercentage. Both are inset so the stroke stays
 * within the smaller of the view's two dimensions.
 */
package au.net.rentatia.triplej.ondemand.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import kotlin.math.min
import unnamed.ColorResources6
import unnamed.R
import unnamed.resolveColorStateList

class PlayWithProgressIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val borderWidth: Float =
        context.resources.getDimension(R.dimen.episode_play_circle_border_width)
    private val playIconColor =
        ContextCompat.getColor(context, ColorResources6.colorOnDemandEpisodePlayIcon)

    /**
     * Only the default color of the state list resolved from the theme attribute is used, so
     * per-state colors never apply to the arc.
     */
    private val progressColor: Int = context.resolveColorStateList(R.attr.onDemandAudioProgressColor)
        .defaultColor

    // Progress value (0.0 to 1.0)
    var progressPercentage = 0.7f

    private val circlePaint: Paint = Paint().apply {
        color = playIconColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    private val progressPaint: Paint = Paint().apply {
        color = progressColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    /**
     * Drawing happens after the image content so the ring sits on top. The arc starts at 270
     * degrees, which is twelve o'clock, and sweeps clockwise by 360 times progressPercentage. For
     * example, 0.25 ends at three o'clock.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = measuredWidth / 2f
        val centerY = measuredHeight / 2f
        // Subtracting half the stroke width keeps the stroke inside the bounds. For example, a
        // 48x40 view with a 4px border gets radius 20 - 2 = 18.
        val radius = (min(measuredWidth, measuredHeight) / 2f) - borderWidth / 2f

        // Draw the base circle
        canvas.drawCircle(centerX, centerY, radius, circlePaint)

        // Draw the progress arc
        canvas.drawArc(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius,
            270f,  // Start from top
            360f * progressPercentage,
            false,
            progressPaint
        )
    }
}
