/*
 * Inflates a header row whose root view is the title TextView, and sets its fixed text on bind.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The header cell that opens a row of scheduled shows.
 */
class ScheduleHeaderViewHolder private constructor(private val titleView: TextView) : RecyclerView.ViewHolder(titleView) {

    fun bind() {
        titleView.setText(R.string.ondemand_schedule_header)
    }

    companion object {
        /**
         * The view that inflate returns must be a TextView, or the cast throws ClassCastException.
         */
        fun create(parent: ViewGroup): ScheduleHeaderViewHolder =
            ScheduleHeaderViewHolder(parent.inflate(R.layout.list_item_schedule_header) as TextView)
    }
}
