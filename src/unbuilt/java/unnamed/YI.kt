/*
 * Keeps one Oq2 ripple per s72.b interaction in the ripples map. i2 finishes the running ripples,
 * stores a new one and launches it, dropping the entry when it ends; j2 draws every stored ripple.
 * p2 calls h() on one ripple, and O1 clears the map.
 */
package unnamed

internal class YI(
    interactionSource: VV0,
    bounded: Boolean,
    radius: Float,
    color: qH,
    rippleAlpha: () -> Nq2,
) : cr2(interactionSource, bounded, radius, color, rippleAlpha) {
    private val ripples = cA1<s72.b, Oq2>()

    override fun O1() {
        ripples.h()
    }

    override fun i2(
        interaction: s72.b,
        size: Long,
        targetRadius: Float,
    ) {
        // Finish every ripple that is still running before a new one starts
        val values = ripples.c
        val metadata = ripples.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Each metadata Long packs eight marker bytes; this test fails only when all eight
                // have the high bit set and the low bit clear, and such words are skipped whole.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Yields 7 when i equals lastIndex and 8 otherwise; with lastIndex 1, i 0
                    // gives 8 and i 1 gives 7, and the 7 ends the loop below.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            (values[(i shl 3) + j] as Oq2).h()
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }
        val origin = if (k2()) interaction.a() else null
        val animation = Oq2(origin, targetRadius, k2())
        ripples.r(interaction, animation)
        // However animation.d() exits, the finally removes this interaction's entry and calls
        // ed0.a again.
        D1().d {
            try {
                animation.d()
            } finally {
                ripples.o(interaction)
                ed0.a(this@YI)
            }
        }
        ed0.a(this)
    }

    override fun fd0.j2() {
        val alpha = l2().invoke().d()
        // A zero alpha skips drawing entirely.
        if (alpha != 0f) {
            // Draw every running ripple with the pressed alpha
            val values = ripples.c
            val metadata = ripples.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until bitCount) {
                            if ((slot and 0xffL) < 0x80L) {
                                (values[(i shl 3) + j] as Oq2).e(this, m2().m(alpha))
                            }
                            slot = slot shr 8
                        }
                        if (bitCount != 8) return
                    }
                    if (i == lastIndex) return
                    i++
                }
            }
        }
    }

    override fun p2(interaction: s72.b) {
        ripples.b(interaction)?.h()
    }
}
