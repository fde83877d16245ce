package unnamed

/**
 * Creates a new [DefaultStore].
 */
public fun createEmpty(): Store {
  // Each call returns a new instance; nothing is shared or cached.
  return DefaultStore()
}
