package unnamed

/**
 * Whether the signed-in user's consent to the profile terms is current or has to be given again.
 */
enum class ConsentStatus {
    VALID_CONSENT,
    NEED_RECONSENT,
}
