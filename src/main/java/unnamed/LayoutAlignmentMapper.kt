/*
 * Maps integer codes 0 to 4 to Android Layout.Alignment values. ALIGN_LEFT and ALIGN_RIGHT are
 * found once, at object init, by scanning values() by name. If no constant has that name, the
 * value falls back to ALIGN_NORMAL.
 */
package unnamed

import android.text.Layout

object LayoutAlignmentMapper {
    val alignLeft: Layout.Alignment
    val alignRight: Layout.Alignment

    init {
        var tmpLeft = Layout.Alignment.ALIGN_NORMAL
        var tmpRight = tmpLeft
        val alignments = Layout.Alignment.values()

        val len = alignments.size
        var i = 0
        while (i < len) {
            val alignment = alignments[i]
            if (alignment.name == "ALIGN_LEFT") {
                tmpLeft = alignment
            } else if (alignment.name == "ALIGN_RIGHT") {
                tmpRight = alignment
            }
            i++
        }

        alignLeft = tmpLeft
        alignRight = tmpRight
    }

    /**
     * Any code outside 0..4 gives ALIGN_NORMAL; for example, 3 gives alignLeft and 7 gives
     * ALIGN_NORMAL.
     */
    fun toAlignment(value: Int): Layout.Alignment {
        return when (value) {
            0 -> Layout.Alignment.ALIGN_NORMAL
            1 -> Layout.Alignment.ALIGN_OPPOSITE
            2 -> Layout.Alignment.ALIGN_CENTER
            3 -> alignLeft
            4 -> alignRight
            else -> Layout.Alignment.ALIGN_NORMAL
        }
    }
}
