/*
 * Runs the on-demand extended player screen. It shows the playing episode's details, its artwork
 * or video, and a list below that holds the up-next playlist, the track list or the show's other
 * episodes. State arrives through LiveData from OnDemandExtendedPlayerViewModel.
 * onPlayerStateChanged picks which list to show by matching each resource's media id against the
 * playing item, then refreshes the player and the keep-screen-on flag. The fragment also reacts to
 * bottom sheet state, to the "FULLSCREEN_VIDEO_DIALOG" dialog and to picture-in-picture changes,
 * moving one shared player between the inline PlayerView, the cast view and that dialog. The flags
 * fullScreen, hasVideo, fullScreenDialogShown and controlsVisible are read by setFullScreen,
 * updatePlayer and updateUpNext, so they must be set before those methods run.
 */
package au.net.rentatia.triplej.ondemand.features.extendedplayer

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.triplej.ondemand.R
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AudioEpisodePlaceholder
import unnamed.BasicPlayableItem
import unnamed.CastButtonTinter
import unnamed.DialogEvents
import unnamed.EpisodePlaceholder
import unnamed.EpisodeRow
import unnamed.ErrorResource
import unnamed.ExtendedPlayerAdapter
import unnamed.ExtendedPlayerBinding
import unnamed.ExtendedPlayerItemListener
import unnamed.ExtendedPlayerOtherEpisodesHeader
import unnamed.ExtendedPlayerUiState
import unnamed.ItemSource2
import unnamed.ListItem
import unnamed.LoadingResource
import unnamed.Logger
import unnamed.MainScreenController
import unnamed.MediaItem2
import unnamed.MediaProgress
import unnamed.MediaType
import unnamed.MusicServiceActivity
import unnamed.OnDemandScreens
import unnamed.PictureInPictureController
import unnamed.PlaybackManager
import unnamed.PlayerBottomSheetListener
import unnamed.PlayerState
import unnamed.PlayerTrack
import unnamed.Resource
import unnamed.ScreenAnalyticsController
import unnamed.StandaloneContentItem
import unnamed.SuccessState
import unnamed.TitleAccessibilityDelegate
import unnamed.TrackListHeader
import unnamed.TrackPlaceholder
import unnamed.TrackRow
import unnamed.UpNextHeader
import unnamed.VideoEpisode
import unnamed.VideoEpisodePlaceholder
import unnamed.allowScreenToTurnOff
import unnamed.applyFullscreenInsets
import unnamed.applyTopPadding
import unnamed.isHidden
import unnamed.keepScreenOn
import unnamed.loadBackgroundImage
import unnamed.loadImage
import unnamed.loadRoundedImage
import unnamed.presenters
import unnamed.programmeDescription
import unnamed.programmeTitle
import unnamed.setLightStatusBar

/**
 * Implements the bottom sheet, dialog event and list item listener interfaces so the host
 * activity, the fullscreen dialog and the adapter can call back into it. The two lateinit services
 * are injected by Hilt and are in place by the time the view is created.
 */
@AndroidEntryPoint(ExtendedPlayerFragmentBase::class)
class ExtendedPlayerFragment : Hilt_ExtendedPlayerFragment(), PlayerBottomSheetListener, DialogEvents.Listener,
    ExtendedPlayerItemListener {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and the same instance is
     * shared by every handler below.
     */
    private val viewModel: OnDemandExtendedPlayerViewModel by viewModels()

    /**
     * Decides how fullscreen works: when true the toggle switches layouts in place; when false a
     * separate fullscreen dialog is shown and the close button is hidden.
     */
    private var bottomSheetEnabled = true

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    @Inject
    lateinit var tripleJPlaybackManager: PlaybackManager

    /**
     * Assigned in onCreateView and never cleared, so onDestroyView can still reach the views; any
     * access before onCreateView throws.
     */
    private lateinit var binding: ExtendedPlayerBinding
    /**
     * True between onDialogShown and onDialogDismissed for the fullscreen dialog; while it is set,
     * updatePlayer leaves the inline views detached so the dialog keeps the player.
     */
    private var fullScreenDialogShown = false

    /**
     * Stays null when the layout has no recycler view; every submitList call uses a safe call, so
     * list updates are dropped in that case.
     */
    private var upNextAdapter: ExtendedPlayerAdapter? = null

    /**
     * Set in updateEpisodeInfo from whether the playing item wraps a VideoEpisode; it gates
     * updatePlayer, the video branch of setFullScreen and updateKeepScreenOn.
     */
    private var hasVideo: Boolean = false

    /**
     * Media id last rendered by updateEpisodeInfo, compared on each call to skip rebinding
     * repeated states; it starts null, so a first call with a null item matches and binds nothing.
     */
    private var currentEpisodeId: String? = null
    /**
     * Forced to true by setFullScreen whenever the layout contains the fullscreen motion layout.
     */
    private var fullScreen: Boolean = false
    /**
     * Mirrors the ExoPlayer controller visibility; the fullscreen up-next card stays hidden while
     * the controls show.
     */
    private var controlsVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read before inflation because onViewCreated and onFullScreenClick depend on the result.
        val activity = activity as? MainScreenController
        // When the activity is not a MainScreenController, the bottom sheet is assumed to be
        // enabled.
        bottomSheetEnabled = activity?.isExtendedPlayerAvailable() ?: true
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_extended_player_ondemand, container, false)
        return binding.root
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * deliver values only once the view lifecycle is at least started. The binding must exist
     * first, because the controller listener is set on the bound PlayerView.
     */
    fun observeViewModel(viewModel: OnDemandExtendedPlayerViewModel) {
        viewModel.getPlayerStateLiveData().observe(viewLifecycleOwner) { onPlayerStateChanged(viewModel, it) }
        // The emitted value is ignored; updateUpNext reads the current media state itself.
        viewModel.getMediaStateLiveData().observe(viewLifecycleOwner) { updateUpNext() }
        viewModel.getCountdownLiveData().observe(viewLifecycleOwner) { setUpNextProgress(viewModel, it) }

        binding.extendedPlayerVideoPlayerView.setControllerVisibilityListener {
            onControllerVisibilityChanged(it)
        }
    }

    /**
     * Recomputes the fullscreen up-next card from the latest media and player states, and returns
     * early while there is no media state or no up-next episode.
     */
    private fun updateUpNext() {
        val mediaState = viewModel.getMediaStateLiveData().value ?: return
        // Visible only when fullscreen, the countdown is showing and the controls are hidden. For
        // example, fullScreen true, countdown visible and controlsVisible true give INVISIBLE.
        binding.extendedPlayerVideoUpNext.root.visibility =
            if (fullScreen && mediaState.isCountdownVisible && !controlsVisible) View.VISIBLE else View.INVISIBLE

        val mediaItem = mediaState.upNextEpisode ?: return
        val code = mediaItem.item

        val playerState = viewModel.getPlayerStateLiveData().value
        // Hides the card again when the up-next episode is already the one playing, which
        // overrides the visibility set above.
        if (playerState?.playbackState?.mediaItem?.mediaId() == code.id) {
            binding.extendedPlayerVideoUpNext.root.isInvisible = true
        }

        // The card's tag holds the id bound last time, so artwork and text reload only when the
        // up-next episode changes, not on every state update.
        if (binding.extendedPlayerVideoUpNext.root.tag != code.id) {
            bindUpNextEpisode(code)
        }
    }

    /**
     * Stores the episode id in the root tag that updateUpNext compares. A click selects the
     * episode as a standalone item with no second value. A null episode leaves the card as it was.
     */
    private fun bindUpNextEpisode(episode: ItemSource2?) {
        if (episode == null) return

        binding.extendedPlayerVideoUpNext.apply {
            root.apply {
                tag = episode.id
                setOnClickListener { viewModel.selectStandaloneEpisode(StandaloneContentItem(episode, null)) }
            }
            extendedPlayerVideoUpNextTextView.text = episode.title
            // The show's cover image is used when the episode has no thumbnail; the content
            // description comes from the hint of whichever image is chosen, and both may be null.
            val artworkUrl = episode.thumbnail
                ?: viewModel.getMediaStateLiveData().value?.upNextEpisode?.showDetails?.coverImage
            extendedPlayerVideoUpNextArtwork.contentDescription = artworkUrl?.hint
            extendedPlayerVideoUpNextArtwork.loadImage(
                artworkUrl,
                R.drawable.background_loading_placeholder,
                AbcAspectRatios._16x9
            )
        }
    }

    /**
     * Main player state handler. It first shows either the error view or the episode details, then
     * fills the list, the title and the countdown tint, and finally updates the player and the
     * screen-on flag. Those last two run after updateEpisodeInfo because they read the hasVideo it
     * may have just changed.
     */
    private fun onPlayerStateChanged(
        viewModel: OnDemandExtendedPlayerViewModel,
        media: ExtendedPlayerUiState
    ) = with(binding) {

        val playerState = media.playbackState
        val mediaState = playerState.playbackState.state
        val stateExplanation = playerState.playbackState.errorMessage

        // 7 is the error playback state
        if (mediaState == 7 && !stateExplanation.isNullOrBlank()) {
            // Reached only when the state is 7 and the message is non-blank; a blank message falls
            // to the else branch, which hides the error view.
            exoPlayerErrorPlaceholder.visibility = View.GONE
            setVideoVisible(false)
            extendedPlayerVideoPlayerView.isVisible = false
            playerErrorView?.isVisible = true
            playerErrorTextView?.text = playerState.playbackState.errorMessage
            // Retry replays the item from this state through the view model; if that item is null,
            // the click does nothing.
            retryButton?.setOnClickListener { onPlayClick(playerState, viewModel, it) }
        } else {
            playerErrorView?.isVisible = false
            // updateEpisodeInfo returns at once when the media id is unchanged, so calling it on
            // every state costs little.
            updateEpisodeInfo(playerState.mediaItem as? BasicPlayableItem)
        }

        val mediaItem = playerState.mediaItem
        val onDemandEpisodeMediaItem = mediaItem as? BasicPlayableItem
        val otherEpisodesList = media.relatedShowItem
        val trackListResource = media.bindingStates
        val upNextPlaylist = media.playlistStates

        // The list source is chosen in a fixed priority: up-next playlist, then track list, then
        // other episodes. Each counts only when its paired id equals the playing item's id, so
        // results for a previous episode are ignored. For example, a playlist for A with a track
        // list for B, while B plays, shows B's track list. If nothing matches, the list is
        // cleared.
        if (upNextPlaylist != null && upNextPlaylist.first == onDemandEpisodeMediaItem?.mediaId()) {
            updateUpNextPlaylist(
                onDemandEpisodeMediaItem,
                upNextPlaylist.second,
                media.playbackState.playbackState.activeQueueItemId,
            )
        } else if (trackListResource != null && trackListResource.first == onDemandEpisodeMediaItem?.mediaId()) {
            updateTrackList(trackListResource.second)
        } else if (otherEpisodesList != null && otherEpisodesList.first == onDemandEpisodeMediaItem?.mediaId()) {
            updateOtherEpisodes(onDemandEpisodeMediaItem, otherEpisodesList.second)
        } else {
            upNextAdapter?.submitList(emptyList())
        }

        updateTitle()

        // The countdown bar uses the disabled colour while playback is paused.
        extendedPlayerVideoUpNext.extendedPlayerVideoUpNextProgress.progressTintList =
            if (media.playbackState.isPlaying) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.extended_player_fullscreen_upnext_progress)
                )
            } else {
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.extended_player_fullscreen_upnext_progress_disabled
                    )
                )
            }

        updatePlayer()
        updateKeepScreenOn()
    }

    /**
     * Retry handler. It replays the media item held in the captured state, not the latest one.
     */
    private fun onPlayClick(
        playerState: PlayerState,
        viewModel: OnDemandExtendedPlayerViewModel,
        view: View,
    ) {
        playerState.mediaItem?.let { viewModel.playMediaItem(it) }
    }

    /**
     * The bar's max was set to SKIP_DURATION_MILLIS in onViewCreated, so countdown values use the
     * same scale. Only a value equal to that max triggers a media state refresh.
     */
    private fun setUpNextProgress(viewModel: OnDemandExtendedPlayerViewModel, progress: Int) {
        binding.extendedPlayerVideoUpNext.extendedPlayerVideoUpNextProgress.progress = progress
        // Countdown finished
        if (progress == OnDemandExtendedPlayerViewModel.SKIP_DURATION_MILLIS.toInt()) {
            viewModel.refreshMediaState()
        }
    }

    /**
     * A null shared instance, session manager or session all count as not casting.
     */
    private fun isCasting(): Boolean {
        return CastContext.getSharedInstance()
            ?.sessionManager
            ?.currentSession != null
    }

    /**
     * Order matters: observers, the adapter and the progress maximum are set up before state
     * arrives; the cast controls are trimmed before cast buttons are styled; and
     * bottom-sheet-specific UI is adjusted last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.extendedPlayerContainer?.let { it.applyTopPadding() }

        // Although observers are registered before the adapter exists, LiveData delivers nothing
        // until the view lifecycle starts, so the adapter is set up by then.
        observeViewModel(viewModel)

        binding.extendedPlayerCloseButton?.setOnClickListener { onCloseClick(it) }

        // The adapter and its layout manager are created only when the layout includes the
        // recycler view; otherwise upNextAdapter stays null.
        binding.extendedPlayerRecyclerView?.also { rv ->
            upNextAdapter = ExtendedPlayerAdapter(
                onEpisodeClick = ::onEpisodeSelected,
                null,
                onTrackClick = ::onTrackAddClick,
            )
            rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rv.adapter = upNextAdapter
        }

        binding.extendedPlayerVideoUpNext.extendedPlayerVideoUpNextProgress.max =
            OnDemandExtendedPlayerViewModel.SKIP_DURATION_MILLIS.toInt()

        // The !! makes the exo_fullscreen button a required part of the player controller layout;
        // a layout without it fails here.
        binding.extendedPlayerVideoPlayerView.findViewById<View>(R.id.exo_fullscreen)!!
            .setOnClickListener { onFullScreenClick(it) }

        // Always hide the fullscreen and picture in picture buttons within the cast controls
        binding.extendedPlayerVideoCast.extendedPlayerVideoCastPlayerView
            .findViewById<View>(R.id.exo_fullscreen)!!.isGone = true
        binding.extendedPlayerVideoCast.extendedPlayerVideoCastPlayerView
            .findViewById<View>(R.id.exo_picture_in_picture)!!.isGone = true

        // Runs with fullScreen still false, so the in-controls cast buttons start hidden.
        updateCastButtons()

        // Without a bottom sheet there is nothing to close, so the close button is removed and the
        // status bar style is set directly instead of on expand.
        if (!bottomSheetEnabled) {
            binding.extendedPlayerCloseButton?.isGone = true
            requireActivity().setLightStatusBar(false)
        }
    }

    /**
     * Receives a View visibility constant; anything other than VISIBLE counts as hidden.
     */
    private fun onControllerVisibilityChanged(visibility: Int) {
        controlsVisible = visibility == View.VISIBLE
        updateUpNext()
    }

    private fun onCloseClick(view: View) {
        // Closing is delegated to the host; any other activity type makes the click a no-op.
        val activity = activity as? MainScreenController
        activity?.closeExtendedPlayer()
    }

    /**
     * Chooses between moving within the up-next playlist and starting a fresh show episode. With
     * no player state yet, nothing is played, but the scroll still resets.
     */
    private fun onEpisodeSelected(item: StandaloneContentItem) {
        val playerState = viewModel.getPlayerStateLiveData().value
        if (playerState != null) {
            val episodeMediaItem = playerState.playbackState.mediaItem as? BasicPlayableItem
            // The second half of playlistStates is the playlist resource, and data here is its
            // item list; a null or empty list means plain show playback.
            val upNextItems = playerState.playlistStates?.second?.data
            // Skip within the up next playlist when the selected episode belongs to it
            if (!upNextItems.isNullOrEmpty() && playerState.playlistStates?.first == episodeMediaItem?.mediaId()) {
                viewModel.selectStandaloneEpisode(item)
            } else {
                viewModel.playShowEpisode(item.item)
            }
        }
        // Scrolls back to the top so the details of the newly selected episode are in view.
        binding.extendedPlayerScrollView?.smoothScrollTo(0, 0)
    }

    /**
     * Passes the track's id value, subtitle, title and album, in that order, as the positional
     * arguments of showAddToMusicServiceMenu. It does nothing when the activity is not a
     * MusicServiceActivity.
     */
    private fun onTrackAddClick(addToView: View, trackItem: TrackRow) {
        val track: PlayerTrack = trackItem.track
        val activity = activity as? MusicServiceActivity
        val info = track.id.value
        val stationName = track.subtitle
        val station = track.title
        val displayName = track.album
        // A track of an episode carries no release year.
        val timestamp: Int? = null
        activity?.showAddToMusicServiceMenu(addToView, info, stationName, station, displayName, timestamp)
    }

    private fun onFullScreenClick(view: View) {
        // Toggle the fullscreen state within the bottom sheet player
        if (bottomSheetEnabled) {
            setFullScreen(!fullScreen)
        }
        // Otherwise launch full screen dialog
        else {
            // showNow adds the dialog to childFragmentManager right away, under the tag that
            // onDialogShown, onDialogDismissed and the picture-in-picture code look up.
            OnDemandExtendedPlayerFragment.newInstance()
                .showNow(childFragmentManager, "FULLSCREEN_VIDEO_DIALOG")
        }
    }

    /**
     * Gives the shared player back to the cast view while a Cast session is active, and to the
     * inline PlayerView otherwise. This happens without checking hasVideo.
     */
    override fun onDialogDismissed(tag: String?) {
        // When the fullscreen dialog closes, give the player back to this fragment
        if (tag == "FULLSCREEN_VIDEO_DIALOG") {
            fullScreenDialogShown = false
            val isCasting = isCasting()
            if (!isCasting) {
                binding.extendedPlayerVideoPlayerView.player = tripleJPlaybackManager.player.player
            } else {
                binding.extendedPlayerVideoCast.extendedPlayerVideoCastPlayerView.player =
                    tripleJPlaybackManager.player.player
            }
        }
    }

    /**
     * Clears the view's bottom padding on every inset dispatch and returns the insets unchanged,
     * so children still receive them.
     */
    private fun applyBottomInset(view: View, insets: WindowInsets): WindowInsets {
        view.updatePadding(bottom = 0)
        return insets
    }

    /**
     * The controller title is filled only in fullscreen, formatted with the player_now_playing
     * string; outside fullscreen it is cleared. The !! needs exo_title in the controller layout.
     */
    fun updateTitle() {
        if (fullScreen) {
            binding.extendedPlayerVideoPlayerView.findViewById<TextView>(R.id.exo_title)!!.text =
                getString(
                    R.string.player_now_playing,
                    viewModel.getPlayerStateLiveData().value?.playbackState?.mediaItem?.getTitle()
                )
        } else {
            binding.extendedPlayerVideoPlayerView.findViewById<TextView>(R.id.exo_title)!!.text = null
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // On expand it sets the status bar and close icon, tracks a screen view when the item is a
        // BasicPlayableItem with a non-null item, re-applies fullscreen and moves accessibility
        // focus.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            requireActivity().setLightStatusBar(false)
            binding.extendedPlayerCloseButton?.setImageResource(R.drawable.ic_chevron_down)
            val episodeMediaItem =
                viewModel.getPlayerStateLiveData().value?.playbackState?.mediaItem as? BasicPlayableItem
            episodeMediaItem?.item?.let {
                screenAnalyticsController.trackScreenView(
                    OnDemandScreens.playerScreen(it),
                    viewModel.getPlayerStateLiveData().value?.playbackState?.appLinkReferrerData,
                )
            }

            // Ensure the fullscreen state matches that of the toggle
            setFullScreen(fullScreen)

            // Move accessibility focus to the now playing title once it is laid out
            binding.extendedPlayerNowPlayingTitle?.doOnLayout {
                // The title is made focusable only now, and the focus event is sent after layout
                // so accessibility services can locate the view.
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // On collapse the screen may turn off, the scroll resets and fullscreen is dropped, so
            // the next expand starts from the normal layout.
            activity?.let { it.allowScreenToTurnOff() }
            binding.extendedPlayerScrollView?.scrollTo(0, 0)
            setFullScreen(false)
        }
    }

    /**
     * Slide offsets are not used; only settled states in onStateChanged change the UI.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    fun updateEpisodeInfo(episodePlayerMediaItem: BasicPlayableItem?) {
        Logger.debug("Update ExtendedPlayer view with episode: $episodePlayerMediaItem")
        with(binding) {
            // Only refresh the view if the episode has changed
            if (currentEpisodeId != episodePlayerMediaItem?.mediaId()) {
                currentEpisodeId = episodePlayerMediaItem?.mediaId()
                viewModel.refreshMediaState()

                episodePlayerMediaItem?.getTitle()?.let {
                    extendedPlayerNowPlayingTitle?.text = getString(R.string.player_now_playing, it)
                }

                // hasVideo must be set before updatePlayer and setFullScreen below, since both
                // branch on it.
                hasVideo = episodePlayerMediaItem?.item?.item is VideoEpisode
                if (hasVideo) {
                    updatePlayer()
                    extendedPlayerTrackArtwork.isGone = true
                    extendedPlayerTrackArtwork.setImageDrawable(null)
                } else {
                    // Audio hides the cast overlay and detaches the inline player, then loads
                    // rounded artwork. It uses the item's placeholder resource, or the rounded
                    // default when that is null.
                    setVideoVisible(false)
                    extendedPlayerVideoPlayerView.player = null
                    extendedPlayerTrackArtwork.isVisible = true
                    val placeholderImage = episodePlayerMediaItem?.placeholderImageRes
                        ?: R.drawable.background_loading_placeholder_rounded_rect
                    val cornerRadius = R.dimen.rounded_image_corner_radius
                    extendedPlayerTrackArtwork.loadRoundedImage(
                        episodePlayerMediaItem?.imageRef,
                        cornerRadius,
                        placeholderImage,
                    )
                }

                // Re-applies the current fullscreen flag now that hasVideo may have changed,
                // moving the motion layouts between their audio and video states.
                setFullScreen()

                extendedPlayerTrackTitle.text = episodePlayerMediaItem?.item?.item?.title
                extendedPlayerProgrammeTitle.text = episodePlayerMediaItem
                    ?.item
                    ?.programmeTitle(requireContext())
                extendedPlayerProgrammeTitle.accessibilityDelegate = TitleAccessibilityDelegate()
                extendedPlayerProgrammeTitle.contentDescription = episodePlayerMediaItem
                    ?.item
                    ?.programmeDescription(
                        requireContext(),
                        true
                    )

                val presenters = episodePlayerMediaItem?.item?.presenters()
                // The presenters row is hidden when the text is null or blank.
                extendedPlayerPresentersContainer.isGone = presenters.isNullOrBlank()
                extendedPlayerPresenters.text = presenters
            }
        }
    }

    /**
     * Drops the adapter and player references held by the views whose lifecycle just ended; the
     * binding field itself stays assigned.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.extendedPlayerRecyclerView?.adapter = null
        binding.extendedPlayerVideoPlayerView.player = null
    }

    /**
     * Resets the error UI before rebinding: the placeholder shows and the error view hides until
     * onPlayerStateChanged sees an error state again.
     */
    override fun onMediaItemChanged(mediaItem: MediaItem2) {
        binding.exoPlayerErrorPlaceholder.isVisible = true
        binding.playerErrorView?.isGone = true
        updateEpisodeInfo(mediaItem as? BasicPlayableItem)
    }

    /**
     * Detaches both inline player views so that only the dialog's view renders the shared player.
     */
    override fun onDialogShown(tag: String?) {
        if (tag == "FULLSCREEN_VIDEO_DIALOG") {
            fullScreenDialogShown = true
            binding.extendedPlayerVideoPlayerView.player = null
            binding.extendedPlayerVideoCast.extendedPlayerVideoCastPlayerView.player = null
        }
    }

    /**
     * Entering picture-in-picture shows the fullscreen dialog and detaches the inline view.
     * Leaving it dismisses that dialog and reattaches the player to the inline view.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        try {
            if (isInPictureInPictureMode) {
                OnDemandExtendedPlayerFragment.newInstance()
                    .showNow(childFragmentManager, "FULLSCREEN_VIDEO_DIALOG")
                binding.extendedPlayerVideoPlayerView.player = null
            } else {
                childFragmentManager.findFragmentByTag("FULLSCREEN_VIDEO_DIALOG")
                    ?.let { it as? OnDemandExtendedPlayerFragment }
                    ?.dismiss()

                // The player is attached at once if the view is laid out with no layout pending.
                // Otherwise a one-shot listener removes itself on the next layout change and
                // attaches it then.
                with(binding.extendedPlayerVideoPlayerView) {
                    if (isLaidOut && !isLayoutRequested) {
                        player = tripleJPlaybackManager.player.player
                    } else {
                        addOnLayoutChangeListener(
                            object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int,
                                ) {
                                    v.removeOnLayoutChangeListener(this)
                                    (v as? PlayerView)?.player = tripleJPlaybackManager.player.player
                                }
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during the switch is logged rather than rethrown. showNow, for
            // example, throws IllegalStateException once the fragment manager has saved its state.
            Logger.error(e, "Error changing the picture in picture mode of the player")
        }
    }

    /**
     * The string must match a MediaType constant name exactly, or valueOf throws
     * IllegalArgumentException. Video uses the video bottom padding, while audio and radio share
     * the audio padding.
     */
    override fun updateMediaType(mediaTypeString: String) {
        val type = MediaType.valueOf(mediaTypeString)

        val paddingBottom = when (type) {
            MediaType.ON_DEMAND_AUDIO -> {
                resources.getDimension(R.dimen.extended_player_padding_bottom_audio)
            }
            MediaType.ON_DEMAND_VIDEO -> {
                resources.getDimension(R.dimen.extended_player_padding_bottom_video)
            }
            MediaType.RADIO_STATION -> {
                resources.getDimension(R.dimen.extended_player_padding_bottom_audio)
            }
        }
        // getDimension returns pixels as a float, which toInt truncates.
        binding.extendedPlayerRecyclerView?.updatePadding(
            bottom = paddingBottom.toInt()
        )
    }

    /**
     * Does nothing while the fullscreen dialog owns the player or the item is audio. Otherwise the
     * player goes to the inline view, or, during a Cast session, to the cast view over the playing
     * item's image at 16:9.
     */
    fun updatePlayer() {
        if (!fullScreenDialogShown && hasVideo) {
            val isCasting = isCasting()
            if (!isCasting) {
                binding.extendedPlayerVideoPlayerView.player = tripleJPlaybackManager.player.player
                // Passing false shows the inline view and hides the cast overlay, which also
                // detaches and clears that overlay.
                setVideoVisible(false)
            } else {
                binding.extendedPlayerVideoPlayerView.player = null
                setVideoVisible(true)
                binding.extendedPlayerVideoCast.extendedPlayerVideoCastPlayerView.player =
                    tripleJPlaybackManager.player.player
                val castBackgroundImage =
                    viewModel.getPlayerStateLiveData().value?.playbackState?.mediaItem as? BasicPlayableItem
                binding.extendedPlayerVideoCast.extendedPlayerVideoCastBackgroundView.loadBackgroundImage(
                    castBackgroundImage?.imageRef,
                    aspectRatio = AbcAspectRatios._16x9,
                )
            }
        }
    }

    // Toggle between fullscreen video Exo controls with close and picture in picture
    // vs the standard Exo Controls when in bottom sheet
    fun setFullScreen(newFullScreen: Boolean = fullScreen) {
        // Layouts that have the fullscreen motion layout are always fullscreen
        fullScreen = if (binding.extendedPlayerFullscreenMotionLayout != null) {
            true
        } else {
            newFullScreen
        }

        // For video, the toggle button is hidden on always-fullscreen layouts and its icon shows
        // which way it will switch. Both motion layouts use safe calls because a layout has only
        // one of them.
        if (hasVideo) {
            if (binding.extendedPlayerFullscreenMotionLayout != null) {
                binding.extendedPlayerVideoPlayerView.findViewById<View>(R.id.exo_fullscreen)!!.visibility = View.GONE
            } else {
                binding.extendedPlayerVideoPlayerView.findViewById<View>(R.id.exo_fullscreen)!!.visibility =
                    View.VISIBLE
            }

            if (fullScreen) {
                binding.extendedPlayerVideoPlayerView.findViewById<ImageView>(R.id.exo_fullscreen)!!
                    .setImageResource(R.drawable.ic_fullscreen_exit)
                binding.extendedPlayerMotionLayout?.transitionToState(R.id.ondemand_extended_player_video_fullscreen)
                binding.extendedPlayerFullscreenMotionLayout?.transitionToState(R.id.ondemand_extended_player_video_fullscreen)
            } else {
                binding.extendedPlayerVideoPlayerView.findViewById<ImageView>(R.id.exo_fullscreen)!!
                    .setImageResource(R.drawable.ic_fullscreen)
                binding.extendedPlayerMotionLayout?.transitionToState(R.id.ondemand_extended_player_video)
                binding.extendedPlayerFullscreenMotionLayout?.transitionToState(R.id.ondemand_extended_player_video_fullscreen)
            }
            // These follow-ups read the fullScreen value just assigned, so they must run after it.
            updateTitle()
            updateUpNext()
            updateCastButtons()
            setPictureInPictureEnabled(true)
        } else {
            // Audio always gets the audio states and has picture-in-picture turned off.
            binding.extendedPlayerFullscreenMotionLayout?.transitionToState(R.id.ondemand_extended_player_audio_fullscreen)
            binding.extendedPlayerMotionLayout?.transitionToState(R.id.ondemand_extended_player_audio)
            setPictureInPictureEnabled(false)
        }

        (activity as? MainScreenController)?.setFullScreen(fullScreen)

        val view = view
        // Fullscreen applies fullscreen insets; otherwise a listener clears the bottom padding on
        // each inset pass.
        if (fullScreen) {
            view?.applyFullscreenInsets()
        } else {
            view?.setOnApplyWindowInsetsListener { insetsView, insets -> applyBottomInset(insetsView, insets) }
        }

        // Called last so the player goes to the correct view after the layout change.
        updatePlayer()
    }

    /**
     * The standalone cast button is set up whenever a context exists. The buttons inside the
     * player and cast controls are tinted and set up only in fullscreen, and shown only then.
     * After detach the context is null, so setup is skipped but visibility still updates.
     */
    private fun updateCastButtons() {
        val context = context
        val visibilityFlag = if (fullScreen) View.VISIBLE else View.GONE

        // Set up the standalone cast button
        binding.extendedPlayerCastButton?.let {
            if (context != null) {
                CastButtonFactory.setUpMediaRouteButton(context, it)
            }
        }

        // Style Cast button
        binding.extendedPlayerVideoPlayerView.findViewById<MediaRouteButton>(R.id.controls_chromecast_button)?.let {
            if (fullScreen && context != null) {
                CastButtonTinter.tint(it, context, ContextCompat.getColor(context, R.color.colorOnDemandCastButtonTint))
                CastButtonFactory.setUpMediaRouteButton(context, it)
            }
            it.visibility = visibilityFlag
        }

        // Style castControlCastButton
        binding.extendedPlayerVideoCast.extendedPlayerVideoCastPlayerView
            .findViewById<MediaRouteButton>(R.id.controls_chromecast_button)
            ?.let {
                if (fullScreen && context != null) {
                    CastButtonTinter.tint(
                        it,
                        context,
                        ContextCompat.getColor(context, R.color.colorOnDemandCastButtonTint)
                    )
                    CastButtonFactory.setUpMediaRouteButton(context, it)
                }
                it.visibility = visibilityFlag
            }
    }

    /**
     * Keeps the screen on only for video that is playing; for example, audio that is playing or
     * paused video lets the screen turn off.
     */
    fun updateKeepScreenOn() {
        if (hasVideo) {
            val playerState = viewModel.getPlayerStateLiveData().value
            if (playerState?.playbackState?.isPlaying == true) {
                activity?.let { it.keepScreenOn() }
                return
            }
        }
        activity?.let { it.allowScreenToTurnOff() }
    }

    /**
     * Reports the flag to the activity if it is a PictureInPictureController. The button shows
     * only when that activity says picture-in-picture is available and enabled is true; the !!
     * needs the button in the controller layout.
     */
    fun setPictureInPictureEnabled(enabled: Boolean) {
        (activity as? PictureInPictureController)?.setPipEnabled(enabled)

        val button =
            binding.extendedPlayerVideoPlayerView.findViewById<View>(R.id.exo_picture_in_picture)!!
        if ((activity as? PictureInPictureController)?.isPictureInPictureAvailable() == true && enabled) {
            button.isVisible = true
            button.setOnClickListener { onPictureInPictureClick(it) }
        } else {
            button.isGone = true
        }
    }

    /**
     * true shows the cast overlay over the PlayerView, which becomes invisible but keeps its
     * layout space. false shows the PlayerView, hides the overlay, detaches its player and clears
     * its background.
     */
    fun setVideoVisible(visible: Boolean) {
        with(binding) {
            if (visible) {
                extendedPlayerVideoPlayerView.isInvisible = true
                extendedPlayerVideoCast.root.isVisible = true
            } else {
                extendedPlayerVideoPlayerView.isVisible = true
                extendedPlayerVideoCast.root.isGone = true
                extendedPlayerVideoCast.extendedPlayerVideoCastPlayerView.player = null
                extendedPlayerVideoCast.extendedPlayerVideoCastBackgroundView.setImageDrawable(null)
            }
        }
    }

    /**
     * Outside fullscreen it passes the player's window bounds and size. For example, a view at (0,
     * 200) sized 1080 by 608 gives Rect(0, 200, 1080, 808). In fullscreen it switches without
     * bounds.
     */
    private fun onPictureInPictureClick(view: View) {
        if (!fullScreen) {
            val exoPlayerLocation = IntArray(2)
            binding.extendedPlayerVideoPlayerView.getLocationInWindow(exoPlayerLocation)
            (activity as? PictureInPictureController)?.let { pipUtils ->
                pipUtils.switchToPiP(
                    true,
                    Rect(
                        exoPlayerLocation[0],
                        exoPlayerLocation[1],
                        exoPlayerLocation[0] + binding.extendedPlayerVideoPlayerView.width,
                        exoPlayerLocation[1] + binding.extendedPlayerVideoPlayerView.height,
                    ),
                    binding.extendedPlayerVideoPlayerView.width,
                    binding.extendedPlayerVideoPlayerView.height,
                )
            }
        } else {
            (activity as? PictureInPictureController)?.let { pipUtils ->
                pipUtils.switchToPiP(true)
            }
        }
    }

    /**
     * Loading shows a header with one placeholder that matches the media type, or an empty list
     * for radio or an unknown type. Errors are logged and clear the list.
     */
    fun updateOtherEpisodes(
        episodeMediaItem: BasicPlayableItem?,
        episodeListResource: Resource<List<Pair<StandaloneContentItem, MediaProgress?>>, Throwable>,
    ) {
        when (episodeListResource) {
            is LoadingResource -> {
                val placeholder: EpisodePlaceholder? = when (episodeMediaItem?.mediaType()) {
                    MediaType.ON_DEMAND_AUDIO -> AudioEpisodePlaceholder
                    MediaType.ON_DEMAND_VIDEO -> VideoEpisodePlaceholder
                    MediaType.RADIO_STATION, null -> null
                }
                val list = if (placeholder != null) {
                    listOf<ListItem>(
                        ExtendedPlayerOtherEpisodesHeader,
                        placeholder,
                    )
                } else {
                    emptyList()
                }
                upNextAdapter?.submitList(list)
            }
            is ErrorResource -> {
                Logger.error(
                    episodeListResource.errorData,
                    "Error loading the Other Episodes of the playing media"
                )
                upNextAdapter?.submitList(emptyList())
            }
            is SuccessState -> {
                // Drops the playing episode and hidden items, then prepends the header and passes
                // each item's progress to its row; if nothing remains, the list is cleared with no
                // header.
                val episodeItems = episodeListResource.data
                    .filterNot {
                        // filter out the current episode
                        it.first.item.id == episodeMediaItem?.mediaId() ||
                            it.first.item.isHidden()
                    }
                if (episodeItems.isEmpty()) {
                    upNextAdapter?.submitList(emptyList())
                } else {
                    upNextAdapter?.submitList(
                        episodeItems
                            .map { EpisodeRow(it.first, false, it.second) }
                            .toMutableList<ListItem>().also { it.add(0, ExtendedPlayerOtherEpisodesHeader) }
                    )
                }
            }
        }
    }

    /**
     * Loading and error handling match updateOtherEpisodes, but with the up-next header.
     */
    fun updateUpNextPlaylist(
        episodeMediaItem: BasicPlayableItem?,
        playlistResource: Resource<List<Pair<StandaloneContentItem, MediaProgress?>>, Throwable>,
        currentPlaylistItem: Long,
    ) {
        when (playlistResource) {
            is LoadingResource -> {
                val secondaryAction: EpisodePlaceholder? = when (episodeMediaItem?.mediaType()) {
                    MediaType.ON_DEMAND_AUDIO -> AudioEpisodePlaceholder
                    MediaType.ON_DEMAND_VIDEO -> VideoEpisodePlaceholder
                    MediaType.RADIO_STATION, null -> null
                }
                val list = if (secondaryAction != null) {
                    listOf<ListItem>(
                        UpNextHeader,
                        secondaryAction,
                    )
                } else {
                    listOf()
                }
                upNextAdapter?.submitList(list)
            }
            is ErrorResource -> {
                Logger.error(
                    playlistResource.errorData,
                    "Error loading the Up Next items of the playing media"
                )
                upNextAdapter?.submitList(emptyList())
            }
            is SuccessState -> {
                // The active queue id is used as an index, and only items after it are listed. For
                // example, with 5 items and current 1, start is 2 and rows 2 to 4 follow the
                // header. With current 4, start is 5, which is not below 5, so the list empties.
                // Rows get no progress.
                val start = currentPlaylistItem.toInt() + 1
                val upNextItems = if (start < playlistResource.data.size) {
                    playlistResource.data.subList(start, playlistResource.data.size)
                } else {
                    emptyList()
                }
                if (upNextItems.isEmpty()) {
                    upNextAdapter?.submitList(emptyList())
                } else {
                    upNextAdapter?.submitList(
                        upNextItems
                            .map { EpisodeRow(it.first, false, null) }
                            .toMutableList<ListItem>().also { it.add(0, UpNextHeader) }
                    )
                }
            }
        }
    }

    /**
     * Loading shows a header with two track placeholders, and errors are logged and clear the
     * list.
     */
    fun updateTrackList(
        trackListResource: Resource<List<PlayerTrack>, Throwable>,
    ) {

        when (trackListResource) {
            is LoadingResource -> {
                val list = listOf<ListItem>(
                    TrackListHeader,
                    TrackPlaceholder,
                    TrackPlaceholder,
                )
                upNextAdapter?.submitList(list)
            }
            is ErrorResource -> {
                Logger.error(
                    trackListResource.errorData,
                    "Error loading the tracklist of the playing media"
                )
                upNextAdapter?.submitList(emptyList())
            }
            is SuccessState -> {
                val trackList = trackListResource.data
                if (trackList.isNullOrEmpty()) {
                    upNextAdapter?.submitList(emptyList())
                } else {
                    // Tracks are ordered by elapsed value, ascending, and the header is placed
                    // first.
                    upNextAdapter?.submitList(
                        trackList
                            .sortedBy { it.elapsed }
                            .map { TrackRow(it) }
                            .toMutableList<ListItem>().also { it.add(0, TrackListHeader) }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; all its state comes from the view model
         * and the host activity.
         */
        fun newInstance(): ExtendedPlayerFragment = ExtendedPlayerFragment()
    }
}
