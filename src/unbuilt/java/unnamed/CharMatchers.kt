/*
 * Compares characters, optionally ignoring case, and tests whether a char is a UTF-16 surrogate.
 */
package unnamed

open class CharMatchers : CharSequenceBase() {
    companion object {
        fun charsEqual(first: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (first == other) return true
            if (!ignoreCase) return false
            val upFirst = Character.toUpperCase(first)
            val upOther = Character.toUpperCase(other)
            // The lowercase comparison after uppercasing matches letters whose uppercase forms
            // differ but share a lowercase form.
            return upFirst == upOther ||
                    Character.toLowerCase(upFirst) == Character.toLowerCase(upOther)
        }

        fun isSurrogate(c: Char) = c in Char.MIN_SURROGATE..Char.MAX_SURROGATE
    }
}
