package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.net.rentatia.triplej.core.widget.DynamicLinearLayout

/**
 * The score card's countdown page selector: a view per page showing its positions (1–50), the
 * selected one in bold; a tap hands [onRangeSelected] the page's index.
 */
class CountdownRangeViewFactory(
    private val onRangeSelected: (Int) -> Unit,
) : DynamicLinearLayout.ItemViewFactory<CountdownRangeItem> {
    override fun createView(parent: ViewGroup, item: CountdownRangeItem, position: Int, totalNumberOfItems: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_score_card_countdown_range, parent, false) as TextView
        view.text = view.context.getString(R.string.hottest100_score_card_range, item.range.first + 1, item.range.last + 1)
        view.isSelected = item.isSelected
        view.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        view.setOnClickListener { onRangeSelected(position) }
        return view
    }
}
