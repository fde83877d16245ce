/*
 * Open marker type whose toString shows its hash code in hexadecimal.
 */
package unnamed

internal open class Token {
    open override fun toString(): String = "Token(${hashCode().toString(16)})"
}
