/*
 * Renders a collapsible mini player from playback state held in an activity-scoped view model,
 * plus reaction and poll streams from two injected services. Each playback update redraws the
 * artwork, action icon, titles and duration, and picks a MotionLayout transition for the media
 * type. It also replaces the transition listener, so later expansion changes re-render with that
 * state. A bottom sheet's slide offset drives the transition progress directly. While on-demand
 * audio plays, a handler reads the position every 500 ms to move the seek bar. The binding is
 * created in onCreateView, observers and listeners are attached in onViewCreated, and polling
 * stops in onDestroyView.
 */
package au.net.rentatia.triplej.mainscreen.miniplayer

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import au.net.rentatia.triplej.live.utils.firebase.Poll
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.BaseFragment
import unnamed.ColorResourceIds
import unnamed.ContentCategory
import unnamed.DialogEvents
import unnamed.DrawableIds
import unnamed.EmojiState
import unnamed.MainScreenController
import unnamed.FragmentMiniPlayerBinding
import unnamed.LayoutIds
import unnamed.Logger3
import unnamed.MediaItem2
import unnamed.MiniPlayerViewModel
import unnamed.PlaybackStateUtils
import unnamed.PollDialogFragment
import unnamed.PollUiState
import unnamed.PlayerBottomSheetListener
import unnamed.PlayerHost
import unnamed.PlayerState
import unnamed.ReactionBarFragment
import unnamed.ReactionsRepository
import unnamed.StationPollManager
import unnamed.StringResourceIds3
import unnamed.ViewIds
import unnamed.formatSeconds
import unnamed.loadImage

@AndroidEntryPoint(BaseFragment::class)
class MiniPlayerFragment : Hilt_MiniPlayerFragment(), ReactionBarFragment.ReactionListener, PlayerBottomSheetListener,
    DialogEvents.Listener, PlayerHost {

    /**
     * Scoped to the host activity by activityViewModels, so other fragments of the same activity
     * share this playback state and expanded flag.
     */
    private val viewModel: MiniPlayerViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any method reaching it earlier throws an uninitialized-property
     * exception.
     */
    private lateinit var binding: FragmentMiniPlayerBinding

    companion object
    /**
     * Lets startProgressUpdates post the runnable only once per polling run; stopProgressUpdates
     * clears it.
     */
    private var progressPolling = false
    private val handler = Handler()
    /**
     * Reads the latest playback state on each tick without waiting for a new emission, so the bar
     * keeps moving between updates. When the value is null it skips the redraw but still
     * reschedules itself.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            viewModel.playbackState.value?.let { playbackState ->
                updateProgressFromPlaybackState(playbackState.playbackState)
            }

            handler.postDelayed(this, 500)
        }
    }

    @Inject
    lateinit var firebaseReactionsService: ReactionsRepository

    @Inject
    lateinit var firebasePollService: StationPollManager

    private fun observeServices() {
        // Both observers are bound to the view lifecycle, so they stop with the view and are
        // registered again when onViewCreated runs.
        firebaseReactionsService.playbackReactions().observe(viewLifecycleOwner, Observer(::handleReactionsStatus))
        firebasePollService.observePollUiState().observe(viewLifecycleOwner, Observer(::handlePollState))
    }

    override fun updateMediaType(mediaTypeString: String) {
        //unused
    }

    override fun onBarShown() {
        // Activation follows whether the reaction bar is showing; onBarHidden reverses it.
        binding.openPlayerButton.isActivated = true
    }

    override fun onBarHidden() {
        binding.openPlayerButton.isActivated = false
    }

    /**
     * Written to the saved state bundle in onSaveInstanceState.
     */
    private var currentColor: Int = Color.parseColor("#DC4037") // Default color

    private fun setupTransitionListener(playbackState: PlayerState) {
        // Local to each installed listener, so a new listener treats its first onTransitionChange
        // as a change.
        var lastState: Boolean? = null

        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                binding.overlay.alpha = progress
                // Counts as expanded only past halfway on the transition ending at
                // mini_player_transition_end. For example, progress 0.6 toward that end gives
                // true, while 0.6 toward the on-demand video end gives false.
                val isExpanded: Boolean = progress > 0.5F && endId == ViewIds.mini_player_transition_end
                // Only a crossing of the 0.5 threshold, or the first callback, reaches setExpanded
                // and a re-render, not every frame of a drag.
                if(lastState == null || isExpanded != lastState){
                    lastState = isExpanded
                    viewModel.setExpanded(isExpanded)
                    // Uses the state captured when this listener was installed;
                    // onPlaybackStateUpdate installs a new listener on every update, so this is
                    // the latest state.
                    updatePlaybackState(playbackState)
                }
                if (endId == ViewIds.mini_player_transition_ondemand_video_end) {
                    // Fades the whole player out along the on-demand video transition: progress
                    // 0.25 gives alpha 0.75, and 1.0 hides it.
                    binding.motionLayout.alpha = 1 - progress
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                val isExpanded = currentId == ViewIds.mini_player_transition_end
                // Sets the overlay to exactly 1 or 0 at rest, depending on which state was
                // reached.
                binding.overlay.alpha = if (isExpanded) 1.0f else 0.0f
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })
    }

    private fun updateIconTint(tintIconBrand: Boolean, mediaItem: MediaItem2?) {
        // With brand tint, the item's brand color is used, or pure black when there is no item or
        // no brand color. Without brand tint, the icon is always pure white.
        val colorResId = if (tintIconBrand) mediaItem?.brandColor() ?: ColorResourceIds.colorPureBlack else ColorResourceIds.colorPureWhite
        val tintColor = ContextCompat.getColor(requireContext(), colorResId)
        binding.playPauseIcon.setColorFilter(tintColor)
    }


    fun showPollDialog(poll: Poll) {
        val dialog = PollDialogFragment.newInstance(poll)
        // Shown through childFragmentManager, which ties the dialog to this fragment.
        dialog.show(childFragmentManager, "DIALOG")
    }

    private fun openFullPlayer() {
        // Does nothing if the host activity isn't a MainScreenController.
        val navigator = activity as? MainScreenController ?: return
        navigator.openExtendedPlayer()
    }

    /**
     * Returns the drawable and its accessibility string. Anything paused shows play, and playing
     * on-demand audio or video shows pause. Any other playing case, including live radio or a
     * missing item, shows stop.
     */
    private fun resolvePlayPauseIcon(playbackState: PlayerState, mediaItem: MediaItem2?): Pair<Int, Int> {
        return when {
            !playbackState.isPlaying -> DrawableIds.ic_play to StringResourceIds3.a11y_play_media
            mediaItem?.mediaType() == ContentCategory.ON_DEMAND_AUDIO ||
                    mediaItem?.mediaType() == ContentCategory.ON_DEMAND_VIDEO -> DrawableIds.ic_pause to StringResourceIds3.a11y_pause_media

            else -> DrawableIds.ic_stop to StringResourceIds3.a11y_stop_media
        }
    }

    /**
     * The when covers every ContentCategory plus null; null, meaning no item, falls back to the
     * live radio transition.
     */
    private fun getTransitionForMediaType(newMediaType: ContentCategory?): MotionScene.Transition {
        return when (newMediaType) {
            ContentCategory.ON_DEMAND_AUDIO -> binding.motionLayout.getTransition(
                ViewIds.miniPlayerOnDemandTransition
            )

            ContentCategory.ON_DEMAND_VIDEO -> binding.motionLayout.getTransition(
                ViewIds.miniPlayerOnDemandVideoTransition
            )
            ContentCategory.RADIO_STATION, null -> binding.motionLayout.getTransition(
                ViewIds.miniPlayerLiveRadioTransition
            )
        }
    }

    // Helper to set artwork image
    private fun loadArtwork(mediaItem: MediaItem2) {
        val artworkUrl = mediaItem.artworkUrl(0)
        // Uses the cache-key overload when the item supplies a key, and the plain loader
        // otherwise.
        mediaItem.imageCacheKey()?.let { imageCacheKey ->
            binding.artwork.loadImage(artworkUrl, imageCacheKey)
        } ?: binding.artwork.loadImage(artworkUrl)

        // Posted to the view's queue instead of running inline, so the scrim reads the drawable
        // once the current work on that queue is done.
        binding.artwork.post {
            applyArtworkScrim()
        }
    }

    private fun observePlaybackState(){
        viewModel.playbackState.observe(viewLifecycleOwner, Observer(::onPlaybackStateUpdate))
        }

    private fun setTransitionProgress(offset: Float) {
        binding.motionLayout.progress = offset
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // unused
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The slide offset maps one-to-one onto MotionLayout progress, so a half-open sheet gives
        // progress 0.5.
        setTransitionProgress(slideOffset)
    }

    override fun onDialogShown(tag: String?) {
        // The tag is ignored, so every dialog reported here changes the icon.
        binding.pollButton.setImageResource(DrawableIds.ic_polls)
    }

    override fun onDialogDismissed(tag: String?) {
        // Restores the button icon whatever the dismissed dialog's tag is.
        binding.pollButton.setImageResource(DrawableIds.ic_social_button_close)
    }

    private fun setupClickListeners() {
        binding.apply {
            openPlayerButton.setOnClickListener { openFullPlayer() }

            playPauseButton.setOnClickListener {
                viewModel.togglePlayback()
            }

            skipButton.setOnClickListener {
                viewModel.skipToNext()
            }

            progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Seek bar units are seconds, because updateDuration sets max in seconds,
                        // so a drag to 90 seeks to 90000 ms. Programmatic changes from
                        // updateProgress fail the fromUser check and trigger no seek.
                        viewModel.seekTo(progress.toLong() * 1000)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            })
        }
    }

    private fun startProgressUpdates() {
        if (!progressPolling) {
            progressPolling = true
            // Runs the first tick promptly; the runnable then reposts itself.
            handler.post(progressRunnable)
        }
    }

    private fun stopProgressUpdates() {
        // Removing the pending callback ends the loop, because the runnable only continues by
        // reposting itself.
        handler.removeCallbacks(progressRunnable)
        progressPolling = false
    }

    // Helper to set transition based on media type
    fun updateTransition(newMediaType: ContentCategory?) {
        val newTransition = getTransitionForMediaType(newMediaType)
        // An activity that isn't a MainScreenController is treated as allowing the mini player. The
        // mini player is allowed where the extended player is a bottom sheet.
        val isMiniPlayerAllowed = (activity as? MainScreenController)?.isExtendedPlayerAvailable() ?: true
        if (!isMiniPlayerAllowed) {
            // Jumps straight to the chosen transition's end state instead of installing the
            // transition.
            binding.motionLayout.transitionToState(newTransition.endConstraintSetId)
        } else if (binding.motionLayout.startState != newTransition.startConstraintSetId || binding.motionLayout.endState != newTransition.endConstraintSetId) {
            binding.motionLayout.setTransition(newTransition.startConstraintSetId, newTransition.endConstraintSetId)
            // Reassigns the current progress after setTransition, so the new transition is placed
            // at the same point the layout was at.
            binding.motionLayout.progress = binding.motionLayout.progress
        }
    }

    private fun updateDuration(mediaItem: MediaItem2?) {
        // Milliseconds are cut to whole seconds, and an unknown duration gives 0. For example,
        // 185999 ms becomes 185 for both the bar maximum and the duration text.
        val duration = (PlaybackStateUtils.getMediaDuration(mediaItem) ?: 0L) / 1000
        binding.progressBar.max = duration.toInt()
        binding.durationText.text = duration.formatSeconds(requireContext())
    }

    private fun updateTitles(mediaItem: MediaItem2?) {
        binding.subtitleText.text = mediaItem?.subtitle() ?: ""
        binding.titleText.text = mediaItem?.getTitle() ?: ""
        // Re-set on every title update with the same handler, which opens the extended player.
        binding.motionLayout.setOnClickListener { onContentClick() }
    }

    // Helper to render UI according to playback state
    private fun updatePlaybackState(playbackState: PlayerState) {
        binding.apply {
            val mediaItem = playbackState.mediaItem
            // With an item, the action view is wired to play it and enabled. Without one, it is
            // cleared and disabled, and the icon falls back to play.
            if (mediaItem != null) {
                loadArtwork(mediaItem)
                val (iconRes, descriptionRes) = resolvePlayPauseIcon(playbackState, mediaItem)
                playPauseIcon.setImageResource(iconRes)
                // The item's title fills the format argument of the accessibility string.
                mediaActionView.contentDescription = getString(descriptionRes, mediaItem.getTitle())
                mediaActionView.setOnClickListener { onMediaItemActionClick(mediaItem) }
                mediaActionView.isEnabled = true
            } else {
                mediaActionView.setOnClickListener(null)
                mediaActionView.contentDescription = null
                mediaActionView.isEnabled = false
                playPauseIcon.setImageResource(DrawableIds.ic_play)
            }
            // Read fresh from the view model each time; an unset value means white tint.
            updateIconTint(viewModel.brandTint.value ?: false, mediaItem)
        }
    }

    private fun updateProgressFromPlaybackState(playbackState: PlaybackStateCompat) {
        // Converts milliseconds to whole seconds to match the seek bar's units.
        val position = PlaybackStateUtils.getPosition(playbackState) / 1000
        updateProgress(position)
    }

    fun updateProgress(progressInSec: Long, forceRefresh: Boolean = false) {
        // Normal updates skip hidden views. forceRefresh writes anyway, so the values are already
        // correct when the views appear.
        if (forceRefresh || binding.progressBar.isVisible) {
            binding.progressBar.progress = progressInSec.toInt()
        }
        if (!forceRefresh && !binding.progressText.isVisible) return
        binding.progressText.text = progressInSec.formatSeconds(requireContext())
    }

    private fun applyArtworkScrim() {
        val drawable = binding.artwork.drawable
        // The scrim is derived from whatever drawable the artwork view holds when this runs.
        binding.scrim.updateScrimFromDrawable(drawable!!)
    }

    /**
     * Update UI based on the current [playbackState]
     */
    private fun onPlaybackStateUpdate(playbackState: PlayerState?) {
        // Renders first, then installs a transition listener that holds this same state.
        updateMiniPlayerView(playbackState!!)
        setupTransitionListener(playbackState)
    }

    private fun updateMiniPlayerView(playbackState: PlayerState) {
        updatePlaybackState(playbackState)
        val mediaItem = playbackState.mediaItem
        Logger3.debug("Update MiniPlayer view with episode: ${playbackState.mediaItem}")
        updateTransition(mediaItem?.mediaType())
        updateDuration(mediaItem)
        // Polling runs only for on-demand audio that is playing; video, radio, a paused player or
        // no item stop it.
        if (mediaItem?.mediaType() == ContentCategory.ON_DEMAND_AUDIO && playbackState.isPlaying) {
            startProgressUpdates()
        } else {
            stopProgressUpdates()
        }
        updateTitles(mediaItem)
    }

    /**
     * Update MiniPlayer UI based on opening the ExtendedPlayer view
     */
    fun updateForExtendedPlayer(newMediaItem: MediaItem2, newPosition: Int) {
        Logger3.debug("Update MiniPlayer view when opening ExtendedPlayer with episode: $newMediaItem")
        // Forced so the position reaches the bar and the text even while they are hidden.
        updateProgress(newPosition.toLong(), true)
        updateDuration(newMediaItem)
        updateTitles(newMediaItem)
    }

    private fun handleReactionsStatus(status: EmojiState) {
        Logger3.debug("New reactions available status: $status")
        // Covers both states, so a new EmojiState subtype fails to compile here.
        when (status) {
            EmojiState.Disabled -> {
                // Disabling reactions also asks the host activity, if it is a MainScreenController,
                // to hide the reactions bar.
                binding.openPlayerButton.isVisible = false
                (activity as? MainScreenController)?.hideSocialInteraction()
            }

            is EmojiState.Enabled -> binding.openPlayerButton.isVisible = true
        }
    }

    private fun handlePollState(pollState: PollUiState?) {
        Logger3.debug("New poll state: $pollState")
        updatePollButton(pollState!!)
    }

    private fun updatePollButton(pollState: PollUiState) {
        val poll = pollState.poll
        // The button shows only when listen polls are enabled and a poll exists; otherwise it is
        // hidden and its click listener is removed.
        if (pollState.listenPollEnabled && poll != null) {
            binding.pollButton.visibility = View.VISIBLE
            // Once an answer is given, the button is disabled and tinted with the disabled mask
            // color; a disabled view ignores its click listener.
            binding.pollButton.isEnabled = !pollState.answerGiven
            if (binding.pollButton.isEnabled) {
                binding.pollButton.clearColorFilter()
            } else {
                binding.pollButton.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        ColorResourceIds.button_disabled_mask_color,
                        null
                    )
                )
            }
            // Holds this state's poll; the next poll state replaces the listener.
            binding.pollButton.setOnClickListener { onPollClick(poll) }
        } else {
            binding.pollButton.visibility = View.GONE
            binding.pollButton.setOnClickListener(null)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only MainScreenController hosts are checked; other hosts keep the layout's initial
        // state.
        val navigator = activity as? MainScreenController ?: return
        if (!navigator.isExtendedPlayerAvailable()) {
            // Starts in the end state when there is no extended player, as updateTransition also
            // does.
            binding.motionLayout.transitionToEnd()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_mini_player, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler outlives the view, so polling is stopped here to keep the runnable from
        // touching the old binding.
        stopProgressUpdates()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the value is in the bundle the superclass receives.
        outState.putInt("CURRENT_COLOR_SAVED_STATE", currentColor)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the observers, so a state delivered at once finds the
        // buttons already wired.
        setupClickListeners()
        observePlaybackState()
        observeServices()
    }

    /**
     * Called when the mini player content is clicked
     */
    private fun onContentClick() {
        // Same outcome as the open-player button: hosts that aren't MainScreenController ignore
        // the click.
        val navigator = activity as? MainScreenController ?: return
        navigator.openExtendedPlayer()
    }

    /**
     * Starts media for the provided [mediaItem]
     */
    private fun onMediaItemActionClick(mediaItem: MediaItem2) {
        // Passes the item's id and media type on to the view model to start playback.
        viewModel.playMediaItem(mediaItem.mediaId(), mediaItem.mediaType())
    }

    private fun onPollClick(poll: Poll) {
        showPollDialog(poll)
    }

}
