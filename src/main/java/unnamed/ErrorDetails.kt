/*
 * Describes an error as a sealed set of cases sharing kind, message, stack and url; Code, Logout
 * and Other default kind to their own name, and only Service adds statusCode.
 */
package unnamed

/**
 * Details of an error, one subclass per kind of error.
 */
sealed class ErrorDetails {
    abstract val kind: String
    abstract val message: String
    abstract val stack: String?
    abstract val url: String?

    data class Code(
        override val kind: String = "Code",
        override val message: String,
        override val stack: String? = null,
        override val url: String? = null,
    ) : ErrorDetails()

    data class Logout(
        override val kind: String = "Logout",
        override val message: String = "Logout",
        override val stack: String? = null,
        override val url: String? = null,
    ) : ErrorDetails()

    /**
     * Other falls back to the message Unknown when none is given.
     */
    data class Other(
        override val kind: String = "Other",
        override val message: String = "Unknown",
        override val stack: String? = null,
        override val url: String? = null,
    ) : ErrorDetails()

    /**
     * Service has no defaults, so callers must pass kind, message, stack, url and statusCode, even
     * when null.
     */
    data class Service(
        override val kind: String,
        override val message: String,
        override val stack: String?,
        override val url: String?,
        val statusCode: Int?,
    ) : ErrorDetails()

    /**
     * The names LoginRepository gives the logout and other errors.
     */
    typealias LogoutError = Logout
    typealias OtherError = Other
}
