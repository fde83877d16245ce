/*
 * Draws five vertical bars and animates them as a looping equaliser in the foreground color, with
 * a short shrink when stopped. The bar views come from inflating view_sound_bars in init, and
 * applyForegroundColor gathers them into bars and colors them. startWhenMeasured or startAnimation
 * runs one shared AnimatorSet over all five bars. stopBarAnims pauses that set rather than
 * discarding it, so the next start resumes it. It then plays a second set that shrinks every bar
 * to 0.1 scale.
 */
package au.net.rentatia.triplej.player.widgets

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import unnamed.ColorResources
import unnamed.R
import unnamed.ViewSoundBarsBinding

class SoundBars @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
)
    : LinearLayout(context, attrs, defStyle, defStyleRes) {


    /**
     * Assigned once in init and holds the five bar views that both animator sets target.
     */
    val binding: ViewSoundBarsBinding



    /**
     * Built on the first startAnimation call and kept afterwards; stopBarAnims only pauses it.
     */
    var barAnimator: AnimatorSet? = null

    /**
     * Built on the first stopBarAnims call and reused on later stops.
     */
    var stopAnimator: AnimatorSet? = null


    //parameters
    @ColorInt var foregroundColor = 0
    /**
     * Length in milliseconds of one pass through every keyframe, read from the animDuration
     * attribute when one is given.
     */
    var animDuration = 3000

    /**
     * Set to true by startAnimation and to false by stopBarAnims.
     */
    internal var animating = false


    /**
     * Stays empty until applyForegroundColor fills it, so startAnimation's pivot loop only reaches
     * the bars after that call.
     */
    var bars = listOf<View>()


    init {

        //bind
        binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.view_sound_bars, this, true)


        // With no attributes (built from code), applyForegroundColor is not called here, so the
        // caller must call it to fill bars and color them.
        if(attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SoundBars, 0, 0)

            // A value of 0 means unset, and applyForegroundColor then swaps in the primary color.
            foregroundColor = a.getInt(R.styleable.SoundBars_foregroundColor, foregroundColor)

            animDuration = a.getInt(R.styleable.SoundBars_animDuration, 3000)

            applyForegroundColor()
            // The TypedArray is recycled only after every attribute has been read from it.
            a.recycle()

        }

    }


    /**
     * Applies the foreground color to the bars
     */
    fun applyForegroundColor() {
        //default to the primary color
        foregroundColor = if(foregroundColor == 0) ContextCompat.getColor(context, ColorResources.colorPrimary) else foregroundColor

        //set each of the bars color
        bars = arrayListOf(
            binding.bar1,
            binding.bar2,
            binding.bar3,
            binding.bar4,
            binding.bar5
        )

        bars.forEach {
            it.setBackgroundColor(foregroundColor)
        }

    }




    /**
     * The pivot in startAnimation needs a measured height; a height of 0 means no layout yet, so
     * the start waits for the first pre-draw pass.
     */
    fun startWhenMeasured() {
        if(height > 0) {
            startAnimation()
        }
        else {
            viewTreeObserver.addOnPreDrawListener (object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so the animation starts once and not on
                    // every frame.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    startAnimation()
                    // Returning true lets this frame draw as normal.
                    return true
                }

            })
        }
    }


    fun startAnimation() {

        animating = true

        bars.forEach {
            // Putting the pivot at the bottom edge makes each bar grow and shrink upward from its
            // base.
            it.pivotY = it.measuredHeight.toFloat()
        }

        // A paused set resumes from where stopBarAnims left it. A set that exists and is still
        // running is left as it is.
        if(barAnimator != null && barAnimator!!.isPaused) {
            barAnimator?.resume()
        }
        else if(barAnimator == null) {
            // Each bar has 26 keyframes, so the default 3000 ms gives 25 even steps of 120 ms
            // each.
            val bar1Animator = ObjectAnimator.ofFloat(binding.bar1, "scaleY",
                0.2f, 0.8f, 0.1f, 0.1f, 0.3f, 0.1f,
                0.2f, 0.8f, 0.7f, 0.2f, 0.4f, 0.9f, 0.7f, 0.6f, 0.1f, 0.3f, 0.1f,
                0.4f, 0.1f, 0.8f, 0.7f, 0.9f, 0.5f, 0.6f, 0.3f, 0.1f)
            bar1Animator.repeatCount = ValueAnimator.INFINITE






            val bar2Animator = ObjectAnimator.ofFloat(binding.bar2, "scaleY",
                0.2f, 0.5f, 1.0f, 0.5f, 0.3f, 0.1f,
                0.2f, 0.3f, 0.5f, 0.1f, 0.6f, 0.5f, 0.3f, 0.7f, 0.8f, 0.9f, 0.3f, 0.1f,
                0.5f, 0.3f, 0.6f, 1.0f, 0.6f, 0.7f, 0.4f, 0.1f)
            bar2Animator.repeatCount = ValueAnimator.INFINITE







            val bar3Animator = ObjectAnimator.ofFloat(binding.bar3, "scaleY",
                0.6f, 0.5f, 1.0f, 0.6f, 0.5f, 1.0f,
                0.6f, 0.5f, 1.0f, 0.5f, 0.6f, 0.7f, 0.2f, 0.7f, 0.1f, 0.5f,
                0.4f, 0.6f, 0.7f, 0.1f, 0.4f, 0.3f,
                0.1f, 0.4f, 0.3f, 0.7f)
            bar3Animator.repeatCount = ValueAnimator.INFINITE

            val bar4Animator = ObjectAnimator.ofFloat(binding.bar4, "scaleY",
                0.1f, 0.1f, 0.6f, 0.2f, 0.3f, 0.8f, 0.4f, 0.6f,
                1.0f, 0.7f, 0.2f, 0.6f, 0.1f, 0.2f, 0.6f, 0.2f, 0.4f, 0.6f,
                0.3f, 0.2f, 0.4f, 0.3f, 0.3f, 0.4f, 0.3f, 0.7f)
            bar4Animator.repeatCount = ValueAnimator.INFINITE



            val bar5Animator = ObjectAnimator.ofFloat(binding.bar5, "scaleY",
                0.5f, 0.5f, 0.2f, 0.6f, 0.5f, 0.2f, 0.6f, 0.7f, 0.2f, 0.5f, 0.9f,
                0.7f, 0.5f, 0.7f, 0.8f, 0.7f, 0.4f, 0.6f, 0.8f, 0.6f, 0.4f, 0.3f, 0.1f, 0.4f, 0.3f, 0.7f)
            bar5Animator.repeatCount = ValueAnimator.INFINITE






            // The set's duration and interpolator replace each child's own. A linear pace keeps
            // the keyframe steps evenly spaced.
            barAnimator = AnimatorSet()
            barAnimator!!.playTogether(bar5Animator, bar4Animator, bar2Animator, bar3Animator, bar1Animator)
            barAnimator!!.duration = animDuration.toLong()
            barAnimator!!.interpolator = LinearInterpolator()
            barAnimator?.start()

        }
    }


    fun stopBarAnims() {
        animating = false

        // Pausing keeps each bar's place in its loop, so a later start can resume it.
        barAnimator?.apply {
            if(isRunning && isStarted) {
                pause()
            }
        }

        // A reused stop set is only started if it isn't already, so repeated stop calls don't
        // restart a shrink midway.
        stopAnimator?.apply {
            if(!isStarted) {
                start()
            }
        } ?: run {

            // With one value, ObjectAnimator treats 0.1 as the end and takes the start from the
            // bar's current scaleY.
            val bar1Animator = ObjectAnimator.ofFloat(binding.bar1, "scaleY", 0.1f)

            val bar2Animator = ObjectAnimator.ofFloat(binding.bar2, "scaleY", 0.1f)

            val bar3Animator = ObjectAnimator.ofFloat(binding.bar3, "scaleY", 0.1f)


            val bar4Animator = ObjectAnimator.ofFloat(binding.bar4, "scaleY", 0.1f)


            val bar5Animator = ObjectAnimator.ofFloat(binding.bar5, "scaleY", 0.1f)

            stopAnimator = AnimatorSet()

            stopAnimator!!.playTogether(bar5Animator,  bar4Animator, bar3Animator, bar2Animator, bar1Animator)
            stopAnimator?.duration = 200
            stopAnimator?.start()

        }

    }

}
