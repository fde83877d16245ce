/*
 * Lets a view model start playback by passing an episode's id and item type to a playback
 * controller; subclasses define stopping.
 */
package unnamed

abstract class MediaSessionEpisodePlayer (private val mediaSessionConnection: MediaPlaybackController) : BaseViewModel2() {

    /**
     * Starts episode playback
     */
    fun playEpisode(episode : ItemSource2) {
        mediaSessionConnection.playItem(episode.id, episode.itemType)
    }

    // Stop the player
    abstract fun stopPlayback()

}
