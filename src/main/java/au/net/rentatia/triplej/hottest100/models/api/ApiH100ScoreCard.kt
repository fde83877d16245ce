/*
 * Gson fills this from score card JSON, mapping the keys "votes" and "countdown" onto userVotes
 * and countdownTrackList.
 */
package au.net.rentatia.triplej.hottest100.models.api

import com.google.gson.annotations.SerializedName

data class ApiH100ScoreCard(
    @SerializedName("badge")
    val badge: ApiH100ScoreCardBadge?,
    @SerializedName("votes")
    val userVotes: List<ApiH100TrackVote>?,
    @SerializedName("countdown")
    val countdownTrackList: List<ApiH100TrackVote>?
)
