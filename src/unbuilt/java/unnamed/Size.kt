/*
 * Packs a size's width and height as float bits in one Long, and reads the packed halves back.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
fun parseSize(width: Float, height: Float): Size {
    val widthBits = width.toRawBits().toLong()
    // The mask stops a negative height's sign bits from overwriting the width half.
    return Size((height.toRawBits().toLong() and 0xFFFFFFFFL) or (widthBits shl 32))
}

val Size.center: Offset get() {
    // Rejects the packed value for an unspecified size. Otherwise it halves each dimension, so a
    // 100 by 50 size has its center at (50, 25).
    check(packedValue != 0x7FC000007FC00000L) { "Size is unspecified" }
    return Offset(
        Float.fromBits((packedValue shr 32).toInt()) / 2f,
        Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()) / 2f
    )
}

fun Size.toRect(): Rect = Rect(Offset.Zero, this)
