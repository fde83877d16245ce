package unnamed

import com.google.android.material.snackbar.Snackbar

/**
 * Implemented by the main screen: its player bottom sheet, the reaction bar, full screen mode and
 * snackbars, for the fragments it hosts.
 */
interface MainScreenController {
    fun openExtendedPlayer(mediaType: MediaType? = null, mediaItem: MediaItem2? = null)

    fun toggleExtendedPlayer()

    fun closeExtendedPlayer()

    fun isExtendedPlayerAvailable(): Boolean

    /**
     * The height left for content above the mini player.
     */
    fun availableContentHeight(): Int

    fun showSocialInteraction()

    fun hideSocialInteraction()

    fun setFullScreen(fullScreen: Boolean)

    fun showSnackbar(message: CharSequence, duration: Int = Snackbar.LENGTH_SHORT)
}
