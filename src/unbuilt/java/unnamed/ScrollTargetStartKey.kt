/*
 * Primary sort key: a scroll target's direction, used when ordering candidates.
 */
package unnamed

internal object ScrollTargetStartKey : (ScrollTarget) -> Comparable<*> {
    override fun invoke(target: ScrollTarget): Comparable<*> {
        return target.direction
    }
}
