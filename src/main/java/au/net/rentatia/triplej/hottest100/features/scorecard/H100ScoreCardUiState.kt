/*
 * Holds the immutable scorecard screen state. It starts with details loading, votes in Results
 * mode, no countdown ranges and range index 0.
 */
package au.net.rentatia.triplej.hottest100.features.scorecard

import au.net.rentatia.triplej.hottest100.models.H100ScoreCardDetails
import unnamed.CountdownRange
import unnamed.Resource

data class H100ScoreCardUiState(
    val scoreCardDetails: Resource<H100ScoreCardDetails, Throwable> = Resource.LoadingState(),
    val votesDisplayMode: VotesDisplayMode = VotesDisplayMode.Results,
    val countdownPossibleRanges: List<CountdownRange> = emptyList(),
    val lastSelectedCountdownRangeIndex: Int = 0
)
