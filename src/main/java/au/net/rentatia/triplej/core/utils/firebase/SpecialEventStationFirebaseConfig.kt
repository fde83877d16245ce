/*
 * Holds one station's settings for a special event under Gson key names, with no constructor
 * defaults, so code that builds it must pass every field.
 */
package au.net.rentatia.triplej.core.utils.firebase

import com.google.gson.annotations.SerializedName
data class SpecialEventStationFirebaseConfig(
    @SerializedName("addToEnabled") val addToEnabled: Boolean,
    @SerializedName("skinEnabled") val skinEnabled: Boolean,
    @SerializedName("titleSuffix") val stationTitleSuffix: String?,
    @SerializedName("showUserVotes") val showUserVoteSummaryCard: Boolean?,
    @SerializedName("countdownFrom") val countdownStart: Int?,
    @SerializedName("countdownTo") val countdownEnd: Int?,
    @SerializedName("countdownStartDate") val countdownStartDate: String?,
    @SerializedName("countdownEndDate") val countdownEndDate: String?
)
