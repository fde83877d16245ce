package au.net.rentatia.profile.model

/**
 * The country of a profile's location: its name and its short code.
 */
enum class AbcUserCountry(val long: String, val short: String) {
    AUSTRALIA("Australia", "AU");

    companion object {
        /**
         * Null for no code or a country the app doesn't name.
         */
        fun fromShortString(short: String?): AbcUserCountry? = entries.firstOrNull { it.short.equals(short, ignoreCase = true) }
    }
}
