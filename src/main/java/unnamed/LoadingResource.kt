package unnamed

/**
 * Another name callers use for [LoadingState].
 */
typealias LoadingResource<T> = LoadingState<T>
