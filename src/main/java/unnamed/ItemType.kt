package unnamed

/**
 * The CoreMedia document types of On Demand items. [value] is the docType string the API sends and
 * that is stored with favourites.
 */
enum class ItemType(val value: String) {
    ARTICLE("Article"),
    AUDIO_EPISODE("AudioEpisode"),
    AUDIO_SEGMENT("AudioSegment"),
    VIDEO_EPISODE("VideoEpisode"),
    PROGRAM("Program"),
    TEASER("Teaser"),
    COLLECTION("Collection"),
    DYNAMIC_COLLECTION("DynamicCollection");

    /**
     * The docType string, as deep-link cards carry it.
     */
    fun typeName(): String = value

    companion object {
        /**
         * The type with this docType string; null for a null or unknown string.
         */
        fun fromValue(value: String?): ItemType? = values().firstOrNull { it.value == value }

        /**
         * The type named by a deep-link path segment, which is the docType starting in lower case,
         * e.g. "program" or "audioEpisode".
         */
        fun titledName(name: String?): ItemType? =
            fromValue(name?.replaceFirstChar { it.uppercaseChar() })
    }
}

/**
 * True for the types the player can play: audio episodes and segments, and video episodes.
 */
fun ItemType.isPlayable(): Boolean =
    this == ItemType.AUDIO_EPISODE || this == ItemType.AUDIO_SEGMENT || this == ItemType.VIDEO_EPISODE
