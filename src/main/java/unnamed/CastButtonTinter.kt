package unnamed

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.mediarouter.app.MediaRouteButton

/**
 * Gives a cast button its colour, for buttons drawn over the video player.
 */
object CastButtonTinter {
    fun tint(button: MediaRouteButton, context: Context, @ColorInt color: Int) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_chromecast) ?: return
        val tinted = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(tinted, color)
        button.setRemoteIndicatorDrawable(tinted)
    }
}
