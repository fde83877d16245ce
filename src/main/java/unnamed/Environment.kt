package unnamed

/**
 * The analytics environment the app reports to.
 */
enum class Environment {
    PRODUCTION,
}
