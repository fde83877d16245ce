package unnamed

/**
 * A predicate that can be used to match [ListItem]s
 */
interface ItemPredicate {
  /**
   * Declared as a member extension, so callers need the predicate in scope, for example
   * with(predicate) { item.matches() }.
   */
  fun ListItem.matches(): Boolean
}
