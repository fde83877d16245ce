/*
 * Shows on-demand playback in a full-screen dialog and hands the shared playback manager's player
 * to either the local video view or the cast view, depending on whether a Cast session exists. The
 * view model drives the fragment through three LiveData streams. Player state re-renders the
 * title, the player routing and the progress tint. Media state recomputes the up-next overlay, and
 * the countdown fills the overlay's progress bar. The overlay's visibility combines the countdown
 * flag, the controlsHidden field kept by the controller callbacks, and picture-in-picture mode.
 */
package au.net.rentatia.triplej.ondemand.features.extendedplayer

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.mediarouter.app.MediaRouteButton
import au.net.rentatia.triplej.ondemand.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BasicPlayableItem
import unnamed.EpisodeNavigator
import unnamed.ExtendedPlayerUiState
import unnamed.FragmentFullscreenPlayerBinding
import unnamed.ItemSource2
import unnamed.PictureInPictureController
import unnamed.PlaybackManager
import unnamed.loadImage
import unnamed.setLightStatusBar

/**
 * Hilt generates the superclass Hilt_OnDemandExtendedPlayerFragment, which extends the base class
 * named in the annotation and performs the field injection.
 */
@AndroidEntryPoint(ExtendedPlayerFragmentBase::class)
internal class OnDemandExtendedPlayerFragment : Hilt_OnDemandExtendedPlayerFragment() {

  /**
   * Its player is attached to whichever player view is showing in renderState.
   */
  @Inject
  lateinit var tripleJPlaybackManager: PlaybackManager

  private lateinit var binding: FragmentFullscreenPlayerBinding
  private val viewModel by viewModels<OnDemandExtendedPlayerViewModel>()
  /**
   * True while the player controller is on screen; while it is true the up-next overlay stays
   * hidden.
   */
  private var controlsHidden: Boolean = false
  private var canShowVideo: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // STYLE_NO_FRAME drops the dialog frame, and onStart then stretches the window to the full
    // screen.
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
  }

  companion object {
    fun newInstance(): OnDemandExtendedPlayerFragment = OnDemandExtendedPlayerFragment()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // This is read each time the view is created, and it defaults to true when the host activity
    // is not an EpisodeNavigator.
    canShowVideo = (activity as? EpisodeNavigator)?.isVideoAllowed() ?: true
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fullscreen_player, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the player keeps the manager's long-lived player from staying bound to a destroyed
    // view.
    binding.extendedPlayerVideoFullscreenPlayerView.player = null
  }

  // Make the dialog fill the entire screen.
  override fun onStart() {
    super.onStart()
    // The window is null until the dialog exists, so the safe calls skip this for a fragment with
    // no dialog.
    dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireActivity().setLightStatusBar(false)
    // Both the local and the cast player views get the same buttons, because either one may be the
    // visible view.
    binding.extendedPlayerVideoFullscreenPlayerView.setupFullscreenButton()
    binding.extendedPlayerVideoFullscreenPlayerView.setupChromecastButton(requireContext())
    binding.cast.extendedPlayerVideoCastPlayerView.setupFullscreenButton()
    binding.cast.extendedPlayerVideoCastPlayerView.setupChromecastButton(requireContext())
    // The controller then appears only through user interaction, not on its own when playback
    // state changes.
    binding.extendedPlayerVideoFullscreenPlayerView.controllerAutoShow = false
    // The bar's max matches the skip duration in milliseconds, so millisecond countdown values
    // fill it proportionally. For example, with a max of 10000, a value of 2500 fills a quarter of
    // the bar.
    binding.upNext.extendedPlayerVideoUpNextProgress.max = OnDemandExtendedPlayerViewModel.SKIP_DURATION_MILLIS.toInt()
    // The observers are bound to viewLifecycleOwner, so they stop before the binding's views are
    // destroyed.
    viewModel.getPlayerStateLiveData().observe(viewLifecycleOwner, ::renderState)
    viewModel.getMediaStateLiveData().observe(viewLifecycleOwner) { updateOverlayVisibility() }
    viewModel.getCountdownLiveData().observe(viewLifecycleOwner, ::setUpNextProgress)
    binding.extendedPlayerVideoFullscreenPlayerView.setControllerVisibilityListener(::onControllerVisibilityChanged)
    binding.extendedPlayerVideoFullscreenPlayerView.setControllerVisibilityListener(::onControllerVisibilityToggled)
  }

  private fun onCloseClick(view: View) {
    dismiss()
  }

  /**
   * This does nothing when there is no media state or no up-next episode.
   */
  private fun onPlayClick(view: View) { viewModel.getMediaStateLiveData().value?.upNextEpisode?.let(viewModel::selectStandaloneEpisode) }

  @Suppress("ComplexMethod")
  private fun updateOverlayVisibility() {
    // Nothing to show until a media state is available
    val mediaState = viewModel.getMediaStateLiveData().value ?: return

    // Hide the overlay while the activity is in picture-in-picture mode
    binding.upNext.root.isVisible = mediaState.isCountdownVisible && !controlsHidden &&
      !((activity as? PictureInPictureController)?.isPictureInPictureAvailable() == true &&
        (activity as? PictureInPictureController)?.isPictureInPictureAvailable() == true &&
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        activity?.isInPictureInPictureMode == true)
    // doOnLayout runs at once if the view is already laid out, otherwise after its next layout.
    // The check uses the captured mediaState and the controlsHidden value at that moment.
    binding.upNext.root.doOnLayout {
      if (mediaState.isCountdownVisible && !controlsHidden) {
        bindEpisode(mediaState.upNextEpisode?.item)
      }
    }
    // Without an up-next item, the overlay keeps the visibility set above and nothing is bound.
    val episode = mediaState.upNextEpisode?.item ?: return
    // Don't show the up next overlay for the item that is already playing
    if (viewModel.getPlayerStateLiveData().value?.playbackState?.mediaItem?.mediaId() == episode.id) {
      binding.upNext.root.isVisible = false
    }
    // Only rebind when the overlay shows another episode
    if (binding.upNext.root.tag != episode.id) {
      // The tag holds the id of the last bound episode, so repeated emissions for the same episode
      // skip reloading its text and artwork.
      bindEpisode(episode)
    }
  }

  private fun ViewGroup.setupChromecastButton(context: Context) {
    // This is skipped without error when the layout has no cast button.
    val button = findViewById<MediaRouteButton>(R.id.controls_chromecast_button) ?: return
    button.isGone = false
    CastButtonFactory.setUpMediaRouteButton(context, button)
  }

  private fun ViewGroup.setupFullscreenButton() {
    // The player's fullscreen button is turned into an exit control that dismisses the dialog.
    val button = findViewById<ImageView>(R.id.exo_fullscreen) ?: return
    button.setImageResource(R.drawable.ic_fullscreen_exit)
    button.contentDescription = getString(R.string.controls_fullscreen_exit_description)
    button.setOnClickListener { onCloseClick(it) }
  }

  private fun renderState(state: ExtendedPlayerUiState) {
    // The !! throws if the controller layout has no exo_title view.
    binding.extendedPlayerVideoFullscreenPlayerView.findViewById<TextView>(R.id.exo_title)!!.text =
      getString(R.string.player_now_playing, state.playbackState.mediaItem?.getTitle())

    // Only one view holds the player at a time: the other view is hidden and cleared, and the cast
    // background is emptied when leaving cast.
    if (!isCastSessionActive()) {
      binding.extendedPlayerVideoFullscreenPlayerView.isGone = false
      binding.extendedPlayerVideoFullscreenPlayerView.player = tripleJPlaybackManager.player.player

      binding.cast.root.isGone = true
      binding.cast.extendedPlayerVideoCastPlayerView.player = null
      binding.cast.extendedPlayerVideoCastBackgroundView.setImageDrawable(null)
    } else {
      binding.extendedPlayerVideoFullscreenPlayerView.isGone = true
      binding.extendedPlayerVideoFullscreenPlayerView.player = null

      binding.cast.root.isGone = false
      binding.cast.extendedPlayerVideoCastPlayerView.player = tripleJPlaybackManager.player.player
      // Only a BasicPlayableItem supplies an image here; any other item type passes null.
      binding.cast.extendedPlayerVideoCastBackgroundView.loadImage(
        (state.playbackState.mediaItem as? BasicPlayableItem)?.imageRef,
        aspectRatio = AbcAspectRatios._16x9
      )
    }

    // While playback is paused, the countdown bar switches to the disabled tint.
    binding.upNext.extendedPlayerVideoUpNextProgress.progressTintList = if (state.playbackState.isPlaying) {
      ColorStateList.valueOf(
        ContextCompat.getColor(
          requireContext(),
          R.color.extended_player_fullscreen_upnext_progress
        )
      )
    } else {
      ColorStateList.valueOf(
        ContextCompat.getColor(
          requireContext(),
          R.color.extended_player_fullscreen_upnext_progress_disabled
        )
      )
    }
  }

  /**
   * A missing shared instance or session manager counts as no session.
   */
  private fun isCastSessionActive(): Boolean =
    CastContext.getSharedInstance()?.sessionManager?.currentCastSession != null

  private fun bindEpisode(episode: ItemSource2?) {
    if (episode == null) return
    // The tag is read by updateOverlayVisibility's rebind check.
    binding.upNext.root.tag = episode.id
    binding.upNext.root.setOnClickListener { onPlayClick(it) }
    binding.upNext.extendedPlayerVideoUpNextTextView.text = episode.title
    // Fall back to the show's image when the episode has none
    val image = episode.thumbnail ?: viewModel.getMediaStateLiveData().value?.upNextEpisode?.showDetails?.coverImage
    binding.upNext.extendedPlayerVideoUpNextArtwork.contentDescription = image?.hint
    binding.upNext.extendedPlayerVideoUpNextArtwork.loadImage(
      image,
      R.drawable.background_loading_placeholder,
      AbcAspectRatios._16x9
    )
  }

  private fun setUpNextProgress(progress: Int) {
    binding.upNext.extendedPlayerVideoUpNextProgress.progress = progress
  }

  /**
   * This hides the overlay while the controller is shown. On hide it restores the overlay only if
   * the countdown is still visible, without the picture-in-picture or already-playing checks.
   */
  private fun onControllerVisibilityChanged(visibility: Int) {
    if (visibility == View.VISIBLE) {
      binding.upNext.root.isGone = true
      controlsHidden = true
    } else {
      if (viewModel.getMediaStateLiveData().value?.isCountdownVisible == true) {
        binding.upNext.root.isGone = false
      }
      controlsHidden = false
    }
  }

  /**
   * The controller state is recorded first, so updateOverlayVisibility applies all of its rules
   * with the new value.
   */
  private fun onControllerVisibilityToggled(visibility: Int) {
    controlsHidden = visibility == View.VISIBLE
    updateOverlayVisibility()
  }
}
