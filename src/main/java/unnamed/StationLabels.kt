/*
 * Maps each Station to a label string resource and a brand colour resolved from resources. Both
 * whens are exhaustive, so a new Station value needs an entry in each.
 */
package unnamed

import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

/**
 * A station's name and brand colour, as the On Demand screens label it.
 */
object StationLabels {

    @StringRes
    fun stringResId(station: Station): Int = when (station) {
        Station.triplej -> R.string.brand_triple_j
        Station.doublej -> R.string.brand_double_j
        Station.unearthed -> R.string.brand_triple_j_unearthed_short
        // H100 shares triple j's label, though its colour is its own.
        Station.H100 -> R.string.brand_triple_j
    }

    /**
     * The null theme resolves the colour without theme attributes.
     */
    @ColorInt
    fun indicatorColor(resources: Resources, station: Station): Int = ResourcesCompat.getColor(
        resources,
        when (station) {
            Station.triplej -> R.color.colorBrandTripleJ
            Station.doublej -> R.color.colorBrandDoubleJ
            Station.unearthed -> R.color.colorBrandUnearthed
            Station.H100 -> R.color.colorBrandHottest
        },
        null
    )
}
