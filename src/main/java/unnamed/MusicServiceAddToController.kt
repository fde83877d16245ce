/*
 * Drives adding a track to a music service by stacking dialog fragments in the fragment manager.
 * The tracklist is shown first, then the playlist picker, each under a fixed tag so later calls
 * can find and dismiss it. Each entry point builds MusicServiceTrackSearchData from the raw track
 * fields and records an "add_to" analytics property for the chosen service. It takes the service
 * from the view model, from a popup menu, or fixes it to Spotify. Success, failure and
 * unrecoverable-error handling first dismiss both sheets and then report through a snackbar on the
 * activity view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import au.net.rentatia.triplej.musicservices.exceptions.MusicServiceRateLimitException
import au.net.rentatia.triplej.musicservices.model.MusicServiceTrackSearchData
import com.google.android.material.snackbar.Snackbar

/**
 * Controller behind the add-to-music-service flows
 *
 * @param viewModel music playlist viewModel
 * @param supportFragmentManager used for launching fragments
 * @param analyticsController records analytics events
 * @param activityView used for creating snackbars
 */
class MusicServiceAddToController(
    private val viewModel: MusicPlaylistViewModel,
    private val supportFragmentManager: FragmentManager,
    private val analyticsController: AnalyticsTracker,
    private val activityView: ViewGroup,
) {

    /**
     * These tags are shared by the show and dismiss calls, and reusing a tag is how dismissSheet
     * finds the sheet again.
     */
    companion object {
        private const val PLAYLIST_FRAGMENT_TAG = "playlists"
        private const val TRACKLIST_FRAGMENT_TAG = "tracklist"
    }

    /**
     * Shows the "Add to" popup menu. If the view model reports a music service for this device
     * then we skip the popup and show the tracklist directly.
     */
    fun showAddToMenu(
        anchorView: View,
        mapiTrackId: String,
        artistName: String?,
        trackName: String?,
        albumName: String?,
        releaseYear: Int?
    ) {
        val trackSearchData =
            MusicServiceTrackSearchData(MapiTrackId(mapiTrackId), artistName, trackName, albumName, releaseYear)

        // When a service is already known for this device, the tracklist opens with a null service
        // type. The analytics value falls back to an empty string if findAvailableMusicService
        // returns null.
        if (viewModel.isMusicServiceAvailable(anchorView.context)) {
            showTracklist(trackSearchData, null)

            analyticsController.trackProperty(
                "add_to", viewModel.findAvailableMusicService(anchorView.context)?.analyticsName ?: ""
            )
        } else {
            PopupMenu(anchorView.context, anchorView).run {
                // Adds one menu item per available service. Clicking an item opens the tracklist
                // for that service and returns true, marking the click as consumed.
                MusicServiceHolder.getAvailableServices().forEach { musicService ->
                    menu.add(
                        anchorView.resources.getString(
                            StringIds.music_service_add_to_popup, musicService.displayName
                        )
                    ).setOnMenuItemClickListener {
                        showTracklist(trackSearchData, musicService)
                        analyticsController.trackProperty(
                            "add_to",
                            musicService.analyticsName
                        )
                        true
                    }
                }
                show()
            }
        }
    }

    /**
     * Shows the tracklist for Spotify.
     */
    fun addToSpotify(
        mapiTrackId: String,
        artistName: String?,
        trackName: String?,
        albumName: String?,
        releaseYear: Int?
    ) {
        val trackSearchData =
            MusicServiceTrackSearchData(MapiTrackId(mapiTrackId), artistName, trackName, albumName, releaseYear)

        showTracklist(trackSearchData, MusicServiceType.SPOTIFY)

        analyticsController.trackProperty("add_to", MusicServiceType.SPOTIFY.analyticsName)
    }

    /**
     * Only logs the message and closes both sheets, with no snackbar. A null error is logged as
     * "null" through toString.
     */
    fun showError(error: String? = null) {
        Logger3.instance.log(error.toString())
        dismissAll()
    }

    fun dismissSheet(tag: String) {
        // Nothing happens when no fragment has the tag or the fragment is not a DialogFragment, so
        // calling this for an absent sheet is harmless.
        val sheet = supportFragmentManager.findFragmentByTag(tag)
        if (sheet is DialogFragment) {
            sheet.dismiss()
        }
    }

    fun dismissAll() {
        dismissSheet(TRACKLIST_FRAGMENT_TAG)
        dismissSheet(PLAYLIST_FRAGMENT_TAG)
    }

    /**
     * Leaves the playlist picker for the step beneath it, the tracklist when it is still shown.
     */
    fun goBack() {
        dismissSheet(PLAYLIST_FRAGMENT_TAG)
    }

    /**
     * Ends the flow once the track has been added.
     */
    fun closeSheet() {
        dismissAll()
    }

    fun showUnrecoverableError() {
        dismissAll()

        val message = activityView.resources.getString(
            StringIds.music_service_unrecoverable_error
        )
        activityView.makeSnackbar(message, Snackbar.LENGTH_LONG).show()
    }

    fun showAddFailure(throwable: Throwable?) {
        dismissAll()

        // Rate-limit failures get their own message, and every other throwable, null included,
        // gets the generic failure text. In both cases the action retries the pending add through
        // the view model.
        val message = if (throwable is MusicServiceRateLimitException) activityView.resources.getString(
            StringIds.music_service_rate_limited
        )
        else activityView.resources.getString(StringIds.fail_add_to_playlist)

        activityView.makeSnackbar(
            message,
            Snackbar.LENGTH_LONG
        ).apply {
            setAction(
                activityView.resources.getString(StringIds.try_again)
            ) {
                viewModel.retryPendingAddTrack()
            }
        }.show()
    }

    fun showSuccess(playlistName: String? = null) {
        dismissAll()

        val message = activityView.resources.getString(StringIds.success_add_to_playlist)
        val snackbar = activityView.makeSnackbar(message, Snackbar.LENGTH_SHORT).also {
            // Looks up the snackbar's text view to give it a content description built from the
            // a11y string and playlistName. Screen readers announce that description in place of
            // the visible text.
            val textView = (it.view as Snackbar.SnackbarLayout)
                .findViewById<View>(ViewIds.snackbar_text) as TextView
            textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            val contentDescription = String.format(
                activityView.resources.getString(StringIds.a11y_add_track_music_services),
                playlistName
            )
            textView.contentDescription = contentDescription
        }

        snackbar.show()
    }

    fun showPlaylistPicker(
        musicServiceTrack: MusicServiceTrack, skipTrackOnBack: Boolean, trackMapiId: String
    ) {
        // When true, the tracklist is dismissed so only the picker remains. Otherwise the
        // tracklist stays beneath the picker, and goBack uncovers it by dismissing only the
        // picker.
        if (skipTrackOnBack) {

            // Remove tracklist fragment if it's present.
            dismissSheet(TRACKLIST_FRAGMENT_TAG)
        }

        PlaylistFragment.newInstance(musicServiceTrack, trackMapiId)
            .show(supportFragmentManager, PLAYLIST_FRAGMENT_TAG)
    }

    fun showTracklist(
        trackSearchData: MusicServiceTrackSearchData, musicServiceType: MusicServiceType?
    ) {
        // Shown under TRACKLIST_FRAGMENT_TAG so that dismissSheet and showPlaylistPicker can
        // remove it later.
        StreamingTracklistFragment.newInstance(trackSearchData, musicServiceType)
            .show(supportFragmentManager, TRACKLIST_FRAGMENT_TAG)
    }
}
