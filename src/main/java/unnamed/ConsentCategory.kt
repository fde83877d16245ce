package unnamed

/**
 * The tracking consent categories the user accepted. All includes every category. They are stored
 * by name (parseConsentValue).
 */
enum class ConsentCategory {
    Marketing,
    All,
}
