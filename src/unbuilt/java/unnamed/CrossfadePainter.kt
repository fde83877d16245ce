/*
 * Draws a crossfade between two painters over durationMillis, timed with SystemClock.uptimeMillis
 * starting from the first draw. Each frame computes a progress fraction that raises the end
 * painter's alpha and, when fadeStart is set, lowers the start painter's. Once the fraction
 * reaches 1, only the end painter is drawn and the start painter is released. The alpha and color
 * filter set through a and e are stored in delegated properties and applied to both painters.
 */
package unnamed

import android.os.SystemClock

internal class CrossfadePainter(
    start: MV1?,
    end: MV1?,
    private val contentScale: JQ,
    private val durationMillis: Int,
    private val fadeStart: Boolean,
    private val preferExactIntrinsicSize: Boolean,
) : MV1() {
    private var startPainter: MV1? = start
    private val endPainter: MV1? = end

    var frameCount by cJ2.a(0)
    /**
     * A value of -1 means nothing has been drawn yet, so the first draw records its own time as
     * the start.
     */
    private var startTimeMillis = -1L
    private var finished = false

    private val alphaState = B72.a(1f)
    var alphaValue by alphaState

    private val colorFilterState = lJ2.f<jH?>(null)
    private var colorFilterValue: jH? by colorFilterState

    override fun k(): Long = getIntrinsicSize()

    override fun a(alpha: Float): Boolean {
        alphaValue = alpha
        return true
    }

    override fun e(colorFilter: jH?): Boolean {
        colorFilterValue = colorFilter
        return true
    }

    override fun fd0.m() {
        if (finished) {
            drawPainter(endPainter, alphaValue)
        } else {
            val uptimeMillis = SystemClock.uptimeMillis()
            if (startTimeMillis == -1L) {
                startTimeMillis = uptimeMillis
            }

            // For example, with durationMillis 400, 100 ms elapsed and alphaValue 1, normalized is
            // 0.25 and endAlpha is 0.25, while startAlpha is 0.75 with fadeStart and 1 without it.
            // Clamping keeps late frames at 1.
            val normalized = ((uptimeMillis - startTimeMillis) / durationMillis.toFloat()).coerceIn(0f, 1f)
            val endAlpha = normalized * alphaValue
            val startAlpha = if (fadeStart) alphaValue - endAlpha else alphaValue
            finished = normalized >= 1f

            drawPainter(startPainter, startAlpha)
            drawPainter(endPainter, endAlpha)

            // The start painter is released on the last blended frame, so later draws skip it and
            // getIntrinsicSize uses jI2.b.b() in its place. Only unfinished frames increment
            // frameCount.
            if (finished) {
                startPainter = null
            } else {
                frameCount++
            }
        }
    }

    /**
     * When both sizes differ from jI2.b.a(), the larger of each component read by jI2.i and jI2.g
     * is combined through nI2.a. Otherwise preferExactIntrinsicSize picks whichever single size
     * differs, and without that flag the result is jI2.b.a().
     */
    fun getIntrinsicSize(): Long {
        val startSize = startPainter?.k() ?: jI2.b.b()
        val endSize = endPainter?.k() ?: jI2.b.b()

        val isStartSpecified = startSize != jI2.b.a()
        val isEndSpecified = endSize != jI2.b.a()

        return when {
            isStartSpecified && isEndSpecified -> {
                nI2.a(
                    maxOf(jI2.i(startSize), jI2.i(endSize)),
                    maxOf(jI2.g(startSize), jI2.g(endSize)),
                )
            }
            preferExactIntrinsicSize ->
                when {
                    isStartSpecified -> startSize
                    isEndSpecified -> endSize
                    else -> jI2.b.a()
                }
            else -> jI2.b.a()
        }
    }

    fun fd0.drawPainter(painter: MV1?, alpha: Float) {
        // Null painters and non-positive alpha draw nothing, so a fully faded start painter is
        // skipped.
        if (painter == null || alpha <= 0) return

        val canvasDstSize = this.K()
        val painterSrcSize = computeScaledSize(painter.k(), canvasDstSize)
        // If the canvas size equals jI2.b.a() or jI2.k holds for it, the painter is drawn at its
        // scaled size with no offset.
        if (canvasDstSize == jI2.b.a() || jI2.k(canvasDstSize)) {
            painter.j(this, painterSrcSize, alpha, colorFilterValue)
        } else {
            // dx and dy are half the differences between the canvas and scaled size components.
            // The j1().L().g call that uses them is mirrored by a call with the negated values
            // after drawing.
            val dx = (jI2.i(canvasDstSize) - jI2.i(painterSrcSize)) / 2
            val dy = (jI2.g(canvasDstSize) - jI2.g(painterSrcSize)) / 2

            j1().L().g(dx, dy, dx, dy)
            painter.j(this, painterSrcSize, alpha, colorFilterValue)
            j1().L().g(-dx, -dy, -dx, -dy)
        }
    }

    fun computeScaledSize(srcSize: Long, dstSize: Long): Long {
        // Source size is unspecified or empty.
        if (srcSize == jI2.b.a() || jI2.k(srcSize)) {
            return dstSize
        }

        // Destination size is unspecified or empty.
        if (dstSize == jI2.b.a() || jI2.k(dstSize)) {
            return dstSize
        }

        return Lw2.b(srcSize, contentScale.a(srcSize, dstSize))
    }
}
