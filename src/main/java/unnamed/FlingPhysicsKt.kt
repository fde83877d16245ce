/*
 * The fling coefficient is density times friction times two fixed constants; frictionFactor is the
 * base-0.9 logarithm of 0.78.
 */
package unnamed

internal val frictionFactor = kotlin.math.log(0.78, 0.9).toFloat()
internal fun calculateFlingDistance(
    friction: Float,
    density: Float
): Float = computeFlingCoefficient(friction, density)

internal fun computeFlingCoefficient(friction: Float, density: Float) = density * 386.0878f * 160.0f * friction
