package unnamed

import android.view.View

/**
 * Implemented by activities that let the user add a played track to a music streaming service.
 */
interface MusicServiceActivity {
    fun showAddToMusicServiceMenu(
        anchorView: View,
        mapiTrackId: String,
        artistName: String?,
        trackName: String?,
        albumName: String?,
        releaseYear: Int?,
    )

    fun addToMusicService(
        mapiTrackId: String,
        artistName: String?,
        trackName: String?,
        albumName: String?,
        releaseYear: Int?,
    )

    /**
     * Null while the activity has no controller.
     */
    fun musicServiceController(): MusicServiceAddToController?
}
