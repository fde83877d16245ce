/*
 * Builds Leonids particle systems that fling an emoji bitmap out of a view, rendering each
 * reaction string to a bitmap once and reusing it. createParticleSystem only configures a system,
 * while burst makes a fresh one on each call and fires it at once.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.plattysoft.leonids.ParticleSystem

object ReactionParticles {
    /**
     * Keyed by the reaction string; entries are only ever added, so each distinct reaction keeps
     * its bitmap for the object's lifetime.
     */
    private val bitmapCache = HashMap<String, Bitmap>()

    fun createParticleSystem(
        reactionType: String,
        activity: Activity,
        context: Context,
        parentViewId: Int,
    ): ParticleSystem {
        val bitmap = getCachedBitmap(reactionType, context)
        // At most one particle, living 3000 ms, drawn into the view whose id is parentViewId.
        val particleSystem = ParticleSystem(activity, 1, bitmap, 3000L, parentViewId)
        particleSystem.setScaleRange(0.9f, 1.1f)
        particleSystem.setRotationSpeedRange(90f, 180f)
        particleSystem.setFadeOut(200L, AccelerateInterpolator())
        // Angles of 240 to 300 degrees fan around straight up on screen, because Leonids measures
        // angles clockwise with y pointing down.
        particleSystem.setSpeedModuleAndAngleRange(0.3f, 0.6f, 240, 300)
        return particleSystem
    }

    private fun getCachedBitmap(reactionType: String, context: Context): Bitmap {
        return bitmapCache.getOrPut(reactionType) {
            renderEmojiBitmap(reactionType, context)
        }
    }

    private fun renderEmojiBitmap(emoji: String, context: Context): Bitmap {
        val targetSize = 42.dp(context)
        val textSize = 36.dp(context)
        val bitmap = Bitmap.createBitmap(targetSize.toInt(), targetSize.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val transparentPaint = Paint().apply {
            color = Color.TRANSPARENT
        }
        canvas.drawRect(0f, 0f, targetSize, targetSize, transparentPaint)

        val paint = Paint().apply {
            color = Color.BLACK
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
        }

        // If targetSize were 42 px, x is 21; with ascent -33 and descent 9, y becomes 21 + 12 =
        // 33.
        val x = targetSize / 2
        // The baseline is offset from the centre by the font metrics so the glyph is centred vertically.
        val y = x - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(emoji, x, y, paint)

        return bitmap
    }

    fun burst(
        reactionType: String,
        view: View,
        activity: Activity,
        context: Context,
        parentViewId: Int,
    ) {
        val particleSystem = createParticleSystem(reactionType, activity, context, parentViewId)
        particleSystem.oneShot(view, 1)
    }
}
