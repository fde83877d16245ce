package unnamed

/**
 * A load in progress. [data] keeps what was loaded before, so it can stay on screen.
 */
data class LoadingState<out T>(override val data: T? = null) : Resource2<T, Nothing>(data)
