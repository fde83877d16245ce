package unnamed

/**
 * Whether API responses are kept in the HTTP disk cache.
 */
enum class CacheMode {
    ENABLED,
    DISABLED
}
