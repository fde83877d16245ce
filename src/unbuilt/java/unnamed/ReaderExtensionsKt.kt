package unnamed

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

/**
 * Copies all characters from this to [out] buffer.
 *
 * @param out the output stream to write to.
 * @param bufferSize the size of the buffer used for the copy.
 *
 * @return the number of characters copied.
 *
 * @throws IOException if an I/O error occurs.
 */
fun Reader.copyTo(out: Writer, bufferSize: Int = 8192): Long {
    // A Long count avoids Int overflow on streams over 2^31 characters.
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    // read returns -1 at end of stream, which ends the loop.
    var chars = read(buffer)
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

/**
 * Performs [action] for each line of this reader and closes the reader when it's processed.
 */
fun Reader.forEachLine(action: (String) -> Unit) {
    // An existing BufferedReader is reused; any other reader is wrapped with an 8192-char buffer.
    val reader = if (this is BufferedReader) this else BufferedReader(this, 8192)
    // use closes the reader even when action throws.
    reader.use { it.lineSequence().forEach(action) }
}

/**
 * Returns the sequence of lines of this stream.
 *
 * The sequence is constrained to be iterated no more than once.
 */
fun BufferedReader.lineSequence(): Sequence<String> =
    BufferedLineSequence(this).constrainOnce()

/**
 * Reads the entire content as text and returns it as a [String].
 */
fun Reader.readText(): String {
    // The whole content is held in memory before it is returned.
    val buffer = StringWriter()
    copyTo(buffer)
    return buffer.toString()
}
