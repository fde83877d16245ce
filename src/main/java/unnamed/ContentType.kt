/*
 * Lists content kinds, each with a lowercase string value; label returns that value, and fromValue
 * maps a string back by exact, case-sensitive match.
 */
package unnamed

enum class ContentType(val value: String) {
    ARTICLE("article"),
    COLLECTION("collection"),
    PROGRAM("program"),
    SCREEN("screen"),
    VIDEO("video"),
    AUDIO("audio"),
    AUDIO_EPISODE("audio_episode"),
    AUDIO_SEGMENT("audio_segment");

    fun label(): String = value

    companion object {
        /**
         * Null when no type has this value.
         */
        fun fromValue(value: String): ContentType? = entries.firstOrNull { it.value == value }
    }
}
