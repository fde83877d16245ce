package au.net.rentatia.triplej.live.utils.firebase

import java.io.Serializable

/**
 * One answer of a [Poll]; imageUrl is null or blank for an answer without a picture.
 */
data class PollOption(
    val id: String,
    val text: String,
    val imageUrl: String?,
) : Serializable
