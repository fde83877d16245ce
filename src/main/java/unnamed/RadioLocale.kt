/*
 * Defines five Australian regions, each tied to a time zone ID, and computes from that zone the
 * current clock text, whether daylight saving is in effect, and the offset from the Sydney zone.
 * The companion holds currentLocale, a single mutable selection shared by all callers, which
 * loadSavedLocale overwrites from default shared preferences or from the special event check.
 */
package unnamed

import android.content.Context
import androidx.preference.PreferenceManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * There are 5 regions on the time zones we support.
 * - Sydney
 * - Adelaide
 * - Brisbane
 * - Darwin
 * - Perth
 */
enum class RadioLocale(
    val localeName: String,
    val state: String,
    val timeZoneID: String,
) {
    Sydney(
        "Sydney",
        "NSW, TAS, VIC, ACT",
        "Australia/Sydney",
    ),
    Adelaide(
        "Adelaide",
        "SA",
        "Australia/South",
    ),
    Brisbane(
        "Brisbane",
        "QLD",
        "Australia/Queensland",
    ),
    Darwin("Darwin", "NT", "Australia/North"),
    Perth("Perth", "WA", "Australia/West"),
    ;

    /**
     * Uses the device's default locale for the text but this region's zone for the hour, so Perth
     * and Sydney show different times for the same instant.
     */
    fun getTimeText(): String {
        val now = Calendar.getInstance().time
        val output: DateFormat =
            SimpleDateFormat("hh:mm aa", Locale.getDefault())
        output.timeZone = TimeZone.getTimeZone(timeZoneID)
        return output.format(now)
    }

    fun isInDaylightSavings(): Boolean = TimeZone.getTimeZone(timeZoneID).inDaylightTime(Date())

    val utcOffsetCalendar: Calendar
        get() = TimeUtils.toUtcOffsetCalendar(Date(), this)

    /**
     * Gives the difference in milliseconds between this zone's current total offset (standard plus
     * daylight) and Sydney's; e.g. Perth at +8h against Sydney at +10h gives 28,800,000 −
     * 36,000,000 = −7,200,000.
     */
    fun getLiveRadioTimeOffset(): Int {
        val local = Calendar.getInstance(TimeZone.getTimeZone(timeZoneID))
        val live =
            Calendar.getInstance(
                TimeZone.getTimeZone(Sydney.timeZoneID),
            )

        return local.get(Calendar.ZONE_OFFSET) +
            local.get(Calendar.DST_OFFSET) -
            (
                live.get(Calendar.ZONE_OFFSET) +
                    live.get(
                        Calendar.DST_OFFSET,
                    )
            )
    }

    /**
     * Always true for Sydney itself, and also true for any region whose current offset happens to
     * equal Sydney's.
     */
    val isLiveLocale: Boolean
        get() = getLiveRadioTimeOffset() == 0

    companion object {
        private const val LAST_TIMEZONE_SELECTED = "LAST_TIMEZONE_SELECTED"

        fun loadSavedLocale(
            context: Context?,
            specialEventDateHelper: SpecialEventDateHelper,
        ) {
            if (context == null) return

            // A special event date that is present but not active forces Sydney and skips the
            // saved preference entirely.
            specialEventDateHelper.getSpecialEventDate()?.let {
                if (!it.isActive()) {
                    currentLocale = Sydney
                    return
                }
            }

            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val lastSelectedLocaleName =
                prefs.getString(
                    LAST_TIMEZONE_SELECTED,
                    null,
                )
            // A missing preference keeps the current selection, while a saved name matching no
            // entry falls back to Sydney.
            if (lastSelectedLocaleName == null) return

            currentLocale =
                allLocales.firstOrNull { it.localeName == lastSelectedLocaleName }
                    ?: Sydney
        }

        val allLocales: Array<RadioLocale> = entries.toTypedArray()

        /**
         * Stays Sydney until loadSavedLocale assigns it or another caller sets it directly.
         */
        var currentLocale: RadioLocale = Sydney

        val LIVE_RADIO_TIMEZONE_IDS: Set<String> =
            setOf(
                "Australia/Canberra",
                "Australia/Currie",
                "Australia/Hobart",
                "Australia/Melbourne",
                "Australia/Sydney",
            )
    }
}
