/*
 * Shows a paged list of one show's audio or video episodes, driven by the view model's UI state
 * LiveData. Each emitted state is turned into rows in handleState: real episodes tagged with
 * playing status and progress, followed by placeholder rows while more items may come, plus an
 * error banner with a retry action on failure. Scrolling near the end asks the view model to load
 * more, and taps start playback and open the player through the activity. The binding must exist
 * before onViewCreated runs, and the adapter is detached again in onDestroyView.
 */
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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint(BaseFragment::class)
internal class AllEpisodesFragment : Hilt_AllEpisodesFragment() {

  private val viewModel: EpisodeViewModel by viewModels()

  /**
   * Assigned in onCreateView; touching it earlier throws an uninitialized-property exception.
   */
  private lateinit var binding: FragmentAllEpisodesBinding

  /**
   * Created in onViewCreated, which handleState depends on, because handleState submits lists to
   * it.
   */
  private lateinit var episodesAdapter: EpisodesAdapter

  @Inject
  lateinit var screenAnalyticsController: AnalyticsTracker

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToParent is false because the fragment manager adds the returned view to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_episodes, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Detaching lets the adapter, which outlives the view in this field, drop the old RecyclerView
    // so the destroyed hierarchy is not held.
    binding.recyclerView.adapter = null
  }

  override fun onStart() {
    super.onStart()
    // Runs on every onStart, so coming back to the screen logs another screen view.
    val screenName = OnDemandScreens.allEpisodesScreen(
        programId = viewModel.seriesId,
        programTitle = viewModel.episodeId,
        episodeType = viewModel.episodeType,
        referringProgramId = viewModel.itemDescription.id
    )
    screenAnalyticsController.trackScreenView(screenName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireActivity().setLightStatusBar(false)
    binding.statusBarSpacer.applyHeight()
    (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
    // LiveData only delivers values once the view lifecycle is started, which is after
    // onViewCreated returns, so the adapter assigned below exists by the first handleState call.
    observeState(viewModel)

    binding.toolbar.title = getString(
        when (viewModel.episodeType) {
          EpisodeType.AUDIO -> StringResources.ondemand_allepisodes_toolbar_title_audio
          EpisodeType.VIDEO -> StringResources.ondemand_allepisodes_toolbar_title_video
        }, viewModel.episodeId
    )

    // A one-span grid, which is why the cast to LinearLayoutManager in onScrolled succeeds:
    // GridLayoutManager extends it.
    binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Load more when there are only 5 items remaining past the last visible one
        if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + 5) {
          viewModel.retryIfNotError()
        }
      }
    })
    episodesAdapter = EpisodesAdapter({ standaloneEpisode -> onEpisodeClicked(standaloneEpisode) }, null)
    binding.recyclerView.adapter = episodesAdapter
  }

  private fun observeState(viewModel: EpisodeViewModel) {
    viewModel.getUiStateLiveData().observe(viewLifecycleOwner) { state ->
      handleState(viewModel, state)
    }
  }

  private fun handleState(
      viewModel: EpisodeViewModel,
      state: EpisodeUiState
  ) {
    // Placeholders are added only for the Ready state and go after the real episodes.
    val itemStubs: MutableList<ListItem> = mutableListOf()
    when (val loadState = state.pageState) {
      is PageLoadState.Ready -> {
        binding.errorBanner.visibility = View.GONE
        val page = loadState.model
        // With total 10 and offset 8 this gives 2 placeholders; an unknown total gives 3; if
        // offset reaches total the count is 0 or negative and repeat adds nothing.
        val numberOfStubItems = page.total?.let { total -> min(total - page.offset, 3) } ?: 3
        repeat(numberOfStubItems) {
          val spacerItem = when (viewModel.episodeType) {
            EpisodeType.AUDIO -> AudioEpisodePlaceholder
            EpisodeType.VIDEO -> VideoEpisodePlaceholder
          }
          itemStubs.add(spacerItem)
        }
      }
      is PageLoadState.Error -> {
        Logger.error(
            loadState.error,
            "Error while retrieving on demand episodes for show ${viewModel.itemDescription} and pagination ${loadState.model}"
        )
        binding.errorBanner.showError(
            NetworkUtils.getNetworkErrorMessage(requireContext(), loadState.error),
            getString(StringResources.error_action_try_again),
            { retryLoad(viewModel) }
        )
        binding.errorBanner.visibility = View.VISIBLE
      }
      is PageLoadState.Loading,
      null              -> binding.errorBanner.visibility = View.GONE
    }

    val episodeListItems = mutableListOf<EpisodeListItem>()
    for (item in state.items) {
      // If nothing is playing the safe call yields null, so no item is marked playing.
      val isPlaying = item.item.id == state.playingItem?.mediaId()
      val progress = state.progressMap[item.item.id]
      episodeListItems.add(EpisodeListItem(item, isPlaying, progress))
    }
    // A new list is built on every state, and the real items always come before the placeholders.
    episodesAdapter.submitList(episodeListItems + itemStubs)
  }

  private fun retryLoad(viewModel: EpisodeViewModel) {
    viewModel.retry()
  }

  private fun onEpisodeClicked(standaloneEpisode: StandaloneContentItem) {
    when (val item = standaloneEpisode.item) {
      is AudioEpisode -> {
        // Expired audio taps do nothing, while video is always played.
        if (!item.isExpired) {
          viewModel.playEpisode(item)
          (requireActivity() as? MainScreenController)?.openExtendedPlayer(mediaItem = standaloneEpisode.toPlayableItem())
        }
      }
      is VideoEpisode -> {
        viewModel.playEpisode(item)
        (requireActivity() as? MainScreenController)?.openExtendedPlayer(mediaItem = standaloneEpisode.toPlayableItem())
      }
      is Article      -> Unit
    }
  }

  companion object

}
