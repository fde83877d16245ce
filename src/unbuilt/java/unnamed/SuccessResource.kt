package unnamed

/**
 * Always passes null as DataHolder's second argument; only data is set.
 */
data class SuccessResource<T, E>(val data: T) : DataHolder<T, E>(data, null)
