package unnamed

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Damped spring solved in closed form, so any time can be computed without stepping frame by
 * frame.
 */
internal class SpringSimulation(finalPosition: Float) {
    /**
     * The position where the spring is at rest
     */
    var finalPosition: Float = finalPosition

    /**
     * The damping ratio defines how oscillations in the spring will decay.
     */
    var dampingRatio = 1f
        set(value) {
            if (value < 0f) {
                throw IllegalArgumentException("Damping ratio must be non-negative")
            }
            field = value
            isComputed = false
        }

    /**
     * The frequency of an undamped oscillation in the spring-mass system. The square root of k/m,
     * with k being the spring stiffness and m being the mass of the object attached to the spring.
     */
    private var angularFrequency = sqrt(50.0)

    /**
     * The smaller the stiffness, the slower the spring reaches to the final position, and vice
     * versa. Note that spring stiffness should be positive. No upward limit of stiffness.
     */
    var stiffness: Float
        get() = (angularFrequency * angularFrequency).toFloat()
        set(value) {
            // Validates the current stiffness, not the new value.
            if (stiffness <= 0f) {
                throw IllegalArgumentException("Spring stiffness constant must be positive.")
            }
            angularFrequency = sqrt(value.toDouble())
            isComputed = false
        }

    /**
     * Set false by both setters so the coefficients are rebuilt on the next computeValues call.
     */
    private var isComputed = false

    /**
     * Coefficients that are used to compute spring position and velocity.
     */
    private var overdampedRoot1 = 0.0
    private var overdampedRoot2 = 0.0
    private var dampedFrequency = 0.0

    fun computeCoefficients() {
        if (isComputed) {
            // The coefficients only need to be computed again after the stiffness or the
            // damping ratio changes.
            return
        }
        check(finalPosition != SpringValues.unset()) {
            "Error: Final position of the spring must be set before the " +
                "animation starts"
        }

        // Squared in Double so the float ratio loses no precision.
        val dampingRatioSq = (dampingRatio.toDouble() * dampingRatio)
        // Roots are -ζω ± ω√(ζ²-1); with ζ = 2 and ω = √50, they are about -1.89 and -26.39.
        if (dampingRatio > 1) {
            // Over damping
            overdampedRoot1 = -dampingRatio * angularFrequency +
                angularFrequency * sqrt(dampingRatioSq - 1)
            overdampedRoot2 = -dampingRatio * angularFrequency -
                angularFrequency * sqrt(dampingRatioSq - 1)
        } else if (dampingRatio >= 0 && dampingRatio < 1) {
            // Under damping
            dampedFrequency = angularFrequency * sqrt(1 - dampingRatioSq)
        }
        // When the ratio is exactly 1, neither branch runs; the critical case needs only
        // angularFrequency.
        isComputed = true
    }

    /**
     * Returns position and velocity packed by SpringValues.of; the position is absolute, not
     * relative to rest.
     */
    fun computeValues(lastDisplacement: Float, lastVelocity: Float, timeElapsed: Long): Long {
        computeCoefficients()
        // The math works on offset from rest, and finalPosition is added back at the end.
        val initialDisplacement = lastDisplacement - finalPosition
        val displacement: Double
        val velocity: Double
        // Elapsed milliseconds become seconds, since the frequencies are per second.
        val playTime = timeElapsed / 1000.0
        if (dampingRatio > 1) {
            val coeffA = initialDisplacement -
                (overdampedRoot2 * initialDisplacement - lastVelocity) /
                (overdampedRoot2 - overdampedRoot1)
            val coeffB = (initialDisplacement * overdampedRoot2 - lastVelocity) /
                (overdampedRoot2 - overdampedRoot1)
            displacement =
                (coeffA * exp(overdampedRoot2 * playTime) +
                    coeffB * exp(overdampedRoot1 * playTime))
            velocity = coeffA * overdampedRoot2 *
                exp(overdampedRoot2 * playTime) +
                coeffB * overdampedRoot1 * exp(overdampedRoot1 * playTime)
        } else if (dampingRatio == 1.0f) {
            val coeffA = initialDisplacement
            val coeffB = lastVelocity +
                angularFrequency * initialDisplacement
            displacement =
                (coeffA + coeffB * playTime) *
                exp(-angularFrequency * playTime)
            velocity = displacement * (-angularFrequency) +
                coeffB * exp(-angularFrequency * playTime)
        } else {
            val dampedSpeed = dampingRatio * angularFrequency

            val coeffA = initialDisplacement
            val coeffB = (1 / dampedFrequency) *
                (dampedSpeed * initialDisplacement + lastVelocity)
            val sinCoeff = sin(dampedFrequency * playTime)
            val cosCoeff = cos(dampedFrequency * playTime)

            displacement = exp(-dampedSpeed * playTime) *
                (coeffA * cosCoeff + coeffB * sinCoeff)
            velocity = -angularFrequency * displacement * dampingRatio +
                exp(-dampedSpeed * playTime) *
                (-dampedFrequency * coeffA * sinCoeff + coeffB *
                    dampedFrequency * cosCoeff)
        }
        return SpringValues.of(
            (displacement + finalPosition).toFloat(),
            velocity.toFloat()
        )
    }
}
