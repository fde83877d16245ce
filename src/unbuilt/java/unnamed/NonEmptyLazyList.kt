/*
 * A ComputedList whose isEmpty always reports false, whatever compute returns.
 */
package unnamed

class NonEmptyLazyList(storageManager: StateFactory, compute: () -> List<ComputedListItem>) :
    ComputedList(storageManager, compute) {
    override fun isEmpty(): Boolean = false
}
