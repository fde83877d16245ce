/*
 * Holds a millisecond wall-clock reading and a System.nanoTime reading, both taken at construction
 * unless given, and compares and hashes instances by both values together.
 */
package unnamed

public class Timestamp2(
  internal val timestamp: Long = System.currentTimeMillis(),
  internal val nanoTime: Long = System.nanoTime(),
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Timestamp2) return false

    if (timestamp != other.timestamp) return false
    if (nanoTime != other.nanoTime) return false

    return true
  }

  override fun hashCode(): Int {
    // Two instances with equal fields always get the same hash.
    var result = timestamp.hashCode()
    result = 31 * result + nanoTime.hashCode()
    return result
  }

  override fun toString(): String {
    return "Time(timestamp=$timestamp, nanoTime=$nanoTime)"
  }

}
