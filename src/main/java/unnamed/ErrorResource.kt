/*
 * Carries optional error data of type E alongside optional data, which defaults to null.
 */
package unnamed

data class ErrorResource<T : Any, out E : Any>(
    val errorData: E?,
    override val data: T? = null
) : Resource2<T, E>(data)
