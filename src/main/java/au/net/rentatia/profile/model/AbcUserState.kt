package au.net.rentatia.profile.model

/**
 * The Australian state or territory of a profile's location: its name and its short code, which the
 * profile service writes in either case ("nsw").
 */
enum class AbcUserState(val long: String, val short: String) {
    ACT("Australian Capital Territory", "ACT"),
    NSW("New South Wales", "NSW"),
    NT("Northern Territory", "NT"),
    QLD("Queensland", "QLD"),
    SA("South Australia", "SA"),
    TAS("Tasmania", "TAS"),
    VIC("Victoria", "VIC"),
    WA("Western Australia", "WA"),
    OTHER("Other", "OTHER");

    companion object {
        /**
         * Null for no code or an unknown one.
         */
        fun fromShortString(short: String?): AbcUserState? = entries.firstOrNull { it.short.equals(short, ignoreCase = true) }
    }
}
