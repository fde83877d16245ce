package au.net.rentatia.triplej.hottest100.models.api

import unnamed.MB2

/**
 * Every field is nullable, so position and otherVoters need null checks before use.
 */
data class ApiH100TrackVote(
    @MB2("mapiId")
    val mapiId: String?,
    @MB2("title")
    val title: String?,
    @MB2("album")
    val album: String?,
    @MB2("artist")
    val artist: String?,
    @MB2("artworkUrl")
    val artworkUrl: String?,
    @MB2("position")
    val position: Int?,
    @MB2("otherVoters")
    val otherVoters: List<ApiH100OtherVoter>?
)
