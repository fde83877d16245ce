package unnamed

/**
 * Implemented by the activity that plays On Demand episodes and shows articles.
 */
interface EpisodeNavigator {

    /**
     * Plays [mediaItem] (media id [mediaId]) and opens the player.
     */
    fun navigateToPlayer(mediaId: String, mediaItem: MediaItem2)

    /**
     * True when articles open as a destination of the navigation graph rather than as a dialog.
     */
    fun usesNavigation(): Boolean

    // The player sheet and the reaction bar, as the mini player and the players ask for them.

    /**
     * Opens the player sheet.
     */
    fun openExtendedPlayer()

    /**
     * Opens the player of what is playing (the mini player's content was tapped).
     */
    fun openPlayer()

    /**
     * False while the mini player must stay out of sight, at the end of its transition.
     */
    fun isMiniPlayerAllowed(): Boolean

    /**
     * False while the full-screen player must not show video.
     */
    fun isVideoAllowed(): Boolean

    /**
     * Hides the reaction bar (reactions were switched off for the playing station).
     */
    fun hideReactionsBar()

    /**
     * Closes the reaction bar (its overlay was tapped).
     */
    fun dismiss()

    /**
     * Where the reaction bar's guideline sits, in pixels above the bottom of the screen, so that
     * the bar shows above the mini player.
     */
    fun getGuidelineEnd(): Int
}
