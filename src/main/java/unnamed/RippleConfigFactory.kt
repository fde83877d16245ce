/*
 * Default factory for the ripple configuration local, creating a new RippleConfiguration on each
 * invoke.
 */
package unnamed

internal object RippleConfigFactory : Function0<RippleConfiguration> {
    override fun invoke(): RippleConfiguration =
        RippleConfiguration()
}
