package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType
import javax.inject.Inject
import kotlin.math.min

internal class AllEpisodesFragment : BaseFragment() {

  private val viewModel: EpisodeViewModel by viewModels()

  private lateinit var binding: FragmentAllEpisodesBinding

  private lateinit var episodesAdapter: EpisodesAdapter

  @Inject
  lateinit var screenAnalyticsController: AnalyticsTracker

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_all_episodes, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment outlives its view, so detaching the adapter keeps the destroyed RecyclerView
    // from staying reachable through the fragment-held adapter.
    binding.recyclerView.adapter = null
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so returning to this screen logs another screen view.
    val screenName = OnDemandScreens.allEpisodesFactory.allEpisodesScreen(
        showName = viewModel.itemDescription.text,
        showSeriesId = viewModel.episodeId,
        episodeType = viewModel.episodeType,
        showSeriesIshId = viewModel.seriesId
    )
    screenAnalyticsController.trackScreenView(screen = screenName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setLightStatusBar(requireActivity(), false)
    applyStatusBarHeight(binding.statusBarSpacer)
    (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
    observeState(viewModel)

    binding.toolbar.title = getString(
        when (viewModel.episodeType) {
          EpisodeType.AUDIO -> StringResources.ondemand_allepisodes_toolbar_title_audio
          EpisodeType.VIDEO -> StringResources.ondemand_allepisodes_toolbar_title_video
        }, viewModel.episodeId
    )

    // A single-span grid lays out like a vertical list.
    binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Safe cast because GridLayoutManager extends LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Load more when there are only 5 items remaining past the last visible one
        if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + 5) {
          // Fires on every scroll callback while near the end, so this may be called many times in
          // a row.
          viewModel.retryIfNotError()
        }
      }
    })
    episodesAdapter = EpisodesAdapter({ standaloneEpisode -> onEpisodeClicked(standaloneEpisode) }, null)
    binding.recyclerView.adapter = episodesAdapter
  }

  private fun observeState(viewModel: EpisodeViewModel) {
    // Bound to the view lifecycle so updates stop before onDestroyView and never touch a stale
    // binding.
    viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
      handleState(viewModel, state)
    }
  }

  private fun handleState(
      viewModel: EpisodeViewModel,
      state: EpisodeUiState
  ) {
    val itemStubs: MutableList<NoArgBase> = mutableListOf()
    // A null load state is treated like Loading and only hides the error banner.
    when (val loadState = state.loadState) {
      is LoadState.Loaded -> {
        binding.errorBanner.visibility = View.GONE
        val page = loadState.page
        // At most 3 placeholders; with a known total it is capped by the items left past this
        // page's offset, e.g. total 20, offset 18 gives 2. A result of zero or less adds none,
        // because repeat runs no iterations.
        val numberOfStubItems = page.totalCount?.let { total -> min(total - page.offset, 3) } ?: 3
        repeat(numberOfStubItems) {
          val spacerItem = when (viewModel.episodeType) {
            EpisodeType.AUDIO -> SpacerItem
            EpisodeType.VIDEO -> VideoEpisodePlaceholderItem
          }
          itemStubs.add(spacerItem)
        }
      }
      is LoadState.Error -> {
        Logger3.error(
            throwable = loadState.throwable,
            message = "Error while retrieving on demand episodes for show ${viewModel.itemDescription} and pagination ${loadState.pagination}"
        )
        binding.errorBanner.showError(
            errorMessage = NetworkUtils.getNetworkErrorMessage(requireContext(), loadState.throwable),
            buttonLabel = getString(StringResources.error_action_try_again),
            onRetry = { retryLoad(viewModel) }
        )
        binding.errorBanner.visibility = View.VISIBLE
      }
      is LoadState.Loading,
      null              -> binding.errorBanner.visibility = View.GONE
    }

    val episodeListItems = mutableListOf<EpisodeListItem>()
    for (item in state.items) {
      val isPlaying = ItemIds.idOf(item.item) == state.nowPlaying?.mediaId
      val progress = state.progress[ItemIds.idOf(item.item)]
      episodeListItems.add(EpisodeListItem(item, isPlaying, progress))
    }
    // Placeholders always follow the real episodes, so they sit at the bottom of the list.
    episodesAdapter.submitList(episodeListItems + itemStubs)
  }

  private fun retryLoad(viewModel: EpisodeViewModel) {
    viewModel.retry()
  }

  private fun onEpisodeClicked(standaloneEpisode: StandaloneContentItem) {
    when (val item = standaloneEpisode.item) {
      is AudioEpisode -> {
        // Expired audio episodes ignore clicks; video episodes have no such check.
        if (!item.isExpired) {
          viewModel.playEpisode(item)
          (requireActivity() as? EpisodeNavigator)?.openPlayer(ItemIds.navigationId(item), standaloneEpisode.toPlayableItem())
        }
      }
      is VideoEpisode -> {
        viewModel.playEpisode(item)
        (requireActivity() as? EpisodeNavigator)?.openPlayer(ItemIds.navigationId(item), standaloneEpisode.toPlayableItem())
      }
      is Article      -> Unit
    }
  }

  companion object

}
