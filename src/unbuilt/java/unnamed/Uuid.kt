package unnamed

import java.io.Serializable

class Uuid(mostSignificantBits: Long, leastSignificantBits: Long) : Comparable<Uuid>, Serializable {
    val mostSignificantBits: Long
    val leastSignificantBits: Long

    companion object {
        private val NIL = Uuid(0L, 0L)

        /**
         * Only lengths 32 and 36 are accepted; the error message truncates the input to 64 chars.
         */
        fun parse(uuidString: String): Uuid {
            return when (uuidString.length) {
                32 -> UuidBytes.parseHexString(uuidString)
                36 -> UuidBytes.parseHexDashString(uuidString)
                else -> throw IllegalArgumentException(
                    "Expected either a 36-char string in the standard hex-and-dash UUID format or a " +
                    "32-char hexadecimal string, but was \"" + StringUtil.truncate(uuidString, 64) + "\" " +
                    "of length " + uuidString.length
                )
            }
        }

        /**
         * Returns a reference to the UUID class instance representing the 0 value.
         * @return a reference to the UUID 00000000-0000-0000-0000-000000000000.
         */
        fun getNil(): Uuid {
            return NIL
        }

        /**
         * Creates a UUID given the [mostSignificantBits] and [leastSignificantBits] longs
         * that make up its 128-bits.
         */
        fun fromLongs(mostSignificantBits: Long, leastSignificantBits: Long): Uuid {
            // All-zero bits reuse the shared NIL instance instead of allocating.
            return if (mostSignificantBits == 0L && leastSignificantBits == 0L) {
                getNil()
            } else {
                Uuid(mostSignificantBits, leastSignificantBits)
            }
        }
    }

    init {
        this.mostSignificantBits = mostSignificantBits
        this.leastSignificantBits = leastSignificantBits
    }

    /**
     * Compares this Uuid to the [other] Uuid.
     *
     * @return a negative integer, zero, or a positive integer as this Uuid
     * is less than, equal to, or greater than the specified Uuid.
     */
    override fun compareTo(other: Uuid): Int {
        // The most significant halves decide the order; the least significant halves are compared
        // only on a tie, both as unsigned 64-bit values.
        return if (mostSignificantBits != other.mostSignificantBits) {
            java.lang.Long.compareUnsigned(
                UnsignedHelper.toUnsigned(mostSignificantBits),
                UnsignedHelper.toUnsigned(other.mostSignificantBits)
            )
        } else {
            java.lang.Long.compareUnsigned(
                UnsignedHelper.toUnsigned(leastSignificantBits),
                UnsignedHelper.toUnsigned(other.leastSignificantBits)
            )
        }
    }

    /**
     * Formats a Universally Unique Identifier (UUID) as a canonical string in the standard
     * hex-and-dash UUID format.
     */
    fun format(): String {
        val result = ByteArray(36)

        UuidBytes.formatBytesInto(mostSignificantBits, result, 0, 0,  4)
        // Dashes at 8, 13, 18 and 23 split 32 hex digits into 8-4-4-4-12 groups, filling all 36
        // bytes.
        result[8] = '-'.code.toByte()
        UuidBytes.formatBytesInto(mostSignificantBits, result, 9, 4,  6)
        result[13] = '-'.code.toByte()
        UuidBytes.formatBytesInto(mostSignificantBits, result, 14, 6,  8)
        result[18] = '-'.code.toByte()
        UuidBytes.formatBytesInto(leastSignificantBits, result, 19, 0, 2)
        result[23] = '-'.code.toByte()
        UuidBytes.formatBytesInto(leastSignificantBits, result, 24, 2, 8)

        return StringUtils2.bytesToString(result)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Uuid) {
            return false
        }
        val otherUuid = other as Uuid
        return mostSignificantBits == otherUuid.mostSignificantBits && leastSignificantBits == otherUuid.leastSignificantBits
    }

    override fun hashCode(): Int {
        // XOR folds both halves into one hash, so equal Uuids always hash alike.
        return (mostSignificantBits xor leastSignificantBits).hashCode()
    }

    override fun toString(): String {
        return format()
    }
}
