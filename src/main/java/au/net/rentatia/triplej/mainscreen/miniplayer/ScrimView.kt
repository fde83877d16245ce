/*
 * A plain View whose background is a scrim tinted from an image. updateScrimFromDrawable takes the
 * Palette dominant colour of a bitmap drawable, or black for any other drawable. It then calls
 * setScrimColor, which stacks a fixed darkening gradient over a flat fill of that colour.
 */
package au.net.rentatia.triplej.mainscreen.miniplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.palette.graphics.Palette

class ScrimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    private fun setScrimColor(@ColorInt color: Int) {
        val orientation = GradientDrawable.Orientation.TOP_BOTTOM
        // Both gradient stops use the same colour, so this layer is a solid fill.
        val colors = intArrayOf(color, color)
        val topGradient = GradientDrawable(orientation, colors)
        // Darkening overlay drawn on top of the base colour
        val bottomGradient = GradientDrawable(orientation, intArrayOf(0x5c000000, 0x99000000.toInt()))
        // LayerDrawable draws layers in array order, so the overlay sits on the base fill, black
        // at about 36% alpha (0x5c) at the top rising to 60% (0x99) at the bottom.
        background = LayerDrawable(arrayOf(topGradient, bottomGradient))
    }

    /** Sets the scrim colour from the given drawable. */
    fun updateScrimFromDrawable(drawable: Drawable) {
        // Generate a scrim colour based on the image
        val colour = if (drawable is BitmapDrawable) {
            // Palette reads pixels from the bitmap, so it gets a non-mutable ARGB_8888 copy rather
            // than the drawable's own bitmap.
            val bitmap = drawable.bitmap.copy(Bitmap.Config.ARGB_8888, false)
            Palette
                .from(bitmap)
                .generate()
                .getDominantColor(0)
        } else {
            Color.BLACK
        }

        setScrimColor(colour)
    }
}
