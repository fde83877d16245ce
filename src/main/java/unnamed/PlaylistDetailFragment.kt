/*
 * Shows one on-demand playlist by observing the view model's uiState and shareLink LiveData and
 * rendering each state into the header, the episode list and the error banner. Loading shows
 * placeholder rows, success fills the header and rows, and error or an empty success shows a
 * banner whose retry calls back into the view model. Play all, shuffle and episode taps start
 * playback through the view model and open the extended player when the activity is a
 * MainScreenController. A screen view is recorded once per start: onStart re-arms
 * analyticsPending, and the first non-null playlist, seen in onStart or in a success render, uses
 * it up.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.triplej.core.models.AndroidStringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Displays the detail screen for a single on demand playlist.
 */
@AndroidEntryPoint(BaseFragment::class)
class PlaylistDetailFragment : Hilt_PlaylistDetailFragment() {

    /**
     * Scoped to this fragment, so the view model keeps its state across view re-creation while the
     * fragment lives.
     */
    private val viewModel: PlaylistDetailViewModel by viewModels()
    /**
     * Created in onViewCreated, and renderState only ever replaces its list through submitList.
     */
    lateinit var episodesAdapter: EpisodesAdapter
    /**
     * Assigned in onCreateView, so every other method here must run after it.
     */
    lateinit var binding: FragmentPlaylistDetailBinding
    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    /**
     * True until a screen view has been sent for the current start; trackScreenView clears it.
     */
    private var analyticsPending: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_detail, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setLightStatusBar(false)

        val header = binding.headerContainer
        header.applyTopPadding()
        // Match the spacer height to the header once the header has been laid out.
        if (header.isLaidOut && !header.isLayoutRequested) {
            binding.toolbarSpacer.updateLayoutParams { height = header.height }
        } else {
            // The header has not been measured yet, so wait for its first layout, copy its height
            // once, then drop the listener so listeners do not pile up over repeated resumes.
            header.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oLeft: Int, oTop: Int, oRight: Int, oBottom: Int) {
                    header.removeOnLayoutChangeListener(this)
                    binding.toolbarSpacer.updateLayoutParams { height = header.height }
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-arming here makes each return to the started state count as a new screen view.
        analyticsPending = true
        // Null until a successful load has happened; trackScreenView then does nothing, and the
        // next success render records the view instead.
        val playlist = viewModel.uiState.value?.playlistResource?.data
        trackScreenView(playlist)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.collapsingToolbar.setExpandedTitleTextAppearance(
            R.style.TextAppearance_Utility_Toolbar)
        binding.collapsingToolbar.setExpandedTitleTypeface(ResourcesCompat.getFont(
            requireContext(), R.font.abcsanscondensed))

        binding.collapsingToolbar.setCollapsedTitleTextAppearance(
            R.style.TextAppearance_Utility_Toolbar)
        binding.collapsingToolbar.setCollapsedTitleTypeface(ResourcesCompat.getFont(
            requireContext(), R.font.abcsanscondensed))

        // Observing before the adapter exists is fine because LiveData delivers only once the view
        // lifecycle is started, after onViewCreated has returned.
        observeViewModel(viewModel)

        // Initialize play all button
        binding.header.playAllButton.text = getString(R.string.ondemand_playlist_watch_all)

        // Initialize episodes
        binding.episodesRecyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        episodesAdapter = EpisodesAdapter({ onEpisodeClick(it) }, null)
        binding.episodesRecyclerView.adapter = episodesAdapter
    }

    private fun observeViewModel(viewModel: PlaylistDetailViewModel) {
        // The view model is passed through so the retry and playback handlers set up in
        // renderState can call it.
        viewModel.uiState.observe(viewLifecycleOwner) { state -> renderState(viewModel, state) }
        viewModel.shareLink.observe(viewLifecycleOwner) { link -> bindShareLink(link) }
    }

    private fun renderState(viewModel: PlaylistDetailViewModel,
                            state: PlaylistDetailUiState) {
        // Bind the toolbar.
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = state.showTitle

        when (val playlistResource = state.playlistResource) {
            is LoadingState -> {
                binding.errorBanner.visibility = View.GONE
                binding.loadingState.root.visibility = View.VISIBLE
                binding.header.root.visibility = View.GONE
                // When the media type is still unknown, no placeholders are submitted and the
                // adapter keeps whatever list it already has.
                val type = state.episodesType
                if (type != null) {
                    // Three placeholder rows while the episodes load.
                    val items = generateSequence {
                        when (type) {
                            PlaylistMediaType.AUDIO -> AudioEpisodePlaceholder
                            PlaylistMediaType.VIDEO -> VideoEpisodePlaceholder
                        }
                    }
                        .take(3)
                        .toList()
                    episodesAdapter.submitList(items)
                }
            }
            is SuccessState -> {
                val episodes = state.episodeList
                // A success with a null or empty episode list is treated as a failure: the banner
                // shows the message for a null error, with a retry.
                if (episodes.isNullOrEmpty()) {
                    binding.loadingState.root.visibility = View.GONE
                    binding.header.root.visibility = View.GONE
                    binding.errorBanner.showError(
                        NetworkUtils.getNetworkErrorMessage(requireContext(), null), getString(R.string.error_action_try_again)) {
                        viewModel.retry()
                    }
                    binding.errorBanner.visibility = View.VISIBLE
                } else {
                    bindHeader(playlistResource.data)
                    val albumEpisodes = episodes.map { episode ->
                        val playing = episode.item.id == state.playingMedia?.mediaId()
                        EpisodeListItem(episode, playing, state.episodeMediaProgressMap[episode.item.id])
                    }
                    episodesAdapter.submitList(albumEpisodes)
                }
                // Called on every success emission, but the analyticsPending flag lets only the
                // first one per start send anything.
                trackScreenView(playlistResource.data)
                binding.header.playAllButton.isEnabled = true
                // The listener is replaced on each emission, so it always reports the id of the
                // latest playlist.
                binding.header.playAllButton.setOnClickListener {
                    // startPlayback returns the item that playback begins with, and that item is
                    // what the extended player opens on.
                    val inProgressItem = viewModel.startPlayback(shuffle = false)
                    (requireActivity() as? MainScreenController)
                        ?.openExtendedPlayer(mediaItem = inProgressItem.toPlayableItem())

                    screenAnalyticsController.trackProperty(
                        "playlist_detail_watch_all",
                        playlistResource.data.itemDescription.id
                    )
                }
                binding.header.shuffleButton.visibility = View.VISIBLE
                binding.header.shuffleButton.setOnClickListener {
                    val inProgressItem = viewModel.startPlayback(shuffle = true)
                    (requireActivity() as? MainScreenController)
                        ?.openExtendedPlayer(mediaItem = inProgressItem.toPlayableItem())
                }
            }
            is ErrorResource -> {
                // The error is logged, the loading view and header are hidden, and the banner
                // shows a message built from this error, with a retry.
                Logger.error(playlistResource.errorData, "Error while retrieving on demand playlist data")
                binding.loadingState.root.visibility = View.GONE
                binding.header.root.visibility = View.GONE
                binding.errorBanner.showError(NetworkUtils.getNetworkErrorMessage(
                    requireContext(), playlistResource.errorData
                ), getString(R.string.error_action_try_again)) { viewModel.retry() }
                binding.errorBanner.visibility = View.VISIBLE
            }
        }
    }

    private fun bindHeader(playlist: PlaylistWithEpisodes) {
        // Showing the header also hides the error banner and the loading view, so a success after
        // a retry clears any earlier error.
        binding.errorBanner.visibility = View.GONE
        binding.loadingState.root.visibility = View.GONE
        binding.header.root.visibility = View.VISIBLE

        val heroArtwork = binding.header.heroArtwork
        val params = heroArtwork.layoutParams as ConstraintLayout.LayoutParams
        // The image is requested in 16:9 only when the view's layout gives exactly this ratio
        // string; any other ratio gets the square request.
        if (params.dimensionRatio == "H,16:9") {
            heroArtwork.loadImage(
                playlist.playlistDetails.getCoverImage(),
                R.drawable.background_placeholder_transparent,
                AbcAspectRatios._16x9
            )
        } else {
            heroArtwork.loadImage(playlist.playlistDetails.getCoverImage(), R.drawable.background_placeholder_transparent, AbcAspectRatios._1x1)
        }

        binding.header.title.text = playlist.playlistDetails.title

        // A blank description hides the subtitle view instead of leaving an empty line.
        if (playlist.playlistDetails.description.isNotBlank()) {
            binding.header.subtitle.text = playlist.playlistDetails.description
            binding.header.subtitle.visibility = View.VISIBLE
        } else {
            binding.header.subtitle.visibility = View.GONE
        }

        // For example, 135 minutes gives a minute string for 15 and an hour string for 2 that
        // contains it, so the hour string is shown; 45 minutes gives 0 hours, so only the minute
        // string for 45 is shown.
        val label1 = AndroidStringResource.fromPluralResId(
            R.plurals.ondemand_playlist_length_min,
            playlist.totalMinutes % 60,
            playlist.totalMinutes % 60
            ).resolve(requireContext())
        // The hour string takes the whole hours as its plural quantity and format argument, and the
        // minute string as a further argument.
        val label2 = AndroidStringResource.fromPluralResId(
            R.plurals.ondemand_playlist_length_hr,
            playlist.totalMinutes / 60,
            playlist.totalMinutes / 60,
            label1
        ).resolve(requireContext())
        // Under an hour, the hour part is dropped and only the minute string is shown.
        binding.header.duration.text = if (playlist.totalMinutes / 60 != 0) label2 else label1
    }

    private fun bindShareLink(link: String?) {
        // A null or blank link hides the share button, and a later non-blank link shows it again.
        if (link.isNullOrBlank()) {
            binding.header.shareButton.visibility = View.GONE
        } else {
            binding.header.shareButton.visibility = View.VISIBLE
            binding.header.shareButton.setOnClickListener {  _ ->
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, link)
                sendIntent.type = "text/plain"
                startActivity(Intent.createChooser(sendIntent, null))
            }
        }
    }

    private fun onEpisodeClick(item: StandaloneContentItem) {
        when (val contentItem = item.item) {
            is AudioEpisode -> if (!contentItem.isExpired) {
                viewModel.startPlayback(item)
                (requireActivity() as? MainScreenController)
                    ?.openExtendedPlayer(mediaItem = item.toPlayableItem())
            }
            is VideoEpisode -> {
                viewModel.startPlayback(item)
                (requireActivity() as? MainScreenController)
                    ?.openExtendedPlayer(mediaItem = item.toPlayableItem())
            }
            is Article -> {}
        }

        // This runs for every tap, including expired audio and Article items that started no
        // playback.
        screenAnalyticsController.trackProperty("playlist_detail_play_episode", item.item.id)
    }

    private fun trackScreenView(playlist: PlaylistWithEpisodes?) {
        // Both a loaded playlist and an armed flag are needed, so at most one screen view is sent
        // between two calls to onStart.
        if (playlist != null && analyticsPending) {
            analyticsPending = false
            // The screen info for analytics is built from the loaded playlist itself.
            val screenInfo = OnDemandScreens.playlistFactory(playlist)
            screenAnalyticsController.trackScreenView(screenInfo)
        }
    }

    companion object
}
