/*
 * Builds a program's landing screen: a banner with the first video episode's artwork and text, an
 * optional muted looping video preview, favourite and share buttons, and one or two tabs of
 * episodes and playlists. The view model's showData LiveData drives most of the screen. A loading
 * state shows a shimmer. A success state binds the toolbar title, analytics, favourite button,
 * banner and tabs. An error state shows a retry panel. The ExoPlayer is built in onViewCreated
 * only when the layout has a player view, is fed by mediaResource and is released in
 * onDestroyView. Screen analytics fire once per start through the analyticsPending flag.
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
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import au.net.rentatia.triplej.core.models.AndroidStringResource
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PlaylistLandingNavigator.getLinkReferrerProvider

/**
 * The all-episodes tab calls back through EpisodeListListener, and onEpisodesLoaded is what
 * enables the watch-all button.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShowPlaylistLandingFragment : Hilt_ShowPlaylistLandingFragment(),
    PlaylistAllEpisodesFragment.EpisodeListListener {

    /**
     * Favourite button visibility needs this flag to be enabled as well as a successful show load.
     */
    @Inject
    lateinit var onDemandFeaturesConfig: FeatureFlag

    /**
     * Stays null for layouts without a player view and again after onDestroyView. Every use goes
     * through ?., so those cases skip playback silently.
     */
    private var player: ExoPlayer? = null
    /**
     * Created on the first successful show state only, because the observer checks
     * viewPager.adapter before building it.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPlaylistLandingBinding

    @Inject
    lateinit var screenAnalyticsController: AnalyticsTracker

    private val viewModel: PlaylistLandingViewModel by viewModels()
    /**
     * Sent along with the screen view event so the tracker can attribute app-link entries.
     */
    private val appLinkReferrerData: AppLinkReferrerData? by getLinkReferrerProvider()

    /**
     * True means the next non-null show should produce a screen view. It is cleared when the event
     * is sent and reset in onStart, so each return to the foreground tracks once.
     */
    private var analyticsPending = true

    /**
     * Shows the toolbar only when the app bar is fully expanded. An offset of 0 shows it, and any
     * collapse such as -12 hides it.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (verticalOffset == 0) binding.toolbar.visibility = View.VISIBLE
        else binding.toolbar.visibility = View.GONE
    }
    /**
     * Rebuilt on every successful emission. configureTab reads titles by position, so the order
     * must match the fragments given to the adapter.
     */
    private var tabs: List<PagerItem> = listOf()

    /**
     * Keeps the player view hidden until playback reaches the ready state, and hides it again on
     * any playback error.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            binding.bannerImage.player?.visibility = View.GONE
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Buffering, idle and ended states leave the player view's visibility unchanged.
            when (playbackState) {
                // Player.STATE_READY
                3 -> {
                    binding.bannerImage.player?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Swaps the shimmer and error panel for the banner, then fills in the artwork, title and
     * subtitle.
     */
    private fun bindHeroEpisode(heroEpisode: VideoEpisode) {
        binding.networkError.visibility = View.GONE
        binding.bannerShimmer.root.visibility = View.GONE
        binding.bannerImage.root.visibility = View.VISIBLE

        // Load image
        if ((binding.bannerImage.heroArtwork.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio == "H,16:9") {
            // The 16:9 aspect hint is passed only when the constraint ratio string is exactly
            // "H,16:9". Any other ratio, including none, takes the plain load.
            binding.bannerImage.heroArtwork.loadImage(
                heroEpisode.poster,
                R.drawable.background_placeholder_transparent,
                AbcAspectRatios._16x9
            )
        } else {
            binding.bannerImage.heroArtwork.loadImage(
                heroEpisode.poster,
                R.drawable.background_placeholder_transparent
            )
        }

        // Load text
        binding.bannerImage.title.text = heroEpisode.title
        // A null episode number becomes 0. The number is passed twice, once as the plural quantity
        // and once as a format argument, followed by the formatted publish date. For example,
        // episode 3 selects the plural form for 3 and prints 3.
        val episodeNumber = heroEpisode.episodeNumber ?: 0
        binding.bannerImage.subtitle.text = AndroidStringResource.fromPluralResId(
            R.plurals.ondemand_media_browser_episode_subtitle,
            episodeNumber,
            episodeNumber,
            TemporalFormatter.formatTemporal(heroEpisode.publishDate)
        ).resolve(requireContext())
    }

    /**
     * Playback starts as soon as the source is prepared, because the player was built with
     * playWhenReady set to true. When player is null the source is still created but nothing
     * plays.
     */
    private fun playMedia(mediaItem: MediaItem2) {
        val mediaSource = MediaSourceFactory.createMediaSourceForUrl(requireContext(), mediaItem.mediaUrl(), mediaItem.mediaId())
        player?.setMediaSource(mediaSource)
        player?.prepare()
    }

    /**
     * The pair's second value is the favourite flag, read here as not favourite when data is null.
     * The button is shown only for a success state with the feature flag on. Each call resets the
     * icon, the accessibility text and the click listener.
     */
    private fun updateFavouriteButton(showResource: Resource2<FirstSecondPair<ProgramDto, Boolean>, Throwable>) {
        binding.bannerImage.favourite.visibility =
            if (showResource is Resource2.SuccessState && onDemandFeaturesConfig.isEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val isFavourite = showResource.data?.second ?: false
        val favouriteImage = if (isFavourite) {
            R.drawable.ic_fave_selected
        } else {
            R.drawable.ic_fave_unselected
        }
        binding.bannerImage.favourite.setImageResource(favouriteImage)

        val a11yStringId =
            if (isFavourite) StringResources.a11y_favourite_selected_button else {
                StringResources.a11y_favourite_unselected_button
            }

        binding.bannerImage.favourite.contentDescription = getString(a11yStringId)

        binding.bannerImage.favourite.setOnClickListener {
            viewModel.toggleFavourite()
        }
    }

    /**
     * A null show leaves analyticsPending set, so a later successful emission can still send the
     * event.
     */
    private fun sendScreenAnalytics(show: ProgramDto?) {
        if (show != null && analyticsPending) {
            analyticsPending = false

            screenAnalyticsController.trackScreenView(
                OnDemandScreens.playlistLandingFactory(show),
                appLinkReferrerData
            )
        }
    }

    /**
     * Each call replaces the click listener, so watch-all always uses the most recently loaded
     * list.
     */
    override fun onEpisodesLoaded(episodeList: List<StandaloneContentItem>) {
        binding.bannerImage.watchAll.isEnabled = true
        binding.bannerImage.watchAll.setOnClickListener { onWatchAllClicked(episodeList) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_playlist_landing,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is tied to the view's player view, so it is released with the view. Nulling
        // it makes later ?. calls no-ops until a new view builds another one.
        player?.release()
        player = null
    }

    override fun onResume() {
        super.onResume()

        requireActivity().setLightStatusBar(false)
        // Removing first stops repeated onResume calls from registering the same listener twice.
        binding.appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
        binding.appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun onStart() {
        super.onStart()

        // Tries to send at once with the current value. If no success has arrived yet, the data is
        // null and the observer sends the event later.
        analyticsPending = true
        sendScreenAnalytics(viewModel.showData.value?.showResource?.data?.first)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Window insets: clear the collapsing layout's listener and add margins to the top app bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingLayout, null)
        // Insets go only to the top app bar as margins. The collapsing layout's own inset handling
        // is removed first.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topAppBarLayout) { insetView, windowInsets ->
            avoidStatusBar(insetView, windowInsets)
        }

        // Collapsing toolbar
        binding.collapsingLayout.setExpandedTitleTextAppearance(R.style.TextAppearance_Utility_Toolbar)
        binding.collapsingLayout.setExpandedTitleTypeface(
            ResourcesCompat.getFont(requireContext(), R.font.abcsanscondensed))
        binding.collapsingLayout.setCollapsedTitleTextAppearance(R.style.TextAppearance_Utility_Toolbar)
        binding.collapsingLayout.setCollapsedTitleTypeface(
            ResourcesCompat.getFont(requireContext(), R.font.abcsanscondensed))

        // Toolbar
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(null)

        // LiveData with viewLifecycleOwner delivers values only once the view lifecycle reaches
        // started, which is after this method returns. So the player built below already exists
        // when the first emission arrives.
        observeViewModel(viewModel)

        // Setup the content player if the view has a player
        if (binding.bannerImage.player != null) {
            // The preview is muted, repeats its single item and starts as soon as it is prepared.
            player = ExoPlayer.Builder(requireContext())
                .build()
                .apply {
                    playWhenReady = true
                    repeatMode = Player.REPEAT_MODE_ONE
                    volume = 0f
                    addListener(playerListener)
                }
            // Zoom resize mode crops the video to fill the view instead of letterboxing it.
            binding.bannerImage.player?.player = player
            // Zoom resize mode
            binding.bannerImage.player?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }

        // By default set button to watch latest; it is enabled once the episodes list is loaded
        binding.bannerImage.watchAll.text = getString(StringResources.ondemand_playlist_watch_latest)

        // Setup view pager
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * Registers two observers bound to the view lifecycle: one for show and media state, one for
     * the share link.
     */
    private fun observeViewModel(viewModel: PlaylistLandingViewModel) {
        viewModel.showData.observe(viewLifecycleOwner, Observer { uiState ->
            when (uiState.showResource) {
                is Resource2.LoadingState -> {
                    binding.networkError.visibility = View.GONE
                    binding.bannerShimmer.root.visibility = View.VISIBLE
                    binding.bannerImage.root.visibility = View.GONE
                }

                is Resource2.SuccessState -> {
                    // The pair's first value is the show. Its first video episode becomes the
                    // banner's hero.
                    val show = uiState.showResource.data.first
                    val heroEpisode = show.videoEpisodes.firstOrNull()

                    // Set the toolbar title
                    (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(show.title)

                    // Fire view event
                    sendScreenAnalytics(show)

                    // Update favourite state
                    updateFavouriteButton(uiState.showResource)

                    // A successful show with no video episodes is treated like a failure. It shows
                    // the error panel with a null cause and a retry action.
                    if (heroEpisode == null) {
                        binding.bannerShimmer.root.visibility = View.GONE
                        binding.bannerImage.root.visibility = View.GONE
                        binding.networkError.showError(
                            NetworkUtils.getNetworkErrorMessage(
                                requireContext(),
                                null
                            ),
                            getString(StringResources.error_action_try_again)
                        ) {
                            retryShowDataOnError(viewModel)
                        }
                        binding.networkError.visibility = View.VISIBLE
                    } else {
                        bindHeroEpisode(heroEpisode)

                        // Set up tab content
                        val allVideosFragment = PlaylistAllEpisodesFragment.newInstance(
                            show.details.itemDescription,
                            show.details.brandImage,
                            EpisodeType.VIDEO,
                            heroEpisode.id
                        )
                        // All videos is always the first tab. A playlists tab follows only when
                        // playlistCollection is non-null, so there are one or two tabs.
                        tabs = listOf(PagerItem(
                            fragment = allVideosFragment,
                            tabTitle = getString(StringResources.ondemand_playlist_tab_all_videos)
                        ))
                        // The playlists tab exists only when the show has a playlist collection. That
                        // value is passed as the playlist group.
                        val playlistsFragment = show.details.playlistCollection?.let { playlistGroup ->
                            PlaylistAllPlaylistsFragment.newInstance(
                                playlistGroup,
                                show.details.itemDescription,
                                show.details.brandImage
                            )
                        }
                        if (playlistsFragment != null) {
                            tabs += PagerItem(
                                fragment = playlistsFragment,
                                tabTitle = getString(StringResources.ondemand_playlist_tab_playlists)
                            )
                        }

                        // The first success state builds the adapter and mediator. Later success
                        // emissions leave the existing pages and tab mediator in place.
                        if (binding.viewPager.adapter == null) {
                            pagerAdapter =
                                TabPagerAdapter(this, tabs.mapNotNull { it.fragment })
                            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                            binding.viewPager.adapter = pagerAdapter
                            // A limit equal to the tab count keeps every page alive. With two tabs
                            // the limit is 2.
                            binding.viewPager.offscreenPageLimit = tabs.size
                            // The mediator calls configureTab for each position to set its title
                            // and accessibility description.
                            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                                configureTab(tab, position)
                            }.attach()
                        }
                    }
                }

                is Resource2.ErrorResource -> {
                    // Logs the failure, hides both the banner and the shimmer, and shows a message
                    // derived from the error with a retry action.
                    Logger.error(uiState.showResource.errorData, "Error while retrieving on demand show data")
                    binding.bannerShimmer.root.visibility = View.GONE
                    binding.bannerImage.root.visibility = View.GONE
                    binding.networkError.showError(
                        NetworkUtils.getNetworkErrorMessage(
                            requireContext(),
                            uiState.showResource.errorData
                        ),
                        getString(StringResources.error_action_try_again)
                    ) {
                        retryShowDataOnError(viewModel)
                    }
                    binding.networkError.visibility = View.VISIBLE
                }
            }

            // Media state is handled after, and separately from, the show state, and only for
            // layouts with a player view. A success with null data does nothing.
            if (binding.bannerImage.player != null) {
                when (uiState.mediaResource) {
                    is Resource2.LoadingState -> binding.bannerImage.player?.visibility = View.GONE

                    is Resource2.SuccessState -> uiState.mediaResource.data?.let {
                        playMedia(it)
                    }

                    is Resource2.ErrorResource -> binding.bannerImage.player?.visibility = View.GONE
                }
            }
        })

        // A null or blank link hides the share button. Otherwise the click shares that emission's
        // link as plain text through the system chooser.
        viewModel.shareLinkData.observe(viewLifecycleOwner, Observer { linkUrl ->
            // If we don't have a link url don't allow the button to be shown
            if (linkUrl.isNullOrBlank()) {
                binding.bannerImage.share.visibility = View.GONE
            } else {
                binding.bannerImage.share.visibility = View.VISIBLE

                binding.bannerImage.share.setOnClickListener { _ ->
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, linkUrl)
                    sendIntent.type = "text/plain"

                    this.startActivity(Intent.createChooser(sendIntent, null))
                }
            }
        })
    }

    /**
     * Returns the prebuilt fragment instances by position instead of creating new ones, so the
     * item count equals the list size.
     */
    private inner class TabPagerAdapter(
        parentFragment: Fragment,
        private val fragments: List<Fragment>
    ) :
        FragmentStateAdapter(parentFragment) {

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    /**
     * The fragment is nullable. mapNotNull drops null fragments when the adapter's list is built.
     */
    private data class PagerItem(
        val fragment: Fragment?,
        val tabTitle: String
    )

    /**
     * Formats the accessibility template with the title, the 1-based position and the tab count.
     * For example, the second of two tabs gives the playlists title, 2 and 2.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(tabs[position].tabTitle)

        // Content description is used for accessibility services
        val templateContentDescription = getString(StringResources.a11y_tab)

        tab.setContentDescription(
            String.format(
                templateContentDescription,
                tabs[position].tabTitle,
                position + 1,
                tabs.size
            )
        )
    }

    /**
     * Retry is delegated to the view model, which re-drives showData for the observer.
     */
    private fun retryShowDataOnError(viewModel: PlaylistLandingViewModel) {
        viewModel.retry()
    }

    /**
     * Receives the list captured by the listener set in onEpisodesLoaded.
     */
    private fun onWatchAllClicked(episodes: List<StandaloneContentItem>) {
        // When no playable item is found, nothing opens and no event is tracked. A host that is
        // not a MainScreenController skips navigation, but the click is still tracked.
        viewModel.playableItemFor(episodes)?.let { playableItem ->
            // Tell the host activity to open the item
            (requireActivity() as? MainScreenController)?.openExtendedPlayer(mediaItem = playableItem.toPlayableItem())

            // Track the user interaction
            screenAnalyticsController.trackEvent("playlist_landing_watch_all", ModuleProperty.CLICKED)
        }
    }

    /**
     * Sets the system bars' left, top and right insets as margins, replacing the old values and
     * leaving the bottom margin alone. For example, a 24px status bar gives a topMargin of 24px.
     * Returning CONSUMED stops the insets from reaching child views.
     */
    private fun avoidStatusBar(
        insetView: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        val mlp = insetView.layoutParams as ViewGroup.MarginLayoutParams
        mlp.leftMargin = insets.left
        mlp.topMargin = insets.top
        mlp.rightMargin = insets.right
        insetView.layoutParams = mlp

        return WindowInsetsCompat.CONSUMED
    }
}
