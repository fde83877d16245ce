/*
 * Declares a single check that reports whether some behaviour is switched on.
 */
package unnamed

interface FeatureFlag {

    fun isEnabled(): Boolean

}
