package au.net.rentatia.triplej.songrequest.models.api

/**
 * List of age ranges
 * with the expected tag value as well as the ranges (we only need the min and max).
 */
enum class RequestAgeRange(val tag: String, val startRange: Int, val endRange: Int) {
    /**
     * This range spans both ranges below, so an age can match several.
     */
    RANGE_16_30("16-30", 16, 30),
    RANGE_18_24("18-24", 18, 24),
    RANGE_25_30("25-30", 25, 30)
}
