/*
 * Reads header lines until a blank line and builds Headers from them.
 */
package unnamed

import okio.BufferedSource
import okhttp3.Headers

class HeaderReader(
  private val source: BufferedSource) {
  private var limit = HEADER_LIMIT

  fun readHeaders(): Headers {
    val result = Headers.Builder()
    while (true) {
      val line = readLine()
      if (line.isEmpty()) break
      result.c(line)
    }
    return result.build()
  }

  private fun readLine(): String {
    val line = source.readUtf8LineStrict(limit)
    // Shrinks the remaining budget so all lines together stay within 256 KiB; readUtf8LineStrict
    // throws once a line exceeds it.
    limit -= line.length.toLong()
    return line
  }

  companion object {
    internal const val HEADER_LIMIT: Long = 256 * 1024
  }
}
