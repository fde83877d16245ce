package au.net.rentatia.triplej.hottest100.features.scorecard

/**
 * Mode of the displayed votes.
 * [Countdown] mode holds the index of the selected countdown range.
 */
sealed class VotesDisplayMode {

    data class Countdown(val selectedRangeIndex: Int) : VotesDisplayMode()

    /**
     * Results carries no data, so one shared instance serves every use.
     */
    object Results : VotesDisplayMode()
}
