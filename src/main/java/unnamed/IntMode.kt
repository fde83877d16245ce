/*
 * Inline class wrapping an Int, with four preset values numbered 0 through 3.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
inline class IntMode constructor(@PublishedApi internal val value: Int) {
    companion object {
        val first = IntMode(0)

        val second = IntMode(1)

        val third = IntMode(2)

        val last = IntMode(3)
    }
}
