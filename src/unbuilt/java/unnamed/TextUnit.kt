package unnamed

import androidx.compose.ui.unit.TextUnitType

/**
 * Represents a text size together with its unit.
 *
 * [packedValue] holds the unit type in bits 32-39 and the floating point value
 * in bits 0-31.
 */
inline class TextUnit internal constructor(
    @PublishedApi
    internal val packedValue: Long
) {

    /** Returns the raw unit type bits of [packedValue]. */
    internal fun maskType(): Long {
        // Keeps only bits 32-39, so Sp, packed as type 1, gives 0x100000000.
        return packedValue and 0xFF00000000L
    }

    /**
     * Returns the [TextUnitType] for this [TextUnit].
     */
    internal fun unitType(): TextUnitType {
        // The type number indexes UNITS: 0, 1 and 2. Any higher number throws
        // ArrayIndexOutOfBoundsException.
        return UNITS[(maskType() ushr 32).toInt()]
    }

    /**
     * Return the float value of this [TextUnit].
     */
    internal inline val floatValue: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    companion object {
        // The order must match the packed type numbers.
        private val UNITS = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
        /** Unspecified value. */
        val Unspecified = TextUnit(packTextUnit(0L, Float.NaN))
    }

    override fun toString(): String {
        return when (unitType()) {
            // For example, 14f in Sp prints "14.0.sp".
            TextUnitType.Sp -> "$floatValue.sp"
            TextUnitType.Em -> "$floatValue.em"
            TextUnitType.Unspecified -> "Unspecified"
            else -> "Invalid"
        }
    }
}
