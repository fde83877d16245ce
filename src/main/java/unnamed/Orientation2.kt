/*
 * Wraps an int orientation code: 0 is horizontal, 1 is vertical.
 */
package unnamed

@JvmInline
value class Orientation2(val value: Int) {
    companion object {
        val horizontal = Orientation2(0)
        val vertical = Orientation2(1)
    }
}
