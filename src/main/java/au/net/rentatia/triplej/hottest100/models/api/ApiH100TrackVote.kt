/*
 * Describes one track, and the score card uses it for both the user's votes and the countdown
 * list; any field may be null when the JSON omits it.
 */
package au.net.rentatia.triplej.hottest100.models.api

import com.google.gson.annotations.SerializedName

data class ApiH100TrackVote(
    @SerializedName("mapiId")
    val mapiId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("album")
    val album: String?,
    @SerializedName("artist")
    val artist: String?,
    @SerializedName("artworkUrl")
    val artworkUrl: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("otherVoters")
    val otherVoters: List<ApiH100OtherVoter>?
)
