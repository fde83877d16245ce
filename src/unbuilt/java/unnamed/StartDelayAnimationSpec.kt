/*
 * Wraps another TargetAnimation and holds it at its initial value and velocity for
 * startDelayNanos, then runs it with play time shifted back by the delay. The reported duration
 * includes the delay. Equality and hashing cover both the wrapped spec and the delay.
 */
package unnamed

/**
 * This [TargetAnimation] will wait a specified [startDelayNanos] before executing the
 * wrapped animation.
 */
private class StartDelayAnimationSpec<V: FloatArrayBase>(
    private val vectorizedAnimationSpec: TargetAnimation<V>,
    private val startDelayNanos: Long
) : TargetAnimation<V> {

    override fun isInfinite(): Boolean = vectorizedAnimationSpec.isInfinite()

    /**
     * A wrapped duration of 500 with a delay of 100 reports 600.
     */
    override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): Long = vectorizedAnimationSpec.getDurationNanos(
        initialValue,
        targetValue,
        initialVelocity
    ) + startDelayNanos

    /**
     * With a delay of 100, play time 300 asks the wrapped spec for time 200, while play time 50
     * returns initialValue unchanged.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = if (playTimeNanos >= startDelayNanos) {
        vectorizedAnimationSpec.getValueFromNanos(
            playTimeNanos - startDelayNanos,
            initialValue,
            targetValue,
            initialVelocity
        )
    } else {
        initialValue
    }

    /**
     * Until the delay ends the velocity stays at initialVelocity, matching the value staying at
     * initialValue.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = if (playTimeNanos >= startDelayNanos) {
        vectorizedAnimationSpec.getVelocityFromNanos(
            playTimeNanos - startDelayNanos,
            initialValue,
            targetValue,
            initialVelocity
        )
    } else {
        initialVelocity
    }

    override fun equals(other: Any?): Boolean {
        if (other !is StartDelayAnimationSpec<*>) {
            return false
        }
        return other.startDelayNanos == startDelayNanos &&
            other.vectorizedAnimationSpec == vectorizedAnimationSpec
    }

    /**
     * Uses the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return 31 * vectorizedAnimationSpec.hashCode() + startDelayNanos.hashCode()
    }
}
