/*
 * Holds a reaction either as one mutable flag or as a mutable list of flags.
 */
package unnamed

sealed class ReactionState {

    data class ShowReactionBoolean(
        var reaction: Boolean = false
    ) : ReactionState()

    data class ShowReactionList(
        val reactions: MutableList<Boolean>
    ) : ReactionState()

}
