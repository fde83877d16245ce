package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One transmitter of the station: where it is heard, its frequency and the transmitter's position.
 * [groupKey] is the state or territory the frequency finder groups the list by.
 */
data class StationFrequency(
    @SerializedName("name") val name: String,
    @SerializedName("location") val location: String,
    @SerializedName("state") val groupKey: String,
    @SerializedName("frequency") val frequency: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
) : Serializable
