package unnamed

/**
 * A finished load and its result.
 */
data class SuccessState<out T>(override val data: T) : Resource2<T, Nothing>(data)
