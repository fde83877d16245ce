package unnamed

/**
 * A station's reaction configuration from Firestore (`currentReactionConfig`): its document id,
 * the emojis users can send, and how many counter shards the reaction counts are spread over.
 */
data class Emoji(
    val id: String,
    val emojis: List<String>,
    val shardCount: Int,
)
