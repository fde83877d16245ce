package unnamed

/**
 * A data point paired with the time it belongs to.
 */
data class DataPointAtTime(var time: Long, var dataPoint: Float)
