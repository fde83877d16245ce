/*
 * Handles a String array type named "string[]" whose default is an empty array. It reads and
 * writes the array in a Bundle through wrapper objects. A parsed string becomes a one-element
 * array or is appended to a previous array, and two arrays are compared by content.
 */
package unnamed

import android.os.Bundle

class StringArrayNavType : FG<Array<String>>(true) {
    override fun b(): String = "string[]"

    override fun k(): Array<String> = emptyArray()

    override fun a(bundle: Bundle, key: String): Array<String>? {
        val reader = mw2(bundle)
        return if (reader.b(key) && !reader.w(key)) reader.s(key) else null
    }

    override fun f(value: String): Array<String> = arrayOf(value)

    /**
     * For example, a previous value of [a] with value b gives [a, b], and with no previous value
     * it gives [b].
     */
    override fun g(value: String, previousValue: Array<String>?): Array<String> =
        previousValue?.plus(f(value)) ?: f(value)

    /**
     * A null value goes to writer.k instead of being written with q.
     */
    override fun h(bundle: Bundle, key: String, value: Array<String>?) {
        val writer = xw2(bundle)
        if (value != null) {
            writer.q(key, value)
        } else {
            writer.k(key)
        }
    }

    override fun l(value: Array<String>?): List<String> =
        value?.map { RC1.c(it) } ?: emptyList()

    /**
     * Compares element by element, and two null arrays count as equal.
     */
    override fun j(value: Array<String>?, other: Array<String>?): Boolean =
        value.contentEquals(other)
}
