package au.net.rentatia.triplej.hottest100.models

import unnamed.MB2

/**
 * Every field is nullable, so callers must handle a null id, title or artist.
 */
data class GsonTrackVote(

        // Unique identifier of the track
        @field:MB2("i") val id: String?,

        // Title of the track
        @field:MB2("t") val title: String?,

        // Artist of the track
        @field:MB2("a") val artist: String?
)
