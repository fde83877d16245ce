package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class TimezoneAdapter internal constructor(
    private val preferenceReader: SharedPreferences,
    private val context: Context,
    private val dateHelper: SpecialEventDateHelper,
    private val timezoneSelectionListener: TimezoneSelectionListener
) : ListAdapter<RadioLocale, TimezoneViewHolder>(
    TimezoneDiffCallback2()
)
{
    private val PREFERENCE_LAST_TIMEZONE_SELECTED = "LAST_TIMEZONE_SELECTED"
    private val AUTO_PLAY_AFTER_REFRESH = "autoPlayAfterNetworkRefresh"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimezoneViewHolder {
        return TimezoneViewHolder.Companion.create(parent)
    }

    override fun onBindViewHolder(
        holder: TimezoneViewHolder, position: Int
    ) {
        // This is -1 when the current locale is not in allLocales, and then no row is checked.
        // Positions are compared with allLocales indices, so the submitted list must follow that
        // order.
        val currentSelectedIndex = RadioLocale.allLocales.indexOf(RadioLocale.currentLocale)
        holder.bind(getItem(position)) { timezone ->
            preferenceReader.edit()
                .putString(PREFERENCE_LAST_TIMEZONE_SELECTED, timezone.localeName).apply()
            // If user selects a different timezone then we want audio to start after network refresh
            preferenceReader.edit().putBoolean(AUTO_PLAY_AFTER_REFRESH, true).apply()
            // Runs after both writes; apply() updates the in-memory preferences at once, so the
            // new choice is visible here.
            RadioLocale.loadSavedLocale(
                context, dateHelper
            )
            // Needed because the checked state depends on RadioLocale.currentLocale, not on list
            // contents, so DiffUtil would see no change.
            notifyDataSetChanged()
            timezoneSelectionListener.onTimezoneSelected()
        }
        holder.binding.radioButton.isChecked = position == currentSelectedIndex
    }

    private class TimezoneDiffCallback2 : DiffUtil.ItemCallback<RadioLocale>() {
        override fun areItemsTheSame(
            oldItem: RadioLocale, newItem: RadioLocale
        ): Boolean {
            // Locales match only when they are the same instance.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: RadioLocale, newItem: RadioLocale
        ): Boolean {
            return oldItem === newItem
        }
    }

    interface TimezoneSelectionListener {
        /**
         * Called when a timezone was selected by a user.
         */
        fun onTimezoneSelected()
    }
}
