/*
 * Holds a special event's settings under Gson field names; date strings stay raw until first read,
 * and station settings are looked up by station id.
 */
package au.net.rentatia.triplej.core.utils.firebase

import com.google.gson.annotations.SerializedName
import java.util.Date
import unnamed.DateParser
import unnamed.Station
import unnamed.toDate

data class SpecialEventFirebaseConfig(
    @SerializedName("eventId") val eventId: String = "",
    @SerializedName("startDate") private val _startDate: String = "",
    @SerializedName("endDate") private val _endDate: String = "",
    @SerializedName("timeZonesEnabled") val timeZonesEnabled: Boolean = true,
    @SerializedName("votedGigyaKey") val votedKey: String? = null,
    @SerializedName("stations") private val stations: Map<String, SpecialEventStationFirebaseConfig> = mapOf(),
) {
    /**
     * Parsed once, on first access; isActive reads both dates.
     */
    val startDate by lazy { DateParser.parse(_startDate).toDate() }
    val endDate by lazy { DateParser.parse(_endDate).toDate() }

    /**
     * True while the event runs: from its start date to its end date, both included.
     */
    fun isActive(now: Date = Date()): Boolean = !now.before(startDate) && !now.after(endDate)

    fun getStationConfig(stationMetaData: Station): SpecialEventStationFirebaseConfig? {
        // Null for any id absent from the map, so for every station when stations is left empty.
        return stations[stationMetaData.id]
    }
}
