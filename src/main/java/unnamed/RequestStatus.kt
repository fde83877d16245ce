package unnamed

/**
 * Where a user stands with the once-a-day request: none yet, one on an earlier day, or one today.
 */
enum class RequestStatus {
    FIRST_REQUEST,
    SUBSEQUENT_REQUEST,
    ALREADY_REQUESTED,
}
