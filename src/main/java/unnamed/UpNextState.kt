package unnamed

/**
 * The episode that plays after the current one in a playlist, and whether the countdown to it
 * shows (in the last seconds of the current episode).
 */
data class UpNextState(
    val upNextEpisode: StandaloneContentItem?,
    val isCountdownVisible: Boolean,
)
