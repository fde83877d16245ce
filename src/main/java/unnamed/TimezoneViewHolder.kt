package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of the timezone list: the region, its states and its current time. A click on the row
 * hands the region to the adapter.
 */
class TimezoneViewHolder(val binding: ItemTimezoneBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(radioLocale: RadioLocale, onSelected: (RadioLocale) -> Unit) {
        binding.timezoneName.text = radioLocale.localeName
        binding.timezoneStates.text = radioLocale.state
        binding.timezoneTime.text = radioLocale.getTimeText()
        binding.root.setOnClickListener { onSelected(radioLocale) }
    }

    companion object {
        fun create(parent: ViewGroup): TimezoneViewHolder =
            TimezoneViewHolder(ItemTimezoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
