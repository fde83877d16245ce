package unnamed

/**
 * Compares two items using [EquivalenceRules].
 */
object EquivalenceChecker {

    fun equivalent(
        a: ComparedItem,
        b: ComparedItem
    ): Boolean {
        // Always uses the shared EquivalenceContext and keeps the given argument order.
        return EquivalenceRules.isEquivalent(EquivalenceContext, a, b)
    }
}
