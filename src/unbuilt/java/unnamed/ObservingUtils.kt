/*
 * Tees a text payload into a log channel. For streaming payloads, the source, the log and a fresh
 * ByteChannel go through ChannelCopier, and the original is wrapped with that new channel in a
 * ChannelPayload. Byte payloads are written to the log directly and returned unchanged.
 */
package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import unnamed.ByteWriteChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

suspend fun observe(source: TextPayload, log: ByteWriteChannel, ): TextPayload {
    return when (source) {
        is TextPayload.Writer -> {
            val payloadCopy = ByteChannel()
            ChannelCopier.copy(source.toReadChannel(), log, payloadCopy)
            ChannelPayload(source, payloadCopy)
        }

        is TextPayload.Bytes -> {
            // The bytes are already in memory, so the log is written and closed here and the
            // original payload is returned as is.
            val bytes = source.bytes()
            ChannelUtils.writeBytes(log, bytes)
            ChannelUtils.flushAndClose(log)
            source
        }

        is TextPayload.Reader -> {
            val payloadCopy = ByteChannel()
            ChannelCopier.copy(source.source, log, payloadCopy)
            ChannelPayload(source, payloadCopy)
        }

        else -> {
            // Other payload kinds are not logged, but the log is still flushed and closed so
            // nothing is left waiting on it.
            ChannelUtils.flushAndClose(log)
            source
        }
    }
}

@OptIn(DelicateCoroutinesApi::class)
fun TextPayload.Writer.toReadChannel(): ByteReadChannel {
    // Runs writeTo in a GlobalScope coroutine on Dispatchers.IO and returns the channel at once
    // while the writer fills it. The coroutine is not tied to the caller's scope.
    return GlobalScope.writer(Dispatchers.IO) {
        writeTo(channel)
    }.channel
}
