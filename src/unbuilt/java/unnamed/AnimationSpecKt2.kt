/*
 * Builds Compose animation specs through thin factories that forward their arguments, with
 * defaults, to the matching spec constructors. It also has helpers that turn a value into an
 * AnimationVector through a TwoWayConverter and pass null straight through.
 */
package unnamed

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector

/**
 * Untyped variant of [convertOrNull].
 */
@Suppress("UNCHECKED_CAST")
fun convertToVector(converter: TwoWayConverter<*, *>, data: Any?): AnimationVector? =
    (converter as TwoWayConverter<Any?, AnimationVector>).convertOrNull(data)

/**
 * Converts [data] to a vector, or returns null when [data] is null.
 */
fun <T, V : AnimationVector> TwoWayConverter<T, V>.convertOrNull(data: T?): V? =
    if (data == null) null else toVector(data)

/**
 * Wraps the given spec with a start delay measured in nanoseconds, returned as the general
 * AnimationSpec type.
 */
fun <T> delayed(animationSpec: AnimationSpec<T>, startDelayNanos: Long): AnimationSpec<T> =
    DelayedAnimationSpec(animationSpec, startDelayNanos)

/**
 * Repeats forever, restarting each cycle by default, with no initial offset.
 */
fun <T> infiniteRepeatable(
    animation: DurationBasedAnimationSpec<T>,
    repeatMode: RepeatMode = RepeatMode.Restart,
    initialStartOffset: StartOffset = StartOffset(0)
): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(animation, repeatMode, initialStartOffset)

/**
 * Runs the builder block on a fresh Config before building the spec, so every keyframe added in
 * the block is captured.
 */
fun <T> keyframes(init: KeyframesSpec.Config<T>.() -> Unit): KeyframesSpec<T> {
    val config = KeyframesSpec.Config<T>()
    config.init()
    return KeyframesSpec(config)
}

/**
 * Uses the same defaults as infiniteRepeatable but stops after the given number of iterations.
 */
fun <T> repeatable(
    iterations: Int,
    animation: DurationBasedAnimationSpec<T>,
    repeatMode: RepeatMode = RepeatMode.Restart,
    initialStartOffset: StartOffset = StartOffset(0)
): RepeatableSpec<T> = RepeatableSpec(iterations, animation, repeatMode, initialStartOffset)

/**
 * Defaults to damping ratio 1 and stiffness 1500, with no visibility threshold.
 */
fun <T> spring(
    dampingRatio: Float = 1f,
    stiffness: Float = 1500f,
    visibilityThreshold: T? = null
): SpringSpec<T> = SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/**
 * Defaults to a 300 ms tween with no delay, using DefaultEasing.
 */
fun <T> tween(
    durationMillis: Int = 300,
    delayMillis: Int = 0,
    easing: Easing = DefaultEasing
): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)
