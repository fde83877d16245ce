package unnamed

/**
 * How the requester would like to be contacted, as the request's tag names it. The profile holds no
 * preference, so a request is sent as not stated.
 */
enum class ContactPreference(val value: String) {
    NOT_STATED("not_stated"),
}
