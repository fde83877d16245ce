package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class DrawableColorState(initialDrawable: Drawable? = null) {
    /**
     * Without an initial drawable the state starts transparent.
     */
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
        // Writing snapshot state makes Compose readers of color recompose.
        colorState.value = color
    }

    fun extractColor(palette: WV1) =
        Color(palette.f(0))

    fun createPalette(drawable: Drawable): WV1 {
        // A drawable that is not a BitmapDrawable throws ClassCastException here. The ARGB_8888
        // copy hands the palette a fixed pixel format and leaves the source bitmap untouched.
        val bitmap = (drawable as BitmapDrawable).bitmap
            .copy(Bitmap.Config.ARGB_8888, false)
        return WV1.b(bitmap).a()
    }

    companion object {
        private val DEFAULT_COLOR = Color.Transparent
    }
}
