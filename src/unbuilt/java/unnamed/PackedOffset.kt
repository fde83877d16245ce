package unnamed

/**
 * Creates an [Offset] from [x] and [y] components.
 */
inline fun Offset(x: Float, y: Float): Offset {
    // x takes the high 32 bits and y the low 32. Masking y keeps its sign extension from
    // overwriting x. For example, (1f, 2f) packs to 0x3F800000_40000000.
    val packedValue = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    return Offset(packedValue)
}

/**
 * Whether neither component is infinite or NaN.
 */
inline fun Offset.isFinite(): Boolean {
    // Flips the exponent bits, so an all-ones exponent (infinity or NaN) turns into a zero half
    val v = (packedValue and 0x7F800000_7F800000L) xor 0x7F800000_7F800000L
    // Detects a zero 32-bit half; the last mask is the sign bit of each half
    return (v.inv() and (v - 0x00000001_00000001L) and -0x7FFFFFFF_80000000L) == 0L
}

/**
 * Whether this [Offset] differs from the NaN marker value, ignoring sign bits.
 */
inline val Offset.isSpecified: Boolean get() = (packedValue and 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L

/**
 * Whether this [Offset] is the NaN marker value, ignoring sign bits.
 */
inline val Offset.isUnspecified: Boolean get() = (packedValue and 0x7FFFFFFF_7FFFFFFFL) == 0x7FC00000_7FC00000L
