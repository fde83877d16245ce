package unnamed

/**
 * Compact representation of two floats in a single long
 * @param x Value in the high 32 bits of the result.
 * @param y Value in the low 32 bits of the result; defaults to [x].
 * @return [PackedFloats]
 */
inline fun packFloatPair(x: Float, y: Float = x) =
    PackedFloats((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
