/*
 * Pairs a position and uptime with an original position that defaults to OffsetVector.Zero and can
 * only be set through the secondary constructor.
 */
package unnamed

/**
 * A historical pointer position together with its uptime.
 */
class HistoricalChange(
    val uptimeMillis: Long,
    val position: OffsetVector
) {
    var originalPosition: OffsetVector = OffsetVector.Zero
        private set

    constructor(
        uptimeMillis: Long,
        position: OffsetVector,
        originalPosition: OffsetVector
    ) : this(uptimeMillis, position) {
        this.originalPosition = originalPosition
    }

    /**
     * The text omits originalPosition.
     */
    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, position=$position)"
    }
}
