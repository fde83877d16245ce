/*
 * Hosts the scorecard screen. onCreate sets the layout, wraps the shared playlist view model in a
 * music service controller and builds the theme. On a fresh start it shows ScoreCardFragment,
 * either inside the container or as a dialog, chosen by a boolean resource. showShareDialog reuses
 * the stored theme and makes the same choice, closing the scorecard dialog by its tag first. Music
 * service calls and permission results are passed on to the controller and the view model.
 */
package au.net.rentatia.triplej.hottest100.features.scorecard

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import androidx.fragment.app.DialogFragment
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardDetails
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardUiTheme
import au.net.rentatia.triplej.hottest100.models.Hottest100Year
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityHottest100ScoreCardBinding
import unnamed.AnalyticsTracker
import unnamed.BoolIds
import unnamed.H100ScoreCardShareFragment
import unnamed.LayoutIds
import unnamed.MusicPlaylistViewModel
import unnamed.MusicServiceActivity
import unnamed.MusicServiceAddToController
import unnamed.ResourceIds
import unnamed.ScoreCardThemeFactory
import unnamed.applyHorizontalPadding
import unnamed.setEdgeToEdge
import unnamed.setLightStatusBar

@AndroidEntryPoint(AppCompatActivity::class)
class H100ScoreCardActivity : Hilt_H100ScoreCardActivity(), MusicServiceActivity {

    private lateinit var binding: ActivityHottest100ScoreCardBinding

    @Inject
    lateinit var tripleJRemoteConfig: TripleJRemoteConfig

    @Inject
    lateinit var screenAnalyticsController: AnalyticsTracker

    private lateinit var scoreCardUiTheme: H100ScoreCardUiTheme

    /**
     * The view model is scoped to this activity, and both the controller and the permission
     * forwarding use it.
     */
    private val viewModel by viewModels<MusicPlaylistViewModel>()

    /**
     * This is only set in onCreate, so the music service methods below throw if they run before
     * it.
     */
    private lateinit var musicServiceManager: MusicServiceAddToController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            LayoutIds.activity_hottest100_score_card
        )
        // Binding must exist first, since its container is the view handed to the controller.
        musicServiceManager = MusicServiceAddToController(
            viewModel = viewModel,
            supportFragmentManager = supportFragmentManager,
            analyticsController = screenAnalyticsController,
            activityView = binding.container
        )
        window.setEdgeToEdge(false)
        setLightStatusBar(true)
        binding.container.applyHorizontalPadding()
        // The theme is kept in a field so that showShareDialog styles the share screen with the
        // same theme.
        val theme = ScoreCardThemeFactory.createScoreCardTheme(Hottest100Year.YEAR_2021, tripleJRemoteConfig)
        scoreCardUiTheme = theme
        // This runs only when savedInstanceState is null. After recreation the fragment manager
        // restores the existing fragment, so adding another here would duplicate it.
        savedInstanceState ?: ScoreCardFragment.newInstance(
            Hottest100Year.YEAR_2021,
            theme
        ).apply {
            // If the resource is true, the fragment replaces the container content. If it is
            // false, it is shown as a dialog.
            this@H100ScoreCardActivity.resources.getBoolean(BoolIds.dialog_fragment_fullscreen).let { isFullScreenDialog ->
                if (isFullScreenDialog) {
                    supportFragmentManager.beginTransaction().replace(
                        ResourceIds.hottest100FragmentContainer,
                        this
                    ).commit()
                } else {
                    // With this set, back presses and outside taps do not dismiss the dialog.
                    isCancelable = false
                    // showShareDialog later looks up this tag to dismiss the dialog.
                    show(
                        supportFragmentManager,
                        "HOTTEST100_SCORE_CARD_FRAGMENT"
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The results are forwarded after super so the view model can react to permission requests
        // it made.
        viewModel.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun musicServiceController(): MusicServiceAddToController? {
        return musicServiceManager
    }

    override fun showAddToMusicServiceMenu(anchorView: View, mapiTrackId: String, artistName: String?, trackName: String?, albumName: String?, releaseYear: Int?) {
        musicServiceManager.showAddToMenu(anchorView, mapiTrackId, artistName, trackName, albumName, releaseYear)
    }

    override fun addToMusicService(mapiTrackId: String, artistName: String?, trackName: String?, albumName: String?, releaseYear: Int?) {
        // This always routes through addToSpotify, whatever service is named.
        musicServiceManager.addToSpotify(mapiTrackId, artistName, trackName, albumName, releaseYear)
    }

    internal fun showShareDialog(h100ScoreCardDetails: H100ScoreCardDetails) {
        H100ScoreCardShareFragment.newInstance(
            h100ScoreCardDetails,
            scoreCardUiTheme
        ).apply {
            this@H100ScoreCardActivity.resources.getBoolean(BoolIds.dialog_fragment_fullscreen).let { isFullScreenDialog ->
                if (isFullScreenDialog) {
                    // The transaction goes on the back stack, so pressing back brings the
                    // scorecard fragment back into the container.
                    supportFragmentManager.beginTransaction().replace(
                        ResourceIds.hottest100FragmentContainer,
                        this
                    ).addToBackStack("SHARE_FRAGMENT_TRANSACTION").commit()
                } else {
                    (supportFragmentManager.findFragmentByTag(
                        "HOTTEST100_SCORE_CARD_FRAGMENT"
                    ) as? DialogFragment)?.dismiss()
                    // The scorecard dialog is dismissed first, so only the share dialog stays, and
                    // it too cannot be cancelled.
                    isCancelable = false
                    show(
                        supportFragmentManager,
                        "HOTTEST100_SCORE_CARD_SHARE_FRAGMENT"
                    )
                }
            }
        }
    }
}
