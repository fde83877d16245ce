package au.net.rentatia.triplej.hottest100.models.api

import unnamed.MB2

/**
 * Every field may be null; user votes and countdown share the ApiH100TrackVote type.
 */
data class ApiH100ScoreCard(
    @MB2("badge")
    val badge: ApiH100ScoreCardBadge?,
    @MB2("votes")
    val userVotes: List<ApiH100TrackVote>?,
    @MB2("countdown")
    val countdownTrackList: List<ApiH100TrackVote>?
)
