/*
 * Combines Named, ScreenComponent and ScreenScope, and adds a getter for the current ScreenState.
 */
package unnamed

interface ScreenController : Named, ScreenComponent, ScreenScope {
    fun getScreenState(): ScreenState
}
