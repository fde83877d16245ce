/*
 * Holds one tag string, computed once on first access.
 */
package unnamed

internal object ConstraintTrackerTag {
    internal val TAG: String = oi1.tagWithPrefix("ConstraintTracker")
}
