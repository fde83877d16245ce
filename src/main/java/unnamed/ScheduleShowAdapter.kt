/*
 * RecyclerView list adapter that shows null entries as schedule headers and non-null ProgramDto
 * entries as show rows, diffing with FavouriteDiffCallback. getItemViewType marks nulls as -1,
 * onCreateViewHolder turns -1 into a header holder and any other type into a show holder, and
 * onBindViewHolder binds by holder class.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class ScheduleShowAdapter(
    private val itemWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val includeSchedule: Boolean = false,
    private val onShowClicked: (ProgramDto) -> Unit,
) : ListAdapter<ProgramDto?, RecyclerView.ViewHolder>(FavouriteDiffCallback) {
    /**
     * Null items get -1; other items get the base type, which is 0 unless overridden.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) == null) -1 else super.getItemViewType(position)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        if (holder is ShowViewHolder) {
            // The !! holds only while non-null items never receive the -1 header type.
            holder.bind(item!!, includeSchedule, onShowClicked)
        } else if (holder is ScheduleHeaderViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            -1 -> {
                ScheduleHeaderViewHolder.create(parent)
            }

            else -> {
                ShowViewHolder.create(parent)
            }
        }.also {
            // Reassigning the params, not just mutating them, makes the view request a new layout
            // at itemWidth.
            val layoutParams = it.itemView.layoutParams
            layoutParams.width = itemWidth
            it.itemView.layoutParams = layoutParams
        }

    companion object
}
