/*
 * Wraps -1 for descending and 1 for ascending, and descending is the default.
 */
package unnamed

@JvmInline
value class SortDirection private constructor(private val value: Int) {

    companion object {
        fun defaultDirection() = DESC
        val DESC = SortDirection(-1)
        val ASC = SortDirection(1)
    }
}
