package unnamed

/**
 * Records the app's errors. The analytics SDK behind it is not in this build (see
 * LogAnalyticsTracker), so each error is written to the app's Logger.
 */
class ErrorTracker {

    fun track(event: Analytics, errorDetails: ErrorDetails, throwable: Throwable? = null) {
        Logger.e(throwable, "${event.name} - ${errorDetails.kind}: ${errorDetails.message}")
    }

    companion object {
        val instance = ErrorTracker()
    }
}
