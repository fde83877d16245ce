package unnamed

/**
 * The state of a load: [LoadingState] (with any data kept from before), [SuccessState] or
 * [ErrorResource]. [Resource2] is the class every state extends; callers also reach the states as
 * members of either name, e.g. Resource.LoadingState() or Resource2.SuccessState.
 */
sealed interface Resource<out T, out E> {
    val data: T?

    typealias LoadingState<T> = unnamed.LoadingState<T>
    typealias SuccessState<T> = unnamed.SuccessState<T>
    typealias ErrorResource<T, E> = unnamed.ErrorResource<T, E>
    typealias Loading<T> = unnamed.LoadingState<T>
    typealias Success<T> = unnamed.SuccessState<T>
    typealias Error<T, E> = unnamed.ErrorResource<T, E>
}
