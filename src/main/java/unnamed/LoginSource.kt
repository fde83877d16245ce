package unnamed

/**
 * Where a profile sign-in was started from.
 */
enum class LoginSource {
    SETTINGS,
    DEEPLINK,
    RECONSENT_CHECK,
}
