package unnamed

/** Validation of close codes and masking of buffer contents. */
public object CloseCodes {

    /**
     * Returns an explanation if `code` is outside [1000,5000) or inside one of the
     * reserved ranges [1004,1007) and [1015,3000). Returns null otherwise.
     */
    public fun describeInvalidCode(code: Int): String? {
        // For example, 999 and 5000 fail here, while 4999 passes.
        if (code !in 1000 until 5000) return "Code must be in range [1000,5000): $code"
        // Both ranges are inclusive, for example 1005 and 2000 are rejected.
        if (code in 1004..1006 ||
                    code in 1015..2999
        ) {
            return "Code $code is reserved and may not be used."
        }
        return null
    }

    public fun requireValidCode(code: Int) {
        // Returns normally for a valid code and throws with the same explanation otherwise.
        val message: String = describeInvalidCode(code) ?: return
        throw IllegalArgumentException(message)
    }

    /**
     * XORs every byte reached by `cursor` with `key`, repeating the key across all segments.
     */
    public fun xorBuffer(cursor: SegmentBuffer.Cursor, key: ByteArray) {
        // key must be non-empty, because counter % 0 throws on the first byte reached.
        var counter = 0
        val maskSize = key.size
        // do-while masks the current segment before advancing the cursor. Segments with null data
        // are skipped.
        do {
            val b = cursor.data
            var pos = cursor.start
            val end = cursor.end
            if (b != null) {
                while (pos < end) {
                    val index = counter % maskSize
                    b[pos] = (b[pos].toInt() xor key[index].toInt()).toByte()
                    ++pos
                    // The key position carries across segments. With a 4-byte key and 6 bytes
                    // done, the next segment starts at key[2].
                    counter = index + 1
                }
            }
        } while (cursor.next() != -1)
    }
}
