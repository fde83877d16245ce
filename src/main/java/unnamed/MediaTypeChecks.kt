package unnamed

/**
 * How deep links treat the on-demand item types.
 */
object MediaTypeChecks {
    /**
     * Items known by their identity, a program or a station: their page opens.
     */
    fun isIdentityType(itemType: ItemType): Boolean =
        itemType == ItemType.PROGRAM || itemType == ItemType.TEASER

    /**
     * Items a link opens as a card, to play: audio and video episodes and segments.
     */
    fun isCardType(itemType: ItemType): Boolean =
        itemType == ItemType.AUDIO_EPISODE || itemType == ItemType.AUDIO_SEGMENT || itemType == ItemType.VIDEO_EPISODE
}
