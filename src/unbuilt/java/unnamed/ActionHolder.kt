/*
 * A global mutable flag read through isEnabled, plus a callback that ignores events.
 */
package unnamed

object ActionHolder {
    var enabled = false

    val isEnabled: Boolean
        get() = enabled

    val noOpCallback: (ActionEvent) -> Unit =
        {}
}
