/*
 * Models a closed range of doubles that includes both ends. A range whose start is not at most its
 * end is empty, and all empty ranges compare equal and share the hash -1.
 */
package unnamed

public class DoubleRange(
    public override val start: Double,
    public override val endInclusive: Double
) : ClosedFloatingPointRange<Double> {

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public override fun contains(value: Double): Boolean = value >= start && value <= endInclusive

    public override fun lessThanOrEquals(a: Double, b: Double): Boolean =
        a <= b

    public override fun equals(other: Any?): Boolean =
        other is DoubleRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    public override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    /**
     * Written as a negation so that a NaN bound also makes the range empty.
     */
    public override fun isEmpty(): Boolean = !(start <= endInclusive)

    public override fun toString(): String = "$start..$endInclusive"
}
