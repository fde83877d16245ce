package au.net.rentatia.triplej.hottest100.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a null id, title or artist.
 */
data class GsonTrackVote(

        // Unique identifier of the track
        @field:SerializedName("i") val id: String?,

        // Title of the track
        @field:SerializedName("t") val title: String?,

        // Artist of the track
        @field:SerializedName("a") val artist: String?
)
