/*
 * Shows a full-screen, paged list of one show's audio or video episodes, with the type chosen by
 * the navigation arguments. onViewCreated builds the toolbar, the list and its tap handling, and
 * onActivityCreated then gets the view model and starts observing it. Each state the view model
 * emits becomes a list of episode rows followed by placeholder rows, and a failed load shows an
 * error banner with a retry action. Scrolling near the end of the list asks the view model for the
 * next page. Tapping an unlocked episode reports it to the view model before asking the host
 * activity to navigate.
 */
package au.net.rentatia.triplej.ondemand.features.allepisodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.ondemand.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.math.min
import unnamed.AllEpisodesFragmentArgs
import unnamed.AllEpisodesViewModel
import unnamed.AllEpisodesViewState
import unnamed.AppLog
import unnamed.AudioEpisodePlaceholderItem
import unnamed.EpisodeListAdapter
import unnamed.EpisodeListItem
import unnamed.OnDemandAllEpisodesAnalytics
import unnamed.OnDemandNavigator
import unnamed.PagedResponseLoadingState
import unnamed.PlaceholderListItem
import unnamed.ScreenAnalyticsController
import unnamed.VideoEpisode
import unnamed.VideoEpisodePlaceholderItem
import unnamed.ViewModelFactory
import unnamed.WebAudioEpisode
import unnamed.applySystemWindowStatusBarInsetTopPadding
import unnamed.configureModalWindow
import unnamed.getEpisodeId
import unnamed.getEpisodeTransitionView
import unnamed.getErrorMessageFor
import unnamed.getUuid

/**
 * Full screen Fragment to display all Episodes for a specific Show, for a given episode type.
 */
class AllEpisodesFragment : DaggerFragment()
{
    /**
     * Filled in by Dagger injection before the lifecycle callbacks below run, and used only to
     * build the view model in onActivityCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AllEpisodesViewModel>

    /**
     * Assigned in onActivityCreated. The scroll listener and tap handler built in onViewCreated
     * read it only when they are invoked, not when they are created.
     */
    private lateinit var viewModel: AllEpisodesViewModel

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    private val navArgs: AllEpisodesFragmentArgs by navArgs()

    private lateinit var episodesAdapter: EpisodeListAdapter

    /**
     * Parsed from navArgs in onViewCreated. onStart and the state observer both read it, and both
     * run after that assignment.
     */
    private lateinit var episodesType: EpisodeType

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned across view
        // recreation and configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AllEpisodesViewModel::class.java)

        // Runs after onViewCreated, so viewLifecycleOwner, episodesAdapter and episodesType are
        // already set when the observer first fires.
        observeViewModel(viewModel)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_all_episodes, container, false)

    override fun onDestroyView()
    {
        super.onDestroyView()
        requireView().findViewById<RecyclerView>(R.id.allEpisodesRecyclerView).adapter = null
    }

    override fun onStart()
    {
        super.onStart()
        // Posts the screen event each time the fragment starts, including when it returns from the
        // background, tagged with the episode type parsed in onViewCreated.
        screenAnalyticsController.postEvent(
            OnDemandAllEpisodesAnalytics.onShow(
                navArgs.playableShow.title,
                navArgs.showTitle,
                episodesType
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().configureModalWindow(show = false)

        requireView().findViewById<View>(R.id.statusBarSpacer).applySystemWindowStatusBarInsetTopPadding()

        (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))

        // valueOf throws IllegalArgumentException unless the argument exactly matches the name of
        // an EpisodeType constant.
        episodesType = EpisodeType.valueOf(navArgs.episodeTypeId)

        val titleResId = when(episodesType)
        {
            EpisodeType.AUDIO -> R.string.ondemand_allepisodes_toolbar_title_audio
            EpisodeType.VIDEO -> R.string.ondemand_allepisodes_toolbar_title_video
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).title = getString(titleResId, navArgs.showTitle)

        requireView().findViewById<RecyclerView>(R.id.allEpisodesRecyclerView).run()
        {
            // A one-column grid. GridLayoutManager extends LinearLayoutManager, so the cast in the
            // scroll listener below succeeds.
            layoutManager = GridLayoutManager(requireContext(), 1)

            addOnScrollListener(object : RecyclerView.OnScrollListener()
            {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
                {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    // Only request a new page to be loaded if we are very close to the end of the currently
                    // loaded content.
                    val isNearEndOfLoadedContent = layoutManager.itemCount <= (layoutManager.findLastVisibleItemPosition() +  5)

                    // Example: with 20 items loaded and position 15 last visible, 20 <= 15 + 5
                    // holds and a page is requested. The check runs on every scroll callback, so
                    // fetchMoreEpisodes can be called repeatedly while the list stays near its
                    // end.
                    if (isNearEndOfLoadedContent)
                    {
                        viewModel.fetchMoreEpisodes()
                    }
                }
            })
        }

        // A tap on a locked web audio episode is ignored, while a video episode is always opened.
        // If the activity is not an OnDemandNavigator, the episode is still touched but no
        // navigation happens.
        episodesAdapter = EpisodeListAdapter({ standaloneEpisode ->

            when (val episode = standaloneEpisode.playableEpisode)
            {
                is WebAudioEpisode -> {
                    if (episode.isLocked.not())
                    {
                        viewModel.touchEpisode(episode)

                        (requireActivity() as? OnDemandNavigator)?.navigateToEpisode(
                            episodeId = episode.getEpisodeId(),
                            episodeTransitionView = standaloneEpisode.getEpisodeTransitionView()
                        )
                    }
                }

                is VideoEpisode -> {

                    viewModel.touchEpisode(episode)

                    (requireActivity() as? OnDemandNavigator)?.navigateToEpisode(
                        episodeId = episode.getEpisodeId(),
                        episodeTransitionView = standaloneEpisode.getEpisodeTransitionView()
                    )
                }
            }
        }, null)

        requireView().findViewById<RecyclerView>(R.id.allEpisodesRecyclerView).adapter = episodesAdapter
    }

    private fun observeViewModel(viewModel: AllEpisodesViewModel)
    {
        viewModel.state.observe(viewLifecycleOwner,
            object : Observer<AllEpisodesViewState>
            {
                override fun onChanged(state: AllEpisodesViewState)
                {
                    val placeholdersList = when (val loadState = state.loadingState)
                    {
                        is PagedResponseLoadingState.Loading -> {
                            requireView().findViewById<ErrorBannerView>(R.id.errorBannerView).isVisible = false

                            // With a known total, the placeholder count is the number of unloaded
                            // items, capped at three: a total of 10 with 8 loaded gives min(2, 3)
                            // = 2. If the loaded count reaches or exceeds the total, the range is
                            // empty and no placeholders are added. With an unknown total, three
                            // placeholders are shown.
                            loadState.pagination.totalItemCount?.let { totalItemCount ->

                                val itemsRemaining = min(totalItemCount - loadState.pagination.loadedItemCount, PAGED_CONTENT_LOADING_INDICATOR_ITEM_COUNT)

                                (0 until itemsRemaining).map {
                                    when (episodesType)
                                    {
                                        EpisodeType.AUDIO -> AudioEpisodePlaceholderItem
                                        EpisodeType.VIDEO -> VideoEpisodePlaceholderItem
                                    }
                                }
                            } ?: (0 until PAGED_CONTENT_LOADING_INDICATOR_ITEM_COUNT).map {
                                when (episodesType)
                                {
                                    EpisodeType.AUDIO -> AudioEpisodePlaceholderItem
                                    EpisodeType.VIDEO -> VideoEpisodePlaceholderItem
                                }
                            }

                        }

                        is PagedResponseLoadingState.Error -> {
                            AppLog.error(loadState.cause, "Error while retrieving on demand episodes for show ${navArgs.playableShow} and pagination ${loadState.pagination}")

                            requireView().findViewById<ErrorBannerView>(R.id.errorBannerView).run()
                            {
                                // Shows a message for this cause and a try-again button whose
                                // action refreshes the view model. The banner is made visible
                                // right after.
                                binding(
                                    message = getErrorMessageFor(requireContext(), loadState.cause),
                                    actionButtonText = getString(R.string.error_action_try_again)
                                ) {
                                    viewModel.refresh()
                                }
                            }

                            requireView().findViewById<ErrorBannerView>(R.id.errorBannerView).isVisible = true

                            // An error shows no placeholders, only the banner and whatever
                            // episodes were already loaded.
                            listOf<PlaceholderListItem>()
                        }

                        is PagedResponseLoadingState.Complete,
                        null -> {
                            requireView().findViewById<ErrorBannerView>(R.id.errorBannerView).isVisible = false

                            // No placeholders needed in other states.
                            listOf<PlaceholderListItem>()
                        }
                    }

                    // Loaded episodes come first, and placeholders are appended after them where
                    // the next page will appear. An episode is marked current when its UUID equals
                    // the playing episode's UUID. Its download status is the map entry for that
                    // UUID, or null when there is none.
                    episodesAdapter.submitList(state.episodes.map { episode ->

                        EpisodeListItem(
                            standaloneEpisode = episode,

                            isCurrentEpisode = episode.playableEpisode.getUuid() == state.currentPlayingEpisode?.episodeUuid,

                            downloadStatus = state.downloadedEpisodeStates[episode.playableEpisode.getUuid()]
                        )
                    }.plus(placeholdersList))
                }
            }
        )
    }

    companion object
    {
        // Upper bound on the number of placeholder rows shown while a page loads.
        private const val PAGED_CONTENT_LOADING_INDICATOR_ITEM_COUNT = 3
    }
}
