/*
 * Shows a show's episodes as a paged list. newInstance packs the show description, brand image,
 * episode type and hero id into the fragment arguments, and onCreateView reads them back.
 * onViewCreated wires up the view model observer, paging on scroll and the adapter. renderState
 * turns each UI state into one flat list of a header, episode rows and loading placeholders, and
 * toggles an error banner whose retry goes back to the view model.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint(BaseFragment::class)
class PlaylistAllEpisodesFragment : Hilt_PlaylistAllEpisodesFragment() {
    companion object {
        /**
         * This function is responsible to create an instance of the [PlaylistAllEpisodesFragment] class
         * @param showItemDescription the item description object.
         * @param showBrandImage (nullable) brand image of the show
         * @param episodeType either [EpisodeType.AUDIO] or [EpisodeType.VIDEO]
         */
        fun newInstance(
                showItemDescription: OnDemandItemDescription,
                showBrandImage: BrandImage?,
                episodeType: EpisodeType,
                heroEpisodeId: String
        ): PlaylistAllEpisodesFragment {
            // Keys must match those read in onCreateView. The brand image is stored as its
            // serialized string, or null when there is none.
            val fragment = PlaylistAllEpisodesFragment()
            val bundle = Bundle()
            bundle.putParcelable("showItemDescription", showItemDescription)
            bundle.putString("showBrandImage", showBrandImage?.serialize())
            bundle.putString("episodesType", episodeType.name)
            bundle.putString("heroId", heroEpisodeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A parent fragment implements this to receive the full episode list, hero included, whenever
     * a non-empty state is rendered.
     */
    interface EpisodeListListener {
        fun onEpisodesLoaded(episodeList: List<StandaloneContentItem>)
    }

    private lateinit var binding: FragmentPlaylistAllEpisodesBinding

    private var showItemDescription: OnDemandItemDescription? = null
    private var heroId: String? = null
    private var episodeType: EpisodeType? = null

    private val viewModel: AllEpisodesViewModel by viewModels()

    private lateinit var episodesAdapter: EpisodesAdapter
    private var listener: EpisodeListListener? = null

    @Inject
    lateinit var screenAnalyticsController: AnalyticsTracker

    private fun observeViewModel(viewModel: AllEpisodesViewModel) {
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            renderState(viewModel, it)
        }
    }

    /**
     * Rebuilds the whole adapter list from one state. The load state decides the banner and any
     * trailing placeholders, then the header, rows and placeholders are submitted in that order.
     */
    private fun renderState(viewModel: AllEpisodesViewModel, state: AllEpisodesViewModel.PlaylistAllEpisodesUiState) {
        var placeholders: List<EpisodePlaceholder> = emptyList()
        when (val loadState = state.nextPageLoadingState) {
            is AllEpisodesViewModel.NextPageLoadingState.Loading -> {
                binding.errorBanner.visibility = View.GONE
                val pagination = loadState.page
                // Show at most three placeholders, fewer when the remaining count is known to be smaller
                var placeholderCount = 3
                // With total 20 and offset 18 this gives 2 placeholders. A zero or negative
                // remainder makes the range below empty, so no placeholders are added.
                if (pagination.total != null) {
                    placeholderCount = min(pagination.total!! - pagination.offset, 3)
                }
                episodeType?.let { type ->
                    placeholders = (0 until placeholderCount).map {
                        when (type) {
                            EpisodeType.AUDIO -> AudioEpisodePlaceholder
                            EpisodeType.VIDEO -> VideoEpisodePlaceholder
                        }
                    }
                }
            }
            is AllEpisodesViewModel.NextPageLoadingState.Error -> {
                Logger.error(
                        loadState.error,
                        "Error while retrieving on demand episodes for show $showItemDescription and pagination ${loadState.page}"
                )
                // Retry only asks the view model for the next page again. The banner is hidden
                // once a later state is no longer Error.
                binding.errorBanner.showError(
                        NetworkUtils.getNetworkErrorMessage(requireContext(), loadState.error),
                        getString(R.string.error_action_try_again)
                ) { retryLoad(viewModel) }
                binding.errorBanner.visibility = View.VISIBLE
            }
            is AllEpisodesViewModel.NextPageLoadingState.ToLoad, null -> {
                binding.errorBanner.visibility = View.GONE
            }
        }

        // Holds at most one header, chosen by episode type, and stays empty when the type is null.
        var headers: List<ListItem> = emptyList()
        episodeType?.let {
            headers = headers + when (it) {
                EpisodeType.AUDIO -> AudioSectionHeader()
                EpisodeType.VIDEO -> VideoSectionHeader()
            }
        }
        // The hero episode is dropped from the rows. Each row is flagged as playing when its id
        // matches the current media id, and carries its stored progress, which may be null.
        val rows = state.episodeList
                .filter { heroId != it.item.id }
                .map {
                    EpisodeListItem(
                            it,
                            it.item.id == state.playingMedia?.mediaId(),
                            state.episodeMediaProgressMap[it.item.id]
                    )
                }
        episodesAdapter.submitList(headers + rows + placeholders)
        // The listener gets the unfiltered list, so the hero episode is included.
        if (state.episodeList.isNotEmpty()) {
            listener?.onEpisodesLoaded(state.episodeList)
        }
    }

    private fun retryLoad(viewModel: AllEpisodesViewModel) {
        viewModel.retryNextPage()
    }

    /**
     * Expired audio does not start playback, and articles do nothing. The player opens only when
     * playEpisode returns a value and the activity is a MainScreenController.
     */
    private fun onEpisodeClicked(standaloneEpisode: StandaloneContentItem) {
        when (val episode = standaloneEpisode.item) {
            is AudioEpisode -> {
                if (!episode.isExpired) {
                    val episodeFull = viewModel.playEpisode(standaloneEpisode)
                    episodeFull?.let {
                        (activity as? MainScreenController)?.openExtendedPlayer(mediaItem = it.toPlayableItem())
                    }
                }
            }
            is VideoEpisode -> {
                val episodeFull = viewModel.playEpisode(standaloneEpisode)
                episodeFull?.let {
                    (activity as? MainScreenController)?.openExtendedPlayer(mediaItem = it.toPlayableItem())
                }
            }
            is Article -> {
            }
        }
        // Tracked on every click, including expired audio and articles.
        screenAnalyticsController.trackProperty("playlist_landing_play_episode", standaloneEpisode.item.title)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        showItemDescription =
                arguments?.getParcelable("showItemDescription")
        heroId = arguments?.getString("heroId")
        episodeType =
                (arguments?.getString("episodesType"))?.let {
                    EpisodeType.valueOf(
                            it
                    )
                }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_all_episodes, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the destroyed view is not kept referenced through it. The next
        // onViewCreated creates a new adapter.
        binding.episodesRecyclerView.adapter = null
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // renderState uses episodesAdapter, which is assigned further down. LiveData delivers only
        // once the view lifecycle has started, after this method returns.
        observeViewModel(viewModel)

        listener = parentFragment as? EpisodeListListener

        with(binding.episodesRecyclerView) {
            // A one-column GridLayoutManager is a LinearLayoutManager, so the cast in the scroll
            // listener holds.
            layoutManager = GridLayoutManager(requireContext(), 1)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager
                            as LinearLayoutManager
                    // Requests more once the last visible position is within five of the end, for
                    // example 30 items with position 25 visible. This fires on every scroll event
                    // while the condition holds.
                    if (layoutManager.itemCount <= (layoutManager.findLastVisibleItemPosition() + 5)) {
                        viewModel.loadMore()
                    }
                }
            })
        }

        episodesAdapter = EpisodesAdapter(
                { episode: StandaloneContentItem -> onEpisodeClicked(episode) },
                null
        )

        binding.episodesRecyclerView.adapter = episodesAdapter


    }
}
