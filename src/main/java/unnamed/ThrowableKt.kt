/*
 * Sets a throwable's cause through initCause, which Throwable permits only once.
 */
package unnamed

fun Throwable.attachCause(cause: Throwable) {
    initCause(cause)
}
