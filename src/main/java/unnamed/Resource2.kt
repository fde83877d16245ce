package unnamed

/**
 * The base class of the load states; see [Resource].
 */
sealed class Resource2<out T, out E>(override val data: T?) : Resource<T, E> {
    typealias LoadingState<T> = unnamed.LoadingState<T>
    typealias SuccessState<T> = unnamed.SuccessState<T>
    typealias ErrorResource<T, E> = unnamed.ErrorResource<T, E>
}
