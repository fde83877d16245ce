package unnamed

import android.content.Context

/**
 * The stations whose placeholder artwork the track lists show.
 */
enum class StationBrand(val placeholders: List<Int>) {
    TRIPLEJ(listOf(R.drawable.triple_j_placeholder_1, R.drawable.triple_j_placeholder_2, R.drawable.triple_j_placeholder_3)),
}

/**
 * The [brand]'s placeholder for the row at [position]: its placeholders in turn.
 */
fun getPlaceholder(context: Context, brand: StationBrand, position: Int): Int = brand.placeholders[position % brand.placeholders.size]
