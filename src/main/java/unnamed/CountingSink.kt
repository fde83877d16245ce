/*
 * Wraps another okio Sink and passes every write, flush, close and timeout call straight through
 * to it, while keeping a running total of bytes written.
 */
package unnamed

import okio.Timeout
import okio.Buffer
import okio.Sink
import java.io.IOException

class CountingSink(private val delegate: Sink) : Sink {
  var bytesWritten = 0L
    private set

  override
  fun timeout(): Timeout {
    return delegate.timeout()
  }

  @Throws(IOException::class)
  override
  fun write(source: Buffer, byteCount: Long) {
    delegate.write(source, byteCount)
    // The count grows only after the delegate's write returns, so a write that throws is not
    // counted.
    bytesWritten += byteCount
  }

  @Throws(IOException::class)
  override
  fun flush() {
    delegate.flush()
  }

  @Throws(IOException::class)
  override
  fun close() {
    delegate.close()
  }
}
