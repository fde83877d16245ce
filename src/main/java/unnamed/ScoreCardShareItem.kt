package unnamed

import au.net.rentatia.triplej.hottest100.models.H100ScoreCardBadge
import au.net.rentatia.triplej.hottest100.models.H100TrackMyVote

/**
 * An item of the score card's share image: the badge, one of the user's votes, or one of the two
 * placeholder tiles that fill the grid.
 */
sealed class ScoreCardShareItem {
    data class Badge(val badgeDetails: H100ScoreCardBadge) : ScoreCardShareItem()

    data class YourVote(val voteDetails: H100TrackMyVote) : ScoreCardShareItem()

    sealed class Placeholder : ScoreCardShareItem() {
        object First : Placeholder()

        object Second : Placeholder()
    }
}
