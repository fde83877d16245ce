/*
 * Default provider for rippleEnabled, whose invoke returns false.
 */
package unnamed

internal object RippleEnabledDefault : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
