/*
 * Turns a score-card API response into domain models through mapScoreCard. Badge and countdown
 * data are required and fail loudly. The user's own votes are mapped leniently: failures are
 * logged and dropped. Each countdown track is flagged when its id matches one of the user's
 * surviving votes.
 */
package unnamed

import au.net.rentatia.triplej.hottest100.models.H100FamousVoter
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardBadge
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardDetails
import au.net.rentatia.triplej.hottest100.models.H100TrackMyVote
import au.net.rentatia.triplej.hottest100.models.H100TrackVote
import au.net.rentatia.triplej.hottest100.models.api.ApiH100OtherVoter
import au.net.rentatia.triplej.hottest100.models.api.ApiH100ScoreCard
import au.net.rentatia.triplej.hottest100.models.api.ApiH100ScoreCardBadge
import au.net.rentatia.triplej.hottest100.models.api.ApiH100TrackVote

import com.google.gson.JsonParseException

object Hottest100Mapper {

  /**
   * Throws JsonParseException when the badge, the countdown list or a required field in them is
   * missing.
   */
  @Throws(JsonParseException::class)
  fun mapScoreCard(apiH100ScoreCard: ApiH100ScoreCard): H100ScoreCardDetails = apiH100ScoreCard.toScoreCardDetails()

  @Throws(JsonParseException::class)
  private fun ApiH100OtherVoter.toFamousVoter(): H100FamousVoter? {
    // A voter without a name or image becomes null, so the caller's mapNotNull drops it instead of
    // failing.
    return if (name.isNullOrBlank() || imageUrl.isNullOrBlank()) null
    else H100FamousVoter(name, imageUrl)
  }

  @Throws(JsonParseException::class)
  private fun ApiH100ScoreCardBadge.toScoreCardBadge(): H100ScoreCardBadge {
    // All four badge fields are required, and any null one fails the whole score card.
    if (
      title == null ||
      description == null ||
      imageUrl == null ||
      shareImageUrl == null
    ) throw JsonParseException("Impossible to map $this to a H100ScoreCardBadge")

    return H100ScoreCardBadge(title, description, imageUrl, shareImageUrl)
  }

  @Throws(JsonParseException::class)
  private fun ApiH100ScoreCard.toScoreCardDetails(): H100ScoreCardDetails {
    // If the badge or the countdown list is null we really do need to fail out.
    if (badge == null ||
      countdownTrackList == null
    ) throw JsonParseException("Impossible to map $this to a H100ScoreCardDetails")

    // Each user vote is mapped on its own. Any Throwable is logged and only that vote is dropped,
    // and a null list gives an empty one, so bad votes never fail the card.
    val userVotes = (userVotes?.mapNotNull {
      try {
        it.toTrackMyVote()
      } catch (e: Throwable) {
        Logger.Default.log(e)
        null
      }
    } ?: emptyList())

    // These are ids of the votes that survived mapping only, so a dropped vote cannot mark its
    // countdown track as voted for.
    val userListVotesTrackIds = userVotes.map { trackMyVote -> trackMyVote.id.value }
    val scoreCardBadge = badge.toScoreCardBadge()
    // Countdown tracks are mapped strictly, so one bad track throws. Example: surviving votes with
    // ids a and b flag only tracks whose mapiId is a or b.
    val mappedTracks = countdownTrackList.map { apiH100TrackVote ->
      apiH100TrackVote.toTrackVote(
        wasVotedFor = apiH100TrackVote.mapiId in userListVotesTrackIds,
      )
    }

    return H100ScoreCardDetails(
      badgeDetails = scoreCardBadge,
      hottest200Countdown = mappedTracks,
      userVotesList = userVotes,
    )
  }

  // Mapper to generate a track my vote
  @Throws(JsonParseException::class)
  private fun ApiH100TrackVote.toTrackMyVote(): H100TrackMyVote {
    if (mapiId == null || title == null || position == null) {
      throw JsonParseException("Impossible to map $this to a H100TrackVote")
    }
    // album, artist and artworkUrl may be null and are passed through unchecked.
    return H100TrackMyVote(
      MapiTrackId.requireValid(mapiId),
      title,
      album,
      artist,
      artworkUrl,
      countdownPosition = position,
      otherVoters = otherVoters?.mapNotNull { it.toFamousVoter() } ?: emptyList(),
    )
  }

  // Mapper to generate a track vote
  @Throws(JsonParseException::class)
  private fun ApiH100TrackVote.toTrackVote(wasVotedFor: Boolean): H100TrackVote {
    if (mapiId == null || title == null || position == null) {
      throw JsonParseException("Impossible to map $this to a H100TrackVote")
    }
    return H100TrackVote(
      MapiTrackId.requireValid(mapiId),
      title,
      album,
      artist,
      artworkUrl,
      position,
      wasVotedFor,
    )
  }
}
