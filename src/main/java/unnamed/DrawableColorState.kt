/*
 * Holds a color in Compose snapshot state, so composition that reads color updates when
 * updateFromDrawable or setColor changes it. The color comes from a drawable's dominant palette
 * color. Without an initial drawable it starts as transparent.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette

class DrawableColorState(initialDrawable: Drawable? = null) {
    private val colorState = mutableStateOf(
        initialDrawable?.let { drawable ->
            extractColor(createPalette(drawable))
        } ?: DEFAULT_COLOR
    )

    val color: Color
        get() = colorState.value

    fun updateFromDrawable(drawable: Drawable) {
        setColor(
            extractColor(
                createPalette(drawable)
            )
        )
    }

    fun setColor(color: Color) {
        colorState.value = color
    }

    /**
     * A palette with no dominant swatch falls back to Color(0), which is fully transparent.
     */
    fun extractColor(palette: Palette) =
        Color(palette.getDominantColor(0))

    fun createPalette(drawable: Drawable): Palette {
        // Only a BitmapDrawable is accepted; any other drawable throws ClassCastException here.
        // The bitmap is copied as an immutable ARGB_8888 bitmap before the palette is built from
        // it.
        val bitmap = (drawable as BitmapDrawable).bitmap
            .copy(Bitmap.Config.ARGB_8888, false)
        return Palette.from(bitmap).generate()
    }

    companion object {
        private val DEFAULT_COLOR = Color.Transparent
    }
}
