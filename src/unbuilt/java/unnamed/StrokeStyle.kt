/*
 * A stroke draw style made of width, miter limit, cap, join and an optional path effect, compared
 * by value. equals and hashCode cover the same five fields, so equal styles hash the same.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawStyle

class StrokeStyle(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: StrokeCap = DefaultCap,
    val join: StrokeJoin = DefaultJoin,
    val pathEffect: PathEffectWrapper? = null
) : DrawStyle() {
    /**
     * Compares all five fields in turn; pathEffect may be null on either side.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrokeStyle) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    /**
     * Combines the fields with the usual multiplier of 31; a null path effect adds 0.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under the name Stroke rather than StrokeStyle.
     */
    override fun toString(): String {
        return "Stroke(width=$width, " +
                "miter=$miter, " +
                "cap=$cap, " +
                "join=$join, " +
                "pathEffect=$pathEffect" +
                ")"
    }

    /**
     * Default cap and join used by the constructor.
     */
    companion object {
        val DefaultCap =
            StrokeCap.a()
        val DefaultJoin =
            StrokeJoin.b()
    }
}
