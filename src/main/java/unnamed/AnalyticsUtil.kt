/*
 * Builds an analytics parameter map from a user consent record and shapes event names and
 * parameter maps to fixed limits before they become a Bundle. Keys get the "ue_" prefix before
 * truncation, so the prefix counts toward each 40-character limit.
 */
package unnamed

import android.os.Bundle

object AnalyticsUtil {
    fun toAnalyticsParams(user: UserConsent?): Map<String, Any?> {
        val parameters = mutableMapOf<String, Any?>()
        parameters[UserAnalyticsKey.USER_ID.value] = UserAttributes.userId(user)
        val accountType: String? = UserAttributes.accountType(user)
        if (accountType != null) {
            parameters[UserAnalyticsKey.ACCOUNT_TYPE.value] = accountType
        }
        if (user != null && isSessionExpired(user)) {
            user.lastUpdated
            user.acceptedCount
            user.acceptedCount
        }
        // A null user reports a total count of 0 instead of leaving the key out.
        parameters[UserAnalyticsKey.USER_SP_TOTAL_COUNT.value] = user?.totalCount ?: 0
        return parameters
    }

    fun isSessionExpired(user: UserConsent): Boolean {
        if (user.isExpired) {
            user.lastUpdated
            return false
        }
        return false
    }

    fun Map<String, String>.toBundle(): Bundle {
        val bundle = Bundle()
        this.forEach { (key, value) ->
            bundle.putString(key, value)
        }
        return bundle
    }

    /**
     * Entries are cut to 25 first and then renamed, so a 45-character key becomes 48 characters
     * with the prefix and is then cut to 40. Keys that share their first 37 characters collide
     * after this, and mapKeys keeps the later value.
     */
    fun Map<String, String>.sanitizeParams(): Map<String, String> =
        limitEntries()
            .mapKeys { (key, _) -> key.addPrefix().truncateParamName() }
            .mapValues { (_, value) -> value.truncateValue() }

    fun <K, V> Map<K, V>.limitEntries(maxEntries: Int = 25): Map<K, V> {
        return toList().take(maxEntries).toMap()
    }

    fun String.toEventKey(): String {
        return addPrefix().truncateEventName()
    }

    fun String.truncate(maxLength: Int) = take(maxLength)
    fun String.addPrefix(prefix: String = "ue_") = prefix + this
    fun String.truncateEventName() = truncate(40)
    fun String.truncateValue() = truncate(100)
    fun String.truncateParamName() = truncate(40)
}
