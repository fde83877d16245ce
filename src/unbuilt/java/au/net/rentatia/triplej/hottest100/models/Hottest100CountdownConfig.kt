package au.net.rentatia.triplej.hottest100.models

import unnamed.RU0

data class Hottest100CountdownConfig(
    val countdownStart: Int,
    val countdownEnd: Int,
    val startDate: RU0,
    val endDate: RU0,
    val showVoteSummaryCard: Boolean
) {
    init {
        // Assert there is at least one track in the countdown
        require(countdownEnd <= countdownStart) { "countdownStart should be greater than countdownEnd" }
        require(startDate.I(endDate)) { "startDate should be before endDate" }
    }
}
