/*
 * Shows one show's details: artwork, title, description, presenters and a single-column list of
 * episodes and related shows, with a favourite toggle in the options menu. onViewCreated builds
 * the adapter first, and onActivityCreated then creates the view model and observes its state;
 * that order matters because the observer writes to the adapter. Each state emission picks the
 * placeholder, content or error banner, then refreshes the favourite item. On Success, bindShow
 * fills the header and calls bindEpisodes to rebuild the list. trackPending links onStart and the
 * observer so the screen is tracked once per start.
 */
package au.net.rentatia.triplej.ondemand.features.showdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.net.rentatia.triplej.core.widget.ConditionalAspectRatioHelper
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType

import com.google.android.material.appbar.CollapsingToolbarLayout

import unnamed.AnalyticsEvents
import unnamed.AspectRatio
import unnamed.AudioEpisode
import unnamed.AudioHeader
import unnamed.BaseFragment
import unnamed.ColorRes
import unnamed.ColorTokens
import unnamed.DataState
import unnamed.DimenRes
import unnamed.EmptyItem
import unnamed.EpisodeItem
import unnamed.EpisodesAdapter
import unnamed.ErrorMessages
import unnamed.Failure
import unnamed.FontRes
import unnamed.LayoutRes
import unnamed.ListItem
import unnamed.Loading
import unnamed.Logger
import unnamed.MenuRes
import unnamed.OnDemandFeaturesConfig
import unnamed.PlaybackHost
import unnamed.PlaybackMapper
import unnamed.PlaybackProgress
import unnamed.PlayingState
import unnamed.RelatedSection
import unnamed.ScreenAnalyticsController
import unnamed.ShowDetails
import unnamed.ShowDetailsArgs
import unnamed.ShowDetailsDirections
import unnamed.ShowDetailsViewModel
import unnamed.StandaloneEpisode
import unnamed.StringRes
import unnamed.StyleRes
import unnamed.Success
import unnamed.SystemUi
import unnamed.VideoEpisode
import unnamed.VideoHeader
import unnamed.ViewIds
import unnamed.ViewModelFactory
import unnamed.idOf
import unnamed.loadAspect
import unnamed.loadRounded
import unnamed.mediaId
import unnamed.navigate

class ShowDetailsFragment : BaseFragment() {

    /**
     * Navigation arguments; showId() is passed on when opening the full episode list.
     */
    val args: ShowDetailsArgs by navArgs()
    /**
     * This and the other public lateinit fields must be assigned before onActivityCreated, or
     * their first use throws.
     */
    lateinit var viewModelFactory: ViewModelFactory<ShowDetailsViewModel>
    private lateinit var viewModel: ShowDetailsViewModel
    lateinit var screenAnalyticsController: ScreenAnalyticsController
    lateinit var onDemandFeaturesConfig: OnDemandFeaturesConfig
    /**
     * Stays null until onPrepareOptionsMenu runs; until then updateFavouriteMenu does nothing.
     */
    private var favouriteMenuItem: MenuItem? = null

    /**
     * True means the next non-null show is tracked; trackScreen clears it after one event, and
     * onStart sets it again.
     */
    private var trackPending: Boolean = true

    /**
     * Created in onViewCreated; the state observer and the bind methods all write to it, so they
     * must not run first.
     */
    private lateinit var episodesAdapter: EpisodesAdapter

    /**
     * Passed to navigate as the screen every navigation from here starts from.
     */
    private val destinationId = ViewIds.onDemandShowDetails

    /**
     * Hides the error banner and the placeholder before showing the content, so a Success after
     * Failure or Loading leaves only one of them visible.
     */
    private fun bindShow(show: ShowDetails, playingState: PlayingState?, progressById: Map<String, PlaybackProgress>) {
        requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.program_details_placeholder_view).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.program_details_view).visibility = View.VISIBLE

        with(requireView().findViewById<ImageView>(ViewIds.show_brand_artwork)) {
            contentDescription = show.artwork?.url()
            loadRounded(show.artwork, DimenRes.rounded_image_corner_radius)
        }

        // The listener captures this call's show, so each threshold change reloads that show's
        // content image: 16:9 above the threshold, 1:1 otherwise.
        requireView().findViewById<ConditionalAspectRatioHelper>(ViewIds.show_artwork_aspect_ratio_helper)
            .setOnThresholdChangedListener { aboveThreshold ->
                val aspectRatio = if (aboveThreshold) AspectRatio._16x9 else AspectRatio._1x1

                with(requireView().findViewById<ImageView>(ViewIds.show_content_artwork)) {
                    loadAspect(show.contentImage, aspectRatio = aspectRatio)
                }
            }

        // The title goes both to the collapsing toolbar and to the show_title text view.
        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.program_details_collapsing_toolbar).run {
            title = show.title
        }

        requireView().findViewById<TextView>(ViewIds.show_title).run {
            text = show.title
        }

        requireView().findViewById<TextView>(ViewIds.show_description).run {
            text = show.description
        }

        // With presenters A and B the text reads "with A, B"; an empty list hides the view, so
        // text from an earlier bind is not shown.
        if (show.presenters.isNotEmpty()) {
            requireView().findViewById<TextView>(ViewIds.show_presenters).run {
                visibility = View.VISIBLE
                text = show.presenters.joinToString(
                    prefix = "with ",
                    transform = { it.name() }
                )
            }
        } else {
            requireView().findViewById<TextView>(ViewIds.show_presenters).run {
                visibility = View.GONE
            }
        }

        bindEpisodes(show, playingState, progressById)
    }

    /**
     * Rebuilds the whole list from scratch in a fixed order: video header and episodes, audio
     * header and episodes, related podcasts, related programs. Empty groups add nothing, not even
     * their header.
     */
    private fun bindEpisodes(show: ShowDetails, playingState: PlayingState?, progressById: Map<String, PlaybackProgress>) {
        val list = mutableListOf<ListItem>()

        if (show.videoEpisodes.isNotEmpty()) {
            // "See all" is offered only when there are exactly three episodes; 2 or 4 leave it
            // off.
            val withSeeAll = show.videoEpisodes.size == 3
            list += VideoHeader(withSeeAll)
            // An item is marked as playing when its id matches the playing state's id; its
            // progress is looked up by the same id and is null when absent.
            list += show.videoEpisodes.map { EpisodeItem(StandaloneEpisode(it, show.brand), it.idOf() == playingState?.id, progressById[it.idOf()]) }
        }

        if (show.audioEpisodes.isNotEmpty()) {
            val withSeeAll = show.audioEpisodes.size == 3
            list += AudioHeader(withSeeAll)
            list += show.audioEpisodes.map { EpisodeItem(StandaloneEpisode(it, show.brand), it.idOf() == playingState?.id, progressById[it.idOf()]) }
        }

        if (show.relatedPodcasts.isNotEmpty()) list += RelatedSection(getString(StringRes.ondemand_show_details_related_podcasts_title), show.relatedPodcasts)
        if (show.relatedPrograms.isNotEmpty()) list += RelatedSection(getString(StringRes.ondemand_show_details_related_programs_title), show.relatedPrograms)

        // Replaces the adapter's list, so anything shown before, such as the loading skeleton, is
        // dropped.
        episodesAdapter.submitList(list)
    }

    private fun observeViewModel(viewModel: ShowDetailsViewModel) {
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // requireView() here runs only while a view exists.
        viewModel.state.observe(viewLifecycleOwner) { showState ->
            val state = showState.dataState
            when (state) {
                is Loading -> {
                    requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).visibility = View.GONE
                    requireView().findViewById<View>(ViewIds.program_details_placeholder_view).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(ViewIds.program_details_view).visibility = View.GONE

                    // Skeleton shown while loading: a default audio header and three empty
                    // placeholder rows.
                    episodesAdapter.submitList(listOf(AudioHeader(), EmptyItem, EmptyItem, EmptyItem))
                }

                is Success -> {
                    // The pair's first value is the show and its second is the favourite flag,
                    // which updateFavouriteMenu reads.
                    val show = state.value.first
                    bindShow(show, showState.playingState, showState.progressById)
                    // Tracks only if onStart has set trackPending and nothing has been tracked
                    // since.
                    trackScreen(show)
                }

                is Failure -> {
                    // On failure the list is emptied, so no stale episodes show behind the banner;
                    // its retry action calls viewModel.retry().
                    Logger.e(throwable = state.error, message = "Error while retrieving on demand show data")

                    requireView().findViewById<View>(ViewIds.program_details_placeholder_view).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(ViewIds.program_details_view).visibility = View.GONE

                    episodesAdapter.submitList(listOf())

                    requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).run {
                        showError(
                            message = ErrorMessages.messageFor(requireContext(), state.error),
                            actionTitle = getString(StringRes.error_action_try_again)
                        ) {
                            viewModel.retry()
                        }

                        visibility = View.VISIBLE
                    }
                }
            }

            // Runs for every state, so the favourite item hides while loading or after an error.
            updateFavouriteMenu(state)
        }
    }

    /**
     * The item is shown only on Success with the feature enabled. A missing value, as in Loading
     * or Failure, counts as not favourite, and the icon and accessibility title follow that flag.
     */
    private fun updateFavouriteMenu(state: DataState<Pair<ShowDetails, Boolean>, Throwable>) {
        favouriteMenuItem?.apply {
            isVisible = state is Success && onDemandFeaturesConfig.isEnabled
            val favourite = state.value?.second == true
            setIcon(if (favourite) ColorRes.ic_fave_selected else ColorRes.ic_fave_unselected)
            setTitle(if (favourite) StringRes.a11y_favourite_selected_button else StringRes.a11y_favourite_unselected_button)
        }
    }

    private fun trackScreen(show: ShowDetails?) {
        // A null show leaves trackPending set, so tracking waits for a later Success.
        if (show != null && trackPending) {
            trackPending = false
            screenAnalyticsController.track(AnalyticsEvents.showScreen.fromShow(show))
        }
    }

    /**
     * Runs after onViewCreated, so episodesAdapter already exists when observation starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById(ViewIds.toolbar))

        (requireActivity() as AppCompatActivity).supportActionBar?.title = null

        // The view model is scoped to this fragment and built by the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShowDetailsViewModel::class.java)
        observeViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called only because onViewCreated calls setHasOptionsMenu(true).
        inflater.inflate(MenuRes.menu_show_details, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutRes.fragment_show_details, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the adapter, so the torn-down recycler view no longer holds it.
        with(requireView().findViewById<RecyclerView>(ViewIds.ondemand_episodes_recycler_view)) {
            adapter = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        ViewIds.showDetailsToggleFavouriteAction -> {
            // The menu icon changes only when the observer or onPrepareOptionsMenu sees the new
            // state.
            viewModel.toggleFavourite()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Keeps the item so later state changes can update it, and applies the current state at
        // once in case data arrived before the menu existed.
        favouriteMenuItem = menu.findItem(ViewIds.showDetailsToggleFavouriteAction)

        viewModel.state.value?.dataState?.let { state ->
            updateFavouriteMenu(state)
        }
    }

    override fun onResume() {
        super.onResume()

        // Set again on resume as well as in onViewCreated, so the status bar style is reapplied
        // each time the screen returns.
        SystemUi.setLightStatusBar(requireActivity(), requireLight = false)

        requireView().findViewById<LinearLayout>(ViewIds.toolbarGroup)?.let { toolbarGroup ->
            SystemUi.setToolbarPadding(toolbarGroup)
        }
    }

    override fun onStart() {
        super.onStart()

        // Each start allows one screen event: if the show is already loaded it is tracked now,
        // otherwise on the next Success.
        trackPending = true
        val program = viewModel.state.value?.dataState?.value?.first
        trackScreen(program)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SystemUi.setLightStatusBar(requireActivity(), requireLight = false)
        setHasOptionsMenu(true)

        // The expanded title uses the same text appearance and font as the collapsed one, with a
        // transparent-white colour.
        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.program_details_collapsing_toolbar).run {
            setExpandedTitleTextAppearance(StyleRes.TextAppearance_Utility_Toolbar)
        }

        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.program_details_collapsing_toolbar).run {
            setExpandedTitleTypeface(ResourcesCompat.getFont(requireContext(), FontRes.abcsanscondensed))
        }

        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.program_details_collapsing_toolbar).run {
            setExpandedTitleColor(ContextCompat.getColor(requireContext(), ColorTokens.colorTransparentWhite))
        }

        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.program_details_collapsing_toolbar).run {
            setCollapsedTitleTextAppearance(StyleRes.TextAppearance_Utility_Toolbar)
        }

        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.program_details_collapsing_toolbar).run {
            setCollapsedTitleTypeface(ResourcesCompat.getFont(requireContext(), FontRes.abcsanscondensed))
        }

        with(requireView().findViewById<RecyclerView>(ViewIds.ondemand_episodes_recycler_view)) {
            // A one-span grid, so items lay out in a single column.
            layoutManager = GridLayoutManager(requireContext(), 1)

            // Episode taps start playback through the activity, which is skipped if the activity
            // is not a PlaybackHost. "See all" taps map the header to an episode type, with any
            // other item counting as audio, and navigate only once a show is loaded. Related-show
            // taps open a podcast or a program.
            episodesAdapter = EpisodesAdapter(
                onEpisodeClicked = onEpisodeClicked@ { item ->
                    val episode = item.episode
                    when (episode) {
                        is VideoEpisode -> {
                            viewModel.onEpisodeSelected(episode)
                            (requireActivity() as? PlaybackHost)?.startPlayback(
                                mediaId = episode.mediaId(),
                                metadata = PlaybackMapper.toPlaybackItem(item)
                            )
                        }

                        is AudioEpisode -> {
                            // Blocked audio episodes ignore taps: no selection and no playback.
                            if (episode.isBlocked) return@onEpisodeClicked

                            viewModel.onEpisodeSelected(episode)
                            (requireActivity() as? PlaybackHost)?.startPlayback(
                                mediaId = episode.mediaId(),
                                metadata = PlaybackMapper.toPlaybackItem(item)
                            )
                        }
                    }
                },
                onSeeAllClicked = { item ->
                    val episodeType = when (item) {
                        is AudioHeader -> EpisodeType.AUDIO

                        is VideoHeader -> EpisodeType.VIDEO

                        else -> EpisodeType.AUDIO
                    }

                    viewModel.state.value?.dataState?.value?.first?.let { show ->
                        navigate(
                            navController = findNavController(),
                            fromDirectionResId = destinationId,
                            directions = ShowDetailsDirections.episodeDirections(args.showId(), episodeType.name, show.title)
                        )
                    }
                },
                onRelatedShowClicked = { relatedShow ->
                    if (relatedShow.podcastId != null) {
                        // A related show with a podcast id opens the podcast screen.
                        navigate(
                            navController = findNavController(),
                            fromDirectionResId = destinationId,
                            directions = ShowDetailsDirections.podcastDirections(relatedShow.podcastId!!)
                        )
                    } else {
                        // Without a podcast id, the related show opens as a program by its id.
                        navigate(
                            navController = findNavController(),
                            fromDirectionResId = destinationId,
                            directions = ShowDetailsDirections.programDirections(relatedShow.id)
                        )
                    }
                }
            )

            episodesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Stay at the top when items are inserted at the start of an unscrolled list.
                    if (positionStart == 0) {
                        // The view is looked up through the nullable view property, so a callback
                        // after the view is gone does nothing.
                        this@ShowDetailsFragment.view?.findViewById<RecyclerView>(ViewIds.ondemand_episodes_recycler_view)?.let { recyclerView ->
                            if (recyclerView.scrollY == 0) {
                                recyclerView.scrollToPosition(0)
                            }
                        }
                    }
                }
            })
            // The observer is registered before the adapter is attached, so the first insertion is
            // already seen.
            adapter = episodesAdapter
        }
    }
}
