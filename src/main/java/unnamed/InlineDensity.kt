/*
 * Packs a Compose density and font scale into a single Long. The raw float bits of density go in
 * the high 32 bits and those of fontScale in the low 32, and the two getters split them apart
 * again.
 */
package unnamed

import androidx.compose.ui.unit.Density

@JvmInline
value class InlineDensity private constructor(val packedValue: Long) {

    val density: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val fontScale: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString() = "InlineDensity(density=$density, fontScale=$fontScale)"

    companion object {
        val Unspecified = pack(Float.NaN, Float.NaN)

        fun pack(density: Float, fontScale: Float) =
            InlineDensity((density.toRawBits().toLong() shl 32) or
                    (fontScale.toRawBits().toLong() and 0xFFFFFFFFL))

        fun from(density: Density) = pack(
            density = density.density,
            fontScale = density.fontScale
        )
    }
}
