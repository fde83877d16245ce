/*
 * Secondary sort key: the bottom of a target's scroll bounds.
 */
package unnamed

internal object ScrollTargetEndKey : (ScrollTarget) -> Comparable<*> {
    override fun invoke(target: ScrollTarget): Comparable<*> {
        return target.scrollBounds.bottom
    }
}
