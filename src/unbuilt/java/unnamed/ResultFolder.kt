/*
 * Unwraps an Outcome to its value and routes any failure to fail, which never returns.
 */
package unnamed

public interface ResultFolder<Error> {
    public fun fail(failure: Error): Nothing

    public fun <A> Outcome<Error, A>.fold(): A =
            when (this) {
                is Outcome.Failure -> fail(this.error)
                is Outcome.Success -> this.value
            }
}
