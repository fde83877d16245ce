package au.net.rentatia.triplej.hottest100

import au.net.rentatia.triplej.hottest100.models.api.ApiH100ScoreCard
import au.net.rentatia.triplej.hottest100.models.api.ApiH100ScoreCardBadge
import au.net.rentatia.triplej.hottest100.models.api.ApiH100TrackVote
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Hottest100Mapper

/**
 * The score card's rule: the user's votes placed against the countdown. Countdown tracks the user
 * voted for are marked, a vote keeps its countdown position, and a vote without one is left out
 * (logged, on the device's log).
 */
@RunWith(RobolectricTestRunner::class)
class Hottest100MapperTest {

    private fun track(id: String, position: Int?) = ApiH100TrackVote(id, "Title $id", null, "Artist", null, position, null)

    @Test
    fun votesArePlacedAgainstTheCountdown() {
        val card = Hottest100Mapper.mapScoreCard(
            ApiH100ScoreCard(
                ApiH100ScoreCardBadge("Tastemaker", "Two in the countdown", "http://b/i.png", "http://b/s.png"),
                listOf(track("rec-1", 4), track("rec-3", null), track("rec-2", 1)),
                listOf(track("rec-2", 1), track("rec-5", 2), track("h100-7", 3), track("rec-1", 4)),
            )
        )
        assertEquals(listOf(true, false, false, true), card.hottest200Countdown.map { it.wasVotedFor })
        assertEquals(listOf("rec-1" to 4, "rec-2" to 1), card.userVotesList.map { it.id.value to it.countdownPosition })
        assertEquals("Tastemaker", card.badgeDetails.title)
    }
}
