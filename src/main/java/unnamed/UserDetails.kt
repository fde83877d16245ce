package unnamed

/**
 * The signed-in user's profile details, as the profile service gives them.
 */
data class UserDetails(
    val uid: String,
    val uidSignature: String? = null,
    val signatureTimestamp: String? = null,
    val userFirstName: String? = null,
    val userLastName: String? = null,
    val email: String? = null,
)
