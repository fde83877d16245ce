/*
 * Shows one program's details and episodes, driven by the view model's viewState LiveData. Each
 * emitted state goes through renderState, which switches between a loading skeleton, the bound
 * show and an error banner, and then refreshes the favourite menu item. bindShow fills the header
 * views and hands off to bindEpisodes, which flattens video episodes, audio episodes and
 * related-show sections into one list for EpisodesAdapter. Adapter callbacks send taps to the
 * player, the all-episodes screen or a related show. The screenViewPending flag is reset in
 * onStart, so the screen-view event fires once per start as soon as show data exists.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PlaylistLandingNavigator.navigateToPlaylistLanding

@AndroidEntryPoint(BaseFragment::class)
class ShowDetailsFragment : Hilt_ShowDetailsFragment() {

    /**
     * Scoped to this fragment; its state is read both by observation and directly through
     * viewState.value in menu, tap and onStart handlers.
     */
    val viewModel: ShowDetailsViewModel by viewModels()

    @Inject
    lateinit var onDemandFeaturesConfig: FeatureFlag

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    /**
     * Assigned in onCreateView, so every method that touches views must run after that.
     */
    private lateinit var binding: FragmentShowDetailsBinding
    /**
     * Created in onViewCreated; renderState relies on it already existing when the first state is
     * delivered.
     */
    private lateinit var episodesAdapter: EpisodesAdapter

    /**
     * Null until onPrepareOptionsMenu runs; updateFavouriteItem does nothing while it is null.
     */
    private var favouriteItem: MenuItem? = null
    /**
     * True while no screen view has been tracked for the current start.
     */
    private var screenViewPending = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_show_details, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_show_details,
                container,
                false
        )

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.showDetailsToggleFavouriteAction -> {
                // The icon is not changed here; it updates when the resulting state reaches
                // renderState.
                viewModel.toggleFavourite()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The item is kept so later states can update it, and the current state is applied now in
        // case data arrived before the menu existed.
        favouriteItem = menu.findItem(R.id.showDetailsToggleFavouriteAction)

        val viewState = viewModel.viewState.value
        val showResource = viewState?.showResource

        if (showResource != null) {
            updateFavouriteItem(showResource)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setLightStatusBar(false)

        // The collapsing toolbar's listener is cleared so insets reach toolbarGroup, which turns
        // them into margins.
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, null)
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarGroup) { insetView, insets -> applyInsets(insetView, insets) }

        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)

        binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.TextAppearance_Utility_Toolbar)
        binding.collapsingToolbar.setExpandedTitleTypeface(ResourcesCompat.getFont(requireContext(), R.font.abcsanscondensed))
        binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(requireContext(), R.color.colorTransparentWhite))

        binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.TextAppearance_Utility_Toolbar)
        binding.collapsingToolbar.setCollapsedTitleTypeface(ResourcesCompat.getFont(requireContext(), R.font.abcsanscondensed))

        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            // The action bar title is cleared so only the collapsing toolbar's own title, set in
            // bindShow, is shown.
            supportActionBar?.setTitle(null)
        }

        // Observing before the adapter exists works because LiveData delivers to
        // viewLifecycleOwner only once it is started, which is after onViewCreated returns.
        observeViewModel(viewModel)

        // A span count of 1 makes the grid lay out as a single column.
        binding.episodesList.layoutManager = GridLayoutManager(requireContext(), 1)
        episodesAdapter = EpisodesAdapter(
                { item: StandaloneContentItem -> openStandaloneEpisode(item) },
                { item: ListItem -> onEpisodeAction(item) },
                { show: ProgramDto -> onRelatedShowClicked(show) }
        )
        // Keeps the list at its first row when rows are inserted at position 0, such as real
        // content replacing placeholders, as long as scrollY is still 0.
        episodesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0 && binding.episodesList.scrollY == 0) {
                    binding.episodesList.scrollToPosition(0)
                }
            }
        })
        binding.episodesList.adapter = episodesAdapter
    }

    override fun onResume() {
        super.onResume()

        requireActivity().setLightStatusBar(false)
        // Asks for insets again so toolbar margins are reapplied on return to the screen.
        ViewCompat.requestApplyInsets(binding.toolbarGroup)
    }

    override fun onStart() {
        super.onStart()

        // Resetting here lets each new start track again; if data is already loaded it is tracked
        // at once, otherwise the first SuccessState in renderState does it.
        screenViewPending = true

        val state = viewModel.viewState.value
        val show = state?.showResource?.data?.first
        trackScreenView(show)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter field outlives the view, so it is detached to stop the adapter holding the
        // destroyed RecyclerView.
        binding.episodesList.adapter = null
    }

    fun observeViewModel(viewModel: ShowDetailsViewModel) {
        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { state: ShowDetailsState ->
            renderState(viewModel, state)
        }
    }

    private fun renderState(
        viewModel: ShowDetailsViewModel,
        state: ShowDetailsState
    ) {
        when (val showResource = state.showResource) {
            is LoadingState -> {
                binding.errorBanner.visibility = GONE
                binding.loadingView.root.visibility = VISIBLE
                binding.contentGroup.visibility = GONE

                // The skeleton is one audio header followed by three placeholder rows.
                episodesAdapter.submitList(
                        listOf(
                                AudioSectionHeader(),
                                AudioEpisodePlaceholder,
                                AudioEpisodePlaceholder,
                                AudioEpisodePlaceholder
                        )
                )
            }
            is SuccessState -> {
                bindShow(showResource.data.first, state.playingMedia, state.episodeMediaProgressMap)
                // Repeated successes, such as playback or progress changes, do not track again
                // because the pending flag is already cleared.
                trackScreenView(showResource.data.first)
            }
            is ErrorResource -> {
                Logger.error(
                        showResource.errorData,
                        "Error while retrieving on demand show data"
                )
                binding.loadingView.root.visibility = GONE
                binding.contentGroup.visibility = GONE

                // Clears any placeholders so the error banner shows alone.
                episodesAdapter.submitList(emptyList())

                // The retry action asks the view model to reload, and the new state returns
                // through the observer.
                binding.errorBanner.showError(NetworkUtils.getNetworkErrorMessage(requireContext(),
                        showResource.errorData),
                        getString(R.string.error_action_try_again)
                ) { retryLoad(viewModel) }
                binding.errorBanner.visibility = VISIBLE
            }
        }

        // Runs for every state, so the favourite action hides during loading and errors.
        updateFavouriteItem(state.showResource)
    }

    private fun retryLoad(viewModel: ShowDetailsViewModel) {
        viewModel.retry()
    }

    private fun applyInsets(
        insetView: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // System bars cover the status and navigation bars; for example, a top inset of 24px
        // becomes a 24px top margin.
        val inset = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
        )
        // The cast needs the parent to give margin layout params; the bottom margin is left
        // unchanged.
        insetView.layoutParams = (insetView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = inset.left
            topMargin = inset.top
            rightMargin = inset.right
        }
        // Returning CONSUMED stops the insets from also being applied to this view's children.
        return WindowInsetsCompat.CONSUMED
    }

    private fun openStandaloneEpisode(standaloneEpisode: StandaloneContentItem) {
        when (val episode = standaloneEpisode.item) {
            is AudioEpisode -> {
                // Expired audio episodes ignore taps; video episodes have no such check.
                if (episode.isExpired.not()) {
                    viewModel.onEpisodeSelected(episode)
                    (requireActivity() as? MainScreenController)?.openExtendedPlayer(mediaItem = standaloneEpisode.toPlayableItem())
                }
            }
            is VideoEpisode -> {
                viewModel.onEpisodeSelected(episode)
                (requireActivity() as? MainScreenController)?.openExtendedPlayer(mediaItem = standaloneEpisode.toPlayableItem())
            }
            else -> Unit
        }
    }

    private fun onEpisodeAction(item: ListItem) {
        // The tapped header picks which all-episodes list opens, and any other item falls back to
        // AUDIO.
        val type = when (item) {
            is AudioSectionHeader -> EpisodeType.AUDIO
            is VideoSectionHeader -> EpisodeType.VIDEO
            else -> EpisodeType.AUDIO
        }

        val state = viewModel.viewState.value
        val showResource = state?.showResource

        val show = showResource?.data?.first
        // Nothing happens if show data has not loaded yet.
        show?.let {
            findNavController().navigateToAllEpisodes(
                    viewModel.itemDescription,
                    type,
                    show.title,
                    show.itemDescription.id
            )
        }
    }

    private fun onRelatedShowClicked(relatedShowClicked: ProgramDto) {
        // Shows that carry a playlist collection open the playlist landing screen, and all others
        // open the related screen.
        if (relatedShowClicked.details.playlistCollection != null) {
            findNavController().navigateToPlaylistLanding(relatedShowClicked.itemDescription)
        } else {
            RelatedNavigator.navigateToRelated(findNavController(), relatedShowClicked.itemDescription)
        }
    }

    private fun updateFavouriteItem(showResource: Resource<Pair<ProgramDto, Boolean>, Throwable>) {
        val favouriteItem = favouriteItem ?: return

        // The action is shown only after a successful load with the feature enabled, but its icon
        // and title are still updated while hidden.
        val isVisible = showResource is SuccessState && onDemandFeaturesConfig.isEnabled()
        favouriteItem.isVisible = isVisible

        // Missing data, as while loading, counts as not favourite; for example, a second value of
        // true selects the filled icon and the selected label.
        val isFavourite = showResource.data?.second ?: false
        favouriteItem.setIcon(
                if (isFavourite) {
                    R.drawable.ic_fave_selected
                } else {
                    R.drawable.ic_fave_unselected
                }
        )
        favouriteItem.setTitle(
                if (isFavourite) {
                    R.string.a11y_favourite_selected_button
                } else {
                    R.string.a11y_favourite_unselected_button
                }
        )
    }

    private fun trackScreenView(show: ProgramDto?) {
        // Example: if onStart runs before data arrives, the flag stays true; the first
        // SuccessState then tracks and clears it, and later states skip tracking.
        if (show != null && screenViewPending) {
            screenViewPending = false
            screenAnalyticsController.trackScreenView(
                    OnDemandScreens.programFactory(show),
                    viewModel.screenAnalyticsData
            )
        }
    }

    fun bindShow(
        show: ProgramDto,
        playingMedia: MediaItem2?,
        episodeMediaProgressMap: Map<String, MediaProgress>
    ) {
        binding.errorBanner.visibility = GONE
        binding.loadingView.root.visibility = GONE
        binding.contentGroup.visibility = VISIBLE

        binding.showBrandArtwork.contentDescription = show.details.brandImage?.hint
        binding.showBrandArtwork.loadRoundedImage(
                show.details.brandImage,
                R.dimen.rounded_image_corner_radius,
                R.drawable.background_loading_placeholder_rounded_rect
        )

        // The listener is replaced on each bind so it always captures the latest show.
        binding.thresholdView.setOnThresholdChangedListener { isAboveThreshold ->
            loadArtwork(show, isAboveThreshold)
        }

        binding.collapsingToolbar.title = show.title
        binding.showTitle.text = show.title
        binding.showDescription.text = show.details.description

        // Null presenters count as empty; two presenters named A and B produce "with A, B".
        val presenters = show.details.presenters.orEmpty()
        if (presenters.isNotEmpty()) {
            binding.showPresenters.visibility = VISIBLE
            binding.showPresenters.text = presenters.joinToString(prefix = "with ") { item -> describeItem(item) }
        } else {
            binding.showPresenters.visibility = GONE
        }

        bindEpisodes(show, playingMedia, episodeMediaProgressMap)
    }

    fun bindEpisodes(
        show: ProgramDto,
        playingMedia: MediaItem2?,
        episodeMediaProgressMap: Map<String, MediaProgress>
    ) {
        // Order is video, audio, related podcasts, then related programs, and an empty group adds
        // neither a header nor rows.
        val items = mutableListOf<ListItem>()

        if (show.videoEpisodes.isNotEmpty()) {
            // Short is true only for exactly three episodes, so two or four give false.
            val isShort = show.videoEpisodes.size == 3
            items.add(VideoSectionHeader(isShort))
            items.addAll(show.videoEpisodes.map { episode ->
                val episodeDto = StandaloneContentItem(episode, show.details)
                // Matched by id; when nothing is playing, the comparison is against null.
                val isPlaying = episode.id == playingMedia?.mediaId()
                // Progress is looked up by episode id and is null when the map has no entry.
                EpisodeListItem(episodeDto, isPlaying, episodeMediaProgressMap[episode.id])
            })
        }

        if (show.audioEpisodes.isNotEmpty()) {
            val isShort = show.audioEpisodes.size == 3
            items.add(AudioSectionHeader(isShort))
            items.addAll(show.audioEpisodes.map { episode ->
                val episodeDto = StandaloneContentItem(episode, show.details)
                val isPlaying = episode.id == playingMedia?.mediaId()
                EpisodeListItem(episodeDto, isPlaying, episodeMediaProgressMap[episode.id])
            })
        }

        if (show.relatedPodcasts.isNotEmpty()) {
            val title = getString(R.string.ondemand_show_details_related_podcasts_title)
            items.add(RelatedShowsSection(title, show.relatedPodcasts))
        }

        if (show.relatedPrograms.isNotEmpty()) {
            val title = getString(R.string.ondemand_show_details_related_programs_title)
            items.add(RelatedShowsSection(title, show.relatedPrograms))
        }

        episodesAdapter.submitList(items)
    }

    private fun loadArtwork(show: ProgramDto, isAboveThreshold: Boolean) {
        // Above the threshold the artwork loads at 16x9, otherwise at 1x1; the brand image is used
        // when there is no cover image.
        val aspectRatio = if (isAboveThreshold) {
            AbcAspectRatios._16x9
        } else {
            AbcAspectRatios._1x1
        }
        binding.showContentArtwork.loadImage(
                show.details.coverImage ?: show.details.brandImage,
                aspectRatio = aspectRatio
        )
    }

    private fun describeItem(item: NamedItem): CharSequence {
        // Only the name is shown, and it is joined with the other presenters in bindShow.
        return item.name
    }
}
