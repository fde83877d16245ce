/*
 * Animation helpers. createSpringSpec yields spring parameters per index, and getValueFromMillis
 * converts time for getValueFromNanos.
 */
package unnamed

/**
 * E.g. duration 300, delay 100: playTime 350 gives 250, 50 gives 0; negative duration throws.
 */
fun TimedAnimationSpec<*>.clampPlayTime(playTime: Long): Long =
    (playTime - delayMillis).coerceIn(0L, durationMillis)

/**
 * Forwards unchanged to createSpringSpec.
 */
fun <V : FloatArrayBase> createSpring(
    visibilityThreshold : V?,
    dampingRatio: Float,
    stiffness: Float
) : VectorSpec = createSpringSpec(visibilityThreshold, dampingRatio, stiffness)

fun <V : FloatArrayBase> createSpringSpec(
    visibilityThreshold: V?,
    dampingRatio: Float,
    stiffness: Float
) : VectorSpec {
    // With a threshold, each index gets a spring that carries that index's threshold, and indexes
    // beyond its size throw. Without one, a single threshold-less spring serves every index.
    return if (visibilityThreshold != null)
        object : VectorSpec {
            val springs: List<SpringParams> = (0 until visibilityThreshold.size).map {
                index -> SpringParams(dampingRatio, stiffness, visibilityThreshold[index])
            }
            override fun get(index: Int): SpringParams = springs[index]
        }
    else
        object: VectorSpec {
            val spring = SpringParams(dampingRatio, stiffness)
            override fun get(index: Int): SpringParams = spring
        }
}

/**
 * Multiplies by 1,000,000, so 16 ms becomes 16,000,000 ns. The Long product overflows past about
 * 9.2e12 ms.
 */
fun <V : FloatArrayBase> TargetAnimation<V>.getValueFromMillis(
    playTimeMillis: Long,
    start: V, end: V, startVelocity: V
): V = getValueFromNanos(playTimeMillis * 1_000_000, start, end, startVelocity)
