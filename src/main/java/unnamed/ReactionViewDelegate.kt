package unnamed

/**
 * Told by a ReactionView when its selection animation has finished, so that the reaction bar
 * accepts the next selection.
 */
interface ReactionViewDelegate {
    fun unlockSelection()
}
