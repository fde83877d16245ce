package unnamed

/**
 * The tracking consent categories the user accepted. All includes every category; Essential alone
 * is what declining leaves, without marketing. They are stored by name (parseConsentValue).
 */
enum class ConsentCategory {
    Essential,
    Marketing,
    All,
}
