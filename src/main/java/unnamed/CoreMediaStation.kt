package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The station a CoreMedia document belongs to: its id ("triplej", "doublej", "unearthed") and
 * title.
 */
data class CoreMediaStation(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null
)

fun CoreMediaStation.toStationDetails(): OnDemandStationDetails =
    OnDemandStationDetails(
        stationType = when (id) {
            "triplej" -> ChannelType.TRIPLEJ
            "doublej" -> ChannelType.DOUBLEJ
            "unearthed" -> ChannelType.TRIPLEJ_UNEARTHED
            else -> ChannelType.UNKNOWN
        },
        title = title
    )
