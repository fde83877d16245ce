/*
 * Makes isEnabled follow isDefaultEnabled, which is false unless overridden.
 */
package unnamed

abstract class DefaultBooleanPolicy : BooleanPolicy() {

  open val isDefaultEnabled: Boolean
    get() = false

  override val isEnabled: Boolean
    get() = isDefaultEnabled

}
