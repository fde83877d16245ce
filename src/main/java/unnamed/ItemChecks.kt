package unnamed

/**
 * Which On Demand items are left out of episode lists.
 */
object ItemChecks {

    /**
     * True for an episode the player cannot play: one without a media file.
     */
    fun check(item: ItemSource2): Boolean = item !is Article && item.file == null
}
