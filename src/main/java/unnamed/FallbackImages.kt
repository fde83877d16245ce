package unnamed

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * Placeholder artwork for content that has no image of its own, in the colours of its station.
 * Rows in a list take the station's placeholders in turn by position, so neighbours differ.
 */
object FallbackImages {

    private val squarePlaceholders = mapOf(
        Station.triplej to listOf(
            R.drawable.triple_j_placeholder_1,
            R.drawable.triple_j_placeholder_2,
            R.drawable.triple_j_placeholder_3,
        ),
        Station.doublej to listOf(
            R.drawable.double_j_placeholder_1,
            R.drawable.double_j_placeholder_2,
            R.drawable.double_j_placeholder_3,
        ),
        Station.unearthed to listOf(
            R.drawable.triple_j_unearthed_placeholder_1,
            R.drawable.triple_j_unearthed_placeholder_2,
            R.drawable.triple_j_unearthed_placeholder_3,
        ),
        Station.H100 to listOf(R.drawable.hottest_placeholder),
    )

    /**
     * [station] null counts as triple j. [square] false gives the 16x9 placeholder, which has one
     * picture per brand (Unearthed and Hottest use triple j's).
     */
    @DrawableRes
    fun getFallbackImageRes(context: Context, station: Station?, position: Int, square: Boolean): Int {
        val brand = station ?: Station.triplej
        if (!square) {
            return if (brand == Station.doublej) {
                R.drawable.double_j_placeholder_16x9
            } else {
                R.drawable.triple_j_placeholder_16x9
            }
        }
        val placeholders = squarePlaceholders.getValue(brand)
        return placeholders[Math.floorMod(position, placeholders.size)]
    }
}
