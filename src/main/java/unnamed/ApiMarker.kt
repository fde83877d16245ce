package unnamed

/**
 * Marks a library's public API.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ApiMarker
