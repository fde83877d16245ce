package unnamed

/**
 * Shared pool of 4096-byte buffers, holding at most 128 of them.
 */
val byteArrayPool: ObjectPool<ByteArray> = object : BoundedPool<ByteArray>(128) {
    // Every pooled buffer is exactly 4096 bytes long.
    override fun create() = ByteArray(4096)
}
