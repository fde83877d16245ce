/*
 * Sealed base that stores its constructor data as the read-only value.
 */
package unnamed

sealed class DataHolder<out T, out E>(data: T) {
    val value: T = data
}
