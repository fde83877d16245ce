package unnamed

/**
 * The signed-in account of a streaming service: its user id, used to key playlists, and the name
 * the service shows for it.
 */
data class AccountPair(
    val userId: String,
    val displayName: String,
)
