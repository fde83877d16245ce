/*
 * Reverses the list's element order in place by delegating to Collections.reverse.
 */
package unnamed

public fun <T> MutableList<T>.reverseInPlace() {
    java.util.Collections.reverse(this)
}
