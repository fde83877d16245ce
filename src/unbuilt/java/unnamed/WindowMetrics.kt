package unnamed

import android.graphics.Rect

/**
 * Metrics about the bounds of a window.
 */
class WindowMetrics internal constructor(private val bounds: Ou) {

    constructor(bounds: Rect) : this(Ou(bounds))

    /**
     * The bounds of the window.
     *
     * @return a [Rect] instance describing the bounds of the window.
     */
    fun getBounds(): Rect {
        return bounds.f()
    }

    override fun equals(other: Any?): Boolean {
        // Class must match exactly, so subclasses never compare equal.
        return if (other == null || javaClass != other.javaClass) {
            false
        } else {
            val windowMetrics = other as WindowMetrics
            // Equality and hashCode rest only on bounds, so metrics with equal bounds are
            // interchangeable.
            bounds == windowMetrics.bounds
        }
    }

    override fun hashCode(): Int {
        return bounds.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics { bounds: ${getBounds()} }"
    }
}
