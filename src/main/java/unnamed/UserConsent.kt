package unnamed

/**
 * A signed-in user and their analytics consent, as the trackers receive it
 * (AnalyticsTracker2.setAnalyticsConsent).
 */
data class UserConsent(
    val id: String,
    val hasConsent: Boolean,
    val lastUpdated: Long = System.currentTimeMillis(),
    val acceptedCount: Int = 0,
    val totalCount: Int = 0,
    val isExpired: Boolean = false,
) {
    /**
     * A user without consent opts out of tracking.
     */
    fun isOptedOut(): Boolean = !hasConsent

    fun toSnowplowSession(): SnowplowSession = SnowplowSession(id)
}

/**
 * The user the Snowplow events are sent for.
 */
data class SnowplowSession(val userId: String)

/**
 * The user's attributes the trackers send with each event.
 */
object UserAttributes {
    fun userId(user: UserConsent?): String? = user?.id

    /**
     * A user's consent doesn't carry the account type, so none is sent.
     */
    fun accountType(user: UserConsent?): String? = null
}

enum class UserAnalyticsKey(val value: String) {
    USER_ID("user_id"),
    ACCOUNT_TYPE("account_type"),
    USER_SP_TOTAL_COUNT("user_sp_total_count"),
}
