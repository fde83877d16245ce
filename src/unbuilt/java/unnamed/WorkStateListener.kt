/*
 * Single-method callback that receives a work spec together with its new state.
 */
package unnamed

fun interface WorkStateListener {
    fun onStateChanged(
        workSpec: WorkSpec,
        state: WorkState
    )
}
