/*
 * Binds one poll answer row: it shows the option text, tints the background by whether the option
 * has a non-blank image URL, loads that image, and passes the bound option to an optional click
 * callback. Instances are made only through create, which inflates the row layout without
 * attaching it to the parent.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.triplej.live.utils.firebase.PollOption

class PollOptionViewHolder private constructor(
    itemView: View, private val clickListener: ((PollOption) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemPollAnswerBinding.bind(itemView)

    fun bind(item: PollOption) {
        // The listener is reset on every bind so a recycled row reports the option it now shows.
        itemView.setOnClickListener { onItemClick(item, itemView) }

        binding.answerText.text = item.text

        // A null, empty or whitespace-only URL selects the no-image colour.
        val textColour = item.imageUrl?.takeIf { !it.isBlank() }?.let {
            ColorResourceIds.pollOptionForegroundColor
        } ?: ColorResourceIds.pollOptionNoImageForegroundColor

        binding.answerBackground.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                itemView.context, textColour
            )
        )

        binding.pollAnswerBackgroundImageView.loadImage(
            item.imageUrl, R.dimen.poll_option_image_corner_radius, 0
        )
    }

    private fun onItemClick(pollOption: PollOption, view: View) {
        clickListener?.invoke(pollOption)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            clickListener: ((PollOption) -> Unit)?
        ): PollOptionViewHolder {
            return PollOptionViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.item_poll_answer, parent, false),
                clickListener
            )
        }
    }
}
