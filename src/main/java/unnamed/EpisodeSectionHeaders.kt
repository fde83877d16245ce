package unnamed

/**
 * The header above a show's audio episodes. [isShort] marks a list that shows only the first
 * episodes, so the header offers all of them.
 */
data class AudioSectionHeader(val isShort: Boolean = false) : ListItem() {
    override val key: String
        get() = "AUDIO_SECTION_HEADER"
}

/**
 * The header above a show's video episodes, as [AudioSectionHeader].
 */
data class VideoSectionHeader(val isShort: Boolean = false) : ListItem() {
    override val key: String
        get() = "VIDEO_SECTION_HEADER"
}
