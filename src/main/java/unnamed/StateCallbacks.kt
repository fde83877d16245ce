/*
 * Declares start, stop and release lifecycle hooks for implementers to receive.
 */
package unnamed

interface StateCallbacks {
    fun onStart()

    fun onStop()

    fun onRelease()
}
