/*
 * Invalidates a target only while the screen's owner is active.
 */
package unnamed

fun RefreshableScreen.refreshOnLoad() {
    if (owner().isActive()) {
        requireTarget(NodeKinds.of(1)).invalidate()
    }
}
