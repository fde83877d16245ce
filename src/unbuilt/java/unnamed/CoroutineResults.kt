package unnamed

object CoroutineResults {

    /**
     * Turns a completion state back into a [Result]: a [HandledException] becomes a failure
     * with its cause, anything else a success.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> recoverResult(state: Any?, uCont: CoroutineContinuation<in T>): Result<T> {
        // A HandledException wrapper marks failure, so a plain Throwable value still comes back as
        // a success.
        return if (state is HandledException) {
            Result.failure(state.cause)
        } else {
            // This is an unchecked cast, so a state of the wrong type fails only where the value
            // is used.
            Result.success(state as T)
        }
    }

    /**
     * Converts this result to a completion state: a failure becomes a [HandledException],
     * a success stays its plain value.
     *
     * @param caller not used
     */
    fun <T> Result<T>.wrapException(caller: CancellableCoroutine<*>): Any? {
        val exception = exceptionOrNull()
        return if (exception != null) HandledException(exception) else getOrNull()
    }

    /**
     * Like [wrapException], but wraps a successful value in [WithCancellation]
     * when an [onCancellation] handler is given.
     */
    fun <T> Result<T>.withCancellation(onCancellation: ((Throwable) -> Unit)? = null): Any? {
        val exception = exceptionOrNull()
        return when {
            exception == null -> {
                // A null success value is still wrapped when a handler is given.
                if (onCancellation != null) WithCancellation(getOrNull(), onCancellation) else getOrNull()
            }
            else -> {
                HandledException(exception)
            }
        }
    }
}
