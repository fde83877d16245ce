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
import unnamed.AspectRatio
import unnamed.BasicPlayableItem
import unnamed.Episode
import unnamed.EpisodeNavigator
import unnamed.FragmentFullscreenPlayerBinding
import unnamed.PictureInPictureController
import unnamed.PlayerState
import unnamed.TripleJPlaybackManager
import unnamed.loadArtwork
import unnamed.loadImage
import unnamed.mediaItemId
import unnamed.setLightStatusBar

internal class OnDemandExtendedPlayerFragment : ExtendedPlayerFragmentBase() {

  lateinit var tripleJPlaybackManager: TripleJPlaybackManager

  private lateinit var binding: FragmentFullscreenPlayerBinding
  private val viewModel by viewModels<OnDemandExtendedPlayerViewModel>()
  private var controlsHidden: Boolean = false
  private var canShowVideo: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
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
    // Defaults to true when the host activity is not an EpisodeNavigator.
    canShowVideo = (activity as? EpisodeNavigator)?.isVideoAllowed() ?: true
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fullscreen_player, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The player belongs to tripleJPlaybackManager and outlives this view, so it is detached here
    // to keep it from holding the destroyed view.
    binding.extendedPlayerVideoFullscreenPlayerView.player = null
  }

  // Make the dialog fill the entire screen.
  override fun onStart() {
    super.onStart()
    dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireActivity().setLightStatusBar(false)
    binding.extendedPlayerVideoFullscreenPlayerView.setupFullscreenButton()
    binding.extendedPlayerVideoFullscreenPlayerView.setupChromecastButton(requireContext())
    binding.cast.extendedPlayerVideoCastControlView.setupFullscreenButton()
    binding.cast.extendedPlayerVideoCastControlView.setupChromecastButton(requireContext())
    // Without this the controller would show on its own when playback starts, which hides the
    // up-next overlay through the visibility listener.
    binding.extendedPlayerVideoFullscreenPlayerView.controllerAutoShow = false
    // Countdown values from countdownLiveData go straight into the bar, so they use the same
    // millisecond scale. A value equal to SKIP_DURATION_MILLIS fills the bar.
    binding.upNext.progress.max = OnDemandExtendedPlayerViewModel.SKIP_DURATION_MILLIS.toInt()
    viewModel.playerStateLiveData.observe(viewLifecycleOwner, ::renderState)
    viewModel.mediaStateLiveData.observe(viewLifecycleOwner) { updateOverlayVisibility() }
    viewModel.countdownLiveData.observe(viewLifecycleOwner, ::setUpNextProgress)
    binding.extendedPlayerVideoFullscreenPlayerView.setControllerVisibilityListener(::onControllerVisibilityChanged)
    binding.extendedPlayerVideoFullscreenPlayerView.setControllerVisibilityListener(::onControllerVisibilityToggled)
  }

  private fun onCloseClick(view: View) {
    dismiss()
  }

  private fun onPlayClick(view: View) = viewModel.stopPlayback()

  @Suppress("ComplexMethod")
  private fun updateOverlayVisibility() {
    // Nothing to show until a media state is available
    val mediaState = viewModel.mediaStateLiveData.value ?: return

    // Hide the overlay while the activity is in picture-in-picture mode
    binding.upNext.root.isVisible = mediaState.isActive && !controlsHidden &&
      !((activity as? PictureInPictureController)?.isPictureInPictureSupported() == true &&
        (activity as? PictureInPictureController)?.isPictureInPictureSupported() == true &&
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
        activity?.isInPictureInPictureMode == true)
    // doOnLayout runs right away if the overlay is already laid out, otherwise after its next
    // layout. The condition is checked again then because controlsHidden may have changed in
    // between.
    binding.upNext.root.doOnLayout {
      if (mediaState.isActive && !controlsHidden) {
        bindEpisode(mediaState.item?.item)
      }
    }
    val episode = mediaState.item?.item ?: return
    // Don't show the up next overlay for the item that is already playing
    if (viewModel.playerStateLiveData.value?.item?.mediaItem?.id == episode.mediaItemId()) {
      binding.upNext.root.isVisible = false
    }
    // Only rebind when the overlay shows another episode
    if (binding.upNext.root.tag != episode.mediaItemId()) {
      bindEpisode(episode)
    }
  }

  private fun ViewGroup.setupChromecastButton(context: Context) {
    // Layouts without this button are left unchanged.
    val button = findViewById<MediaRouteButton>(R.id.controls_chromecast_button) ?: return
    button.isGone = false
    CastButtonFactory.setUpMediaRouteButton(context, button)
  }

  private fun ViewGroup.setupFullscreenButton() {
    val button = findViewById<ImageView>(R.id.exo_fullscreen) ?: return
    button.setImageResource(R.drawable.ic_fullscreen_exit)
    // The fullscreen button shows the exit icon and dismisses the dialog instead of toggling a
    // mode.
    button.contentDescription = getString(R.string.controls_fullscreen_exit_description)
    button.setOnClickListener { onCloseClick(it) }
  }

  private fun renderState(vm: PlayerState) {
    binding.extendedPlayerVideoFullscreenPlayerView.findViewById<TextView>(R.id.exo_title).text =
      getString(R.string.player_now_playing, vm.item.mediaItem?.title)

    // Only one of the local player view and the cast control view holds the player at a time; the
    // other is hidden and given null, so the player is never attached to both.
    if (!isCastSessionActive()) {
      binding.extendedPlayerVideoFullscreenPlayerView.isGone = false
      binding.extendedPlayerVideoFullscreenPlayerView.player = tripleJPlaybackManager.playback.player

      binding.cast.root.isGone = true
      binding.cast.extendedPlayerVideoCastControlView.player = null
      binding.cast.extendedPlayerVideoCastBackgroundView.setImageDrawable(null)
    } else {
      binding.extendedPlayerVideoFullscreenPlayerView.isGone = true
      binding.extendedPlayerVideoFullscreenPlayerView.player = null

      binding.cast.root.isGone = false
      binding.cast.extendedPlayerVideoCastControlView.player = tripleJPlaybackManager.playback.player
      binding.cast.extendedPlayerVideoCastBackgroundView.loadImage(
        (vm.item.mediaItem as? BasicPlayableItem)?.imageRef,
        aspectRatio = AspectRatio._16x9
      )
    }

    // The up-next bar uses the disabled colour while the item is not playing.
    binding.upNext.progress.progressTintList = if (vm.item.isPlaying) {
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

  private fun isCastSessionActive(): Boolean =
    CastContext.getSharedInstance()?.sessionManager?.currentCastSession != null

  private fun bindEpisode(episode: Episode?) {
    if (episode == null) return
    binding.upNext.root.tag = episode.mediaItemId()
    binding.upNext.root.setOnClickListener { onPlayClick(it) }
    binding.upNext.title.text = episode.title
    // Fall back to the show's image when the episode has none
    val image = episode.image ?: viewModel.mediaStateLiveData.value?.item?.show?.image
    binding.upNext.extendedPlayerVideoUpNextArtwork.contentDescription = image?.altText
    binding.upNext.extendedPlayerVideoUpNextArtwork.loadArtwork(
      image,
      R.drawable.background_loading_placeholder,
      AspectRatio._16x9
    )
  }

  private fun setUpNextProgress(progress: Int) {
    binding.upNext.progress.progress = progress
  }

  private fun onControllerVisibilityChanged(visibility: Int) {
    // While the playback controls are visible the up-next overlay is hidden, so the two never
    // overlap.
    if (visibility == View.VISIBLE) {
      binding.upNext.root.isGone = true
      controlsHidden = true
    } else {
      // When the controls hide, the overlay comes back only for an active media state.
      if (viewModel.mediaStateLiveData.value?.isActive == true) {
        binding.upNext.root.isGone = false
      }
      controlsHidden = false
    }
  }

  private fun onControllerVisibilityToggled(visibility: Int) {
    // controlsHidden is true while the controller is visible, and the overlay is then recomputed
    // from it.
    controlsHidden = visibility == View.VISIBLE
    updateOverlayVisibility()
  }
}
