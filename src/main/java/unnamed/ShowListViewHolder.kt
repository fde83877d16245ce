/*
 * Shows a titled, horizontally scrolling row of shows as one RecyclerView item. create inflates
 * the row layout and builds the holder. init then hides the row's action button, sets a horizontal
 * LinearLayoutManager with ShowItemDecoration, and attaches one ScheduleShowAdapter whose items
 * take a fixed pixel width from resources. bind only updates the title and submits the section's
 * shows to that same adapter, so a recycled holder keeps its nested adapter and layout manager.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ShowListViewHolder private constructor(
    itemView: View,
    onShowClicked: (ProgramDto) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.requireViewById(R.id.showListItemTitle)
    private val recyclerView: RecyclerView = itemView.requireViewById(R.id.showListItemRecyclerView)

    private val adapter: ScheduleShowAdapter

    init {
        itemView.requireViewById<View>(R.id.showListItemActionButton).visibility = View.GONE

        val context = itemView.context

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(ShowItemDecoration(context))
        }

        val width = context.resources.getDimensionPixelOffset(
            R.dimen.home_show_item_width
        )

        adapter = ScheduleShowAdapter(width, onShowClicked = onShowClicked)
        recyclerView.adapter = adapter
    }

    fun bind(item: RelatedShowsSection) {
        titleView.text = item.title
        adapter.submitList(item.shows)
    }

    companion object {

        val layoutRes = R.layout.list_item_show_horizontal_list

        fun create(parent: ViewGroup, onShowClicked: (ProgramDto) -> Unit): ShowListViewHolder {
            val view = parent.inflate(layoutRes)
            return ShowListViewHolder(view, onShowClicked)
        }
    }
}
