@file:JvmName("BinaryDetector")

package unnamed

import java.io.EOFException

/**
 * Returns true when the first 16 code points of this buffer contain no control characters
 * other than whitespace.
 */
fun vv.isProbablyBinary(): Boolean {
    try {
        val buffer = vv()
        // At most the first 64 bytes are copied and examined.
        x(buffer, 0L, S1().coerceAtMost(64L))

        for (i in 0 until 16) {
            // Input shorter than 16 code points returns true.
            if (buffer.s1()) return true

            val codePoint = buffer.A1()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }

        return true
    } catch (e: EOFException) {
        return false
    }
}
