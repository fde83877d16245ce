/*
 * Packs two Ints into one Long, x in the high 32 bits and y in the low 32. It also adds, subtracts
 * and rounds offsets.
 */
package unnamed

import kotlin.math.roundToInt

/**
 * y is masked so a negative y cannot set the high bits. For example, (1, -1) packs to 0x1FFFFFFFF.
 */
inline fun packOffset(x: Int, y: Int) = tV0(x.toLong() shl 32 or (y.toLong() and 0xFFFFFFFFL))
operator fun OffsetVector.minus(offset: tV0): OffsetVector =
    offsetVectorOf(x - offset.j, y - offset.k)
operator fun OffsetVector.plus(offset: tV0): OffsetVector =
    offsetVectorOf(x + offset.j, y + offset.k)
inline fun OffsetVector.round(): tV0 = packOffset(x.roundToInt(), y.roundToInt())
