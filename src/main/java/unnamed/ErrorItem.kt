package unnamed

/**
 * Stands in the home list for content that failed to load.
 */
data class ErrorItem(val error: Throwable) : HomeItem()
