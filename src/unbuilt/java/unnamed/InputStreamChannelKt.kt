/*
 * Copies an InputStream into a byte channel on a writer coroutine in GlobalScope, reading through
 * a pooled buffer until end of stream.
 */
package unnamed

import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

public fun InputStream.toByteReadChannel(
    context: CoroutineContext = Dispatchers.IO,
    pool: ObjectPool<ByteArray> = BufferPools.byteArrayPool,
): ByteStreamPayload {

    val inputStream = this@toByteReadChannel
    return GlobalScope.writer(context, true) {
        val buffer = pool.acquire()
        try {
            while (true) {
                val rc = inputStream.read(buffer, 0, buffer.size)
                if (rc < 0) break
                // A zero-byte read is retried rather than treated as end of stream.
                if (rc == 0) continue

                source.writeFully(buffer, 0, rc)
            }
        } catch (t: Throwable) {
            // A failure cancels the channel with its cause; finally always returns the buffer and
            // closes the stream.
            source.cancel(t)
        } finally {
            pool.release(buffer)
            inputStream.close()
        }
    }.channel
}
