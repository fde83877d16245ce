package unnamed

/**
 * The profile sign-in service's (Gigya's) error codes, by what the app does with them.
 */
object GigyaErrorCodes {
    private const val OK = 0
    private const val ACCOUNT_PENDING_REGISTRATION = 206001
    private const val ACCOUNT_PENDING_VERIFICATION = 206002
    private const val NETWORK_ERROR = 500026
    private const val REQUEST_TIMEOUT = 504001
    private const val SERVER_TIMEOUT = 504002

    fun isSuccess(errorCode: Int): Boolean = errorCode == OK

    fun isNetworkError(errorCode: Int): Boolean =
        errorCode == NETWORK_ERROR || errorCode == REQUEST_TIMEOUT || errorCode == SERVER_TIMEOUT

    /**
     * The 5xxxxx codes other than network errors.
     */
    fun isServerError(errorCode: Int): Boolean = errorCode / 100000 == 5 && !isNetworkError(errorCode)

    /**
     * The account has to accept the current terms before it can be used.
     */
    fun isReconsent(errorCode: Int): Boolean = errorCode == ACCOUNT_PENDING_REGISTRATION

    /**
     * A failed login check that still leaves the consent valid: only the email is unverified.
     */
    fun isValidConsent(errorCode: Int): Boolean = errorCode == ACCOUNT_PENDING_VERIFICATION
}
