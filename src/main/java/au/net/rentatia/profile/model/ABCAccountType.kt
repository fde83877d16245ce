package au.net.rentatia.profile.model

/**
 * The kind of profile account (the account's data.accountType): a full account with a login, or a
 * lite one (a subscription without a login).
 */
enum class ABCAccountType(val value: String) {
    FULL("full"),
    LITE("lite");

    companion object {
        /**
         * Null for no value or an unknown one.
         */
        fun getByValue(value: String?): ABCAccountType? = entries.firstOrNull { it.value == value }
    }
}
