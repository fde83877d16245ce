package unnamed

/**
 * The user's answer in the consent dialog, with the categories it accepts: all, or the essential
 * ones only.
 */
enum class UserDecision(val categories: Set<ConsentCategory>) {
    Positive(setOf(ConsentCategory.All)),
    Negative(setOf(ConsentCategory.Essential)),
}
