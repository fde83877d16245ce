package au.net.rentatia.profile.model

/**
 * The gender a profile gives, by the profile service's value.
 */
enum class AbcUserGender(val value: String) {
    MALE("m"),
    FEMALE("f"),
    UNSPECIFIED("u");

    companion object {
        /**
         * Null for no value or one the service doesn't define.
         */
        fun fromValue(value: String?): AbcUserGender? = entries.firstOrNull { it.value == value }
    }
}
