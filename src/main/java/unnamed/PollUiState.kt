package unnamed

import au.net.rentatia.triplej.live.utils.firebase.Poll

/**
 * The poll as the screens show it: enabled only in the live locale, and whether this user has
 * already answered it.
 */
data class PollUiState(
    val listenPollEnabled: Boolean,
    val poll: Poll?,
    val answerGiven: Boolean,
)
