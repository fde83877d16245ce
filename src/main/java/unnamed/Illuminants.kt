/*
 * Shared white points as CIE xy chromaticity pairs for colour-space code in this module, plus one
 * three-value array.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.WhitePoint

internal object Illuminants {
    val e = WhitePoint(0.33333f, 0.33333f)
    val d50 = WhitePoint(0.34567f, 0.35850f)
    val d65 = WhitePoint(0.31271f, 0.32902f)
    val d55 = WhitePoint(0.33242f, 0.34743f)
    val d75 = WhitePoint(0.29902f, 0.31485f)
    val a = WhitePoint(0.44757f, 0.40745f)
    val b = WhitePoint(0.34842f, 0.35161f)
    val c = WhitePoint(0.31006f, 0.31616f)
    val d60 = WhitePoint(0.32168f, 0.33767f)

    /**
     * Unlike the pairs above, this holds three components, with the middle one fixed at 1.0.
     */
    val d50Xyz = floatArrayOf(
        0.964212f,
        1.0f,
        0.825188f,
    )
}
