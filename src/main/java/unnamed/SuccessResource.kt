package unnamed

/**
 * Only data is passed on to DataHolder.
 */
data class SuccessResource<T, E>(val data: T) : DataHolder<T, E>(data)
