/*
 * Holds a handlesCrossed flag while start and end always read null, so two Selection instances
 * compare equal exactly when their handlesCrossed values match.
 */
package unnamed

class Selection {
  
  class Anchor {}
  
  var handlesCrossed: Boolean = false

  val start: Anchor?
    get() = null

  val end: Anchor?
    get() = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Selection) return false
    if (start != other.start) return false
    if (end != other.end) return false
    return handlesCrossed == other.handlesCrossed
  }

  override fun hashCode(): Int = throw NullPointerException()

  override fun toString(): String =
    "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ")"
}
