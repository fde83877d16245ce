/*
 * Holds a mutable counter and an optional callback that receives an SqlDriver.
 */
package unnamed

internal class CallbackHolder {
    var pendingCount = 0
    var onChange: ((SqlDriver) -> Unit)? = null
}
