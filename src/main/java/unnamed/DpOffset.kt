package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Both halves are raw Float bits: x in the upper 32 bits, y in the lower 32.
 */
@JvmInline
value class DpOffset(
    val packedValue: Long
) {
    companion object {

        /**
         * An [DpOffset] with 0 DP x and 0 DP y offset.
         */
        val Zero: DpOffset = DpOffset(0L)

        /**
         * Use this to specify an [DpOffset] is unspecified.
         */
        // Both halves hold the bits of Float.NaN.
        val Unspecified: DpOffset = DpOffset(9205357640488583168L)
    }

    /**
     * The horizontal aspect of the offset in [Dp]
     */
    val x: Dp
        get() = Dp(
            Float.fromBits((packedValue shr 32).toInt())
        )

    /**
     * The vertical aspect of the offset in [Dp]
     */
    val y: Dp
        get() = Dp(Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()))

    /**
     * Compares the packed bits, because NaN halves never compare equal as floats.
     */
    override fun toString(): String =
        if (packedValue != Unspecified.packedValue) "($x, $y)" else "DpOffset.Unspecified"
}
