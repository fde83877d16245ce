package unnamed

import au.net.rentatia.triplej.live.utils.firebase.Poll

/**
 * What the Realtime Database says about the playing station's poll: whether polls are switched on
 * and the current poll, if any.
 */
data class PollState(
    val listenPollEnabled: Boolean,
    val poll: Poll?,
)
