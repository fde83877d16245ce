package au.net.rentatia.triplej.live.utils.firebase

import java.io.Serializable

/**
 * A station's current poll, as the Realtime Database holds it under `config/currentPoll`.
 */
data class Poll(
    val id: String,
    val options: List<PollOption>,
) : Serializable
