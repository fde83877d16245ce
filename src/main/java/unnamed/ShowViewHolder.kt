/*
 * RecyclerView row for a program: create inflates the show layout, and bind fills the title,
 * artwork and schedule from a ProgramDto.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ShowViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ListItemShowBinding.bind(itemView)

    fun bind(show: ProgramDto, includeSchedule: Boolean, onShowClicked: ((ProgramDto) -> Unit)?){
        binding.showTitle.text = show.title

        val imageView = binding.showArtwork
        imageView.loadImage(
            show.artworkUrl,
            R.dimen.rounded_image_corner_radius,
            R.drawable.background_loading_placeholder_rounded_rect
        )

        binding.showSchedule.text = show.schedule

        // The schedule text is set either way; includeSchedule only toggles visibility, and GONE
        // also removes its space.
        binding.showSchedule.visibility = if (includeSchedule) View.VISIBLE else View.GONE

        // The listener is replaced on each bind, so a recycled row reports its current show; a
        // null callback makes clicks do nothing.
        itemView.setOnClickListener {
            onShowClicked?.invoke(show)
        }
    }

    companion object {
        fun create(parent: ViewGroup): ShowViewHolder {
            return ShowViewHolder(
                itemView = parent.inflate(R.layout.list_item_show)
            )
        }
    }
}
