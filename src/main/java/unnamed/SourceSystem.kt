package unnamed

/**
 * The content system a screen's content comes from.
 */
enum class SourceSystem(val value: String) {
    COREMEDIA("coremedia"),
    RECOMMENDATION("recommendation"),
    MAPI("mapi"),
    APP("app"),
    UNKNOWN("unknown");

    val trackingName: String get() = value

    companion object {
        /**
         * By value or by name, e.g. "coremedia" or "CORE_MEDIA"; null when no system matches.
         */
        fun fromValue(value: String): SourceSystem? =
            entries.firstOrNull { it.value.equals(value.replace("_", ""), ignoreCase = true) }
    }
}
