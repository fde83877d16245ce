package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The station's transmitters (res/raw/station_frequencies.json). The frequency finder lists
 * [frequencies] by state; the closest-station screen measures the distance to each of [stations].
 * Serializable because it travels to that screen as an intent extra.
 */
data class StationFrequencyInfo(
    @SerializedName("frequencies") val frequencies: List<StationFrequency>,
) : Serializable {
    val stations: List<StationFrequency>
        get() = frequencies
}
