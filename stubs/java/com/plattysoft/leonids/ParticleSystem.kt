// Stands in for the Leonids particle library (com.plattysoft.leonids, not served): only the
// ParticleSystem members the reaction bar calls. Particles are image views that fly out of the
// emitter inside the parent view, turning and scaling, fade out at the end of their life and are
// then removed.
package com.plattysoft.leonids

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.random.Random

/**
 * At most [maxParticles] particles showing [bitmap], each living [timeToLive] milliseconds, drawn
 * in the view [parentViewId] of [activity].
 */
class ParticleSystem(
    activity: Activity,
    private val maxParticles: Int,
    private val bitmap: Bitmap,
    private val timeToLive: Long,
    parentViewId: Int,
) {
    private val parentView: ViewGroup = activity.findViewById<ViewGroup>(parentViewId)!!
    private val density = activity.resources.displayMetrics.density

    private var minScale = 1f
    private var maxScale = 1f

    // Degrees per second
    private var minRotationSpeed = 0f
    private var maxRotationSpeed = 0f

    private var fadeOutDuration = 0L
    private var fadeOutInterpolator: Interpolator = LinearInterpolator()

    // Dips per millisecond; angles in degrees, 0 pointing right and 90 down
    private var minSpeed = 0f
    private var maxSpeed = 0f
    private var minAngle = 0
    private var maxAngle = 0

    private var activeParticles = 0

    fun setScaleRange(minScale: Float, maxScale: Float): ParticleSystem {
        this.minScale = minScale
        this.maxScale = maxScale
        return this
    }

    fun setRotationSpeedRange(minRotationSpeed: Float, maxRotationSpeed: Float): ParticleSystem {
        this.minRotationSpeed = minRotationSpeed
        this.maxRotationSpeed = maxRotationSpeed
        return this
    }

    /**
     * Particles fade out during the last [millisecondsBeforeEnd] of their life.
     */
    fun setFadeOut(millisecondsBeforeEnd: Long, interpolator: Interpolator): ParticleSystem {
        fadeOutDuration = millisecondsBeforeEnd
        fadeOutInterpolator = interpolator
        return this
    }

    fun setSpeedModuleAndAngleRange(speedMin: Float, speedMax: Float, minAngle: Int, maxAngle: Int): ParticleSystem {
        minSpeed = speedMin
        maxSpeed = speedMax
        this.minAngle = minAngle
        this.maxAngle = maxAngle
        return this
    }

    /**
     * Launches [numParticles] particles at once from the centre of [emitter].
     */
    fun oneShot(emitter: View, numParticles: Int) {
        val parentLocation = IntArray(2).also { parentView.getLocationInWindow(it) }
        val emitterLocation = IntArray(2).also { emitter.getLocationInWindow(it) }
        val startX = emitterLocation[0] - parentLocation[0] + emitter.width / 2f
        val startY = emitterLocation[1] - parentLocation[1] + emitter.height / 2f
        repeat(min(numParticles, maxParticles - activeParticles)) { launch(startX, startY) }
    }

    private fun launch(centreX: Float, centreY: Float) {
        val particle = ImageView(parentView.context).apply {
            setImageBitmap(bitmap)
            layoutParams = ViewGroup.LayoutParams(bitmap.width, bitmap.height)
            scaleX = between(minScale, maxScale)
            scaleY = scaleX
        }
        val startX = centreX - bitmap.width / 2f
        val startY = centreY - bitmap.height / 2f
        val speed = between(minSpeed, maxSpeed) * density
        val angle = Math.toRadians(between(minAngle.toFloat(), maxAngle.toFloat()).toDouble())
        val speedX = (speed * cos(angle)).toFloat()
        val speedY = (speed * sin(angle)).toFloat()
        val rotationSpeed = between(minRotationSpeed, maxRotationSpeed)
        val fadeStart = timeToLive - fadeOutDuration

        ValueAnimator.ofFloat(0f, timeToLive.toFloat()).apply {
            duration = timeToLive
            interpolator = LinearInterpolator()
            addUpdateListener {
                val millis = it.animatedValue as Float
                particle.translationX = startX + speedX * millis
                particle.translationY = startY + speedY * millis
                particle.rotation = rotationSpeed * millis / 1000f
                particle.alpha = if (fadeOutDuration > 0 && millis > fadeStart) {
                    1f - fadeOutInterpolator.getInterpolation((millis - fadeStart) / fadeOutDuration)
                } else {
                    1f
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    parentView.removeView(particle)
                    activeParticles--
                }
            })
            particle.translationX = startX
            particle.translationY = startY
            parentView.addView(particle)
            activeParticles++
            start()
        }
    }

    private fun between(min: Float, max: Float): Float = min + Random.nextFloat() * (max - min)
}
