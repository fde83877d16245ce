package unnamed

import java.nio.ByteBuffer

/**
 * Channel for asynchronous writing of sequences of bytes.
 */
public interface ByteWriteChannel {
    /**
     * Check if channel is closed for write.
     */
    public val isClosedForWrite: Boolean

    public val autoFlush: Boolean

    /**
     * Write a single byte to the channel.
     */
    public suspend fun writeByte(value: Byte)

    public suspend fun writePacket(packet: PacketBuffer)

    /**
     * Write a single short integer to the channel.
     */
    public suspend fun writeShort(value: Short)

    /**
     * Write a single integer to the channel.
     */
    public suspend fun writeInt(value: Int)

    /**
     * @param min is amount of bytes we suspend on.
     * @param block is invoked when a memory is ready for writing to so you can append bytes to it.
     */
    public suspend fun write(min: Int = 1, block: (ByteBuffer) -> Unit)

    /**
     * Writes all remaining bytes in the [src].
     */
    public suspend fun writeByteBuffer(src: ByteBuffer)

    /**
     * Write fully all available bytes from [src].
     */
    public suspend fun writeFrom(src: ByteSourceChannel)

    public suspend fun writeFully(src: ByteArray, offset: Int, length: Int)

    public fun cancel(cause: Throwable?): Boolean

    public fun flush()
}
