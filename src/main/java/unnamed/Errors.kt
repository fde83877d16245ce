package unnamed

/**
 * Turns any throwable into an unchecked one for an Rx error signal: runtime exceptions pass as
 * they are, anything else is wrapped.
 */
object Errors {
    fun wrap(throwable: Throwable): RuntimeException =
        throwable as? RuntimeException ?: RuntimeException(throwable.message, throwable)
}
