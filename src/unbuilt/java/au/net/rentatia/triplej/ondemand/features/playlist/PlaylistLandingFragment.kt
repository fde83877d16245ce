/*
 * Shows a playlist landing screen driven by PlaylistViewModel. One LiveData observer switches
 * between a placeholder, an error banner with a retry action, or a hero header for the playlist's
 * first episode with a tabbed pager of child fragments, and separately loads the hero video. A
 * second observer shows or hides the share button according to the share URL. The hero player is
 * built in onViewCreated, given media whenever the state carries a hero video, and dropped in
 * onDestroyView, while its listener reveals or hides the player view. The watch button only gets
 * its click action once the episode list child reports its episodes through the Listener callback.
 */
package au.net.rentatia.triplej.ondemand.features.playlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import au.net.rentatia.triplej.core.models.AndroidStringResource
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import unnamed.AnalyticsAction
import unnamed.AnalyticsScreens
import unnamed.AppLogger
import unnamed.AspectRatio
import unnamed.BaseFragment
import unnamed.DateFormatter
import unnamed.DrawableIds
import unnamed.Episode
import unnamed.EpisodeItem
import unnamed.EpisodeListFragment
import unnamed.Failure
import unnamed.FontIds
import unnamed.HeroVideo
import unnamed.LayoutIds
import unnamed.Loading
import unnamed.MediaBrowserStringIds
import unnamed.MediaPlaybackHost
import unnamed.MediaSourceBuilder
import unnamed.OnDemandFeaturesConfig
import unnamed.PlaylistLandingFragmentArgs
import unnamed.PlaylistShow
import unnamed.PlaylistUiState
import unnamed.PlaylistViewModel
import unnamed.PlaylistsFragment
import unnamed.Resource
import unnamed.ScreenAnalyticsController
import unnamed.StringIds
import unnamed.StyleIds
import unnamed.Success
import unnamed.ViewIds
import unnamed.ViewModelFactory
import unnamed.applyStatusBarPadding
import unnamed.episodeMediaId
import unnamed.errorMessageFor
import unnamed.loadImage
import unnamed.loadImageWithRatio
import unnamed.playbackTracking
import unnamed.updateStatusBar

/**
 * A PlaylistLandingFragment provides the main view for getting a list of content and a view that describes the playlist.
 */
class PlaylistLandingFragment : BaseFragment(), EpisodeListFragment.Listener {

    /**
     * Used in onActivityCreated to build the view model, so it must be injected before that
     * callback runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PlaylistViewModel>

    /**
     * Assigned in onActivityCreated; onStart and the click handlers read it, so they depend on
     * that callback having run first.
     */
    private lateinit var viewModel: PlaylistViewModel

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController


    /**
     * Read by bindFavouriteButton to decide whether the favourite button is shown at all.
     */
    @Inject
    lateinit var onDemandFeaturesConfig: OnDemandFeaturesConfig

    private val args: PlaylistLandingFragmentArgs by navArgs()

    /**
     * Makes trackScreenView fire at most once per start: onStart sets it to true, and the first
     * successful tracking clears it.
     */
    private var screenTrackPending: Boolean = true

    /**
     * Built in onViewCreated only when the layout contains hero_player, and cleared in
     * onDestroyView. While it is null, every player?. call here does nothing.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * Rebuilt on each Success that has a hero episode. The tab configuration reads titles from it
     * by position, so it has to line up with the adapter's fragment list.
     */
    private var pagerItems = emptyList<PagerItem>()

    /**
     * Replaced with a new adapter on every Success that builds tabs.
     */
    private var pagerAdapter: TabPagerAdapter? = null

    // A single instance, so adding it again on a later resume does not register a second copy.
    private val appBarOffsetListener = object : AppBarLayout.d {
        // Shows the toolbar only when the reported offset is exactly 0 and hides it with GONE for
        // any other value, for example -1 after the smallest scroll.
        override fun a(layout: AppBarLayout, offset: Int) {
            if (offset == 0) {
                requireView().findViewById<Toolbar>(ViewIds.toolbar).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<Toolbar>(ViewIds.toolbar).visibility = View.GONE
            }
        }
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutIds.fragment_playlist_landing, container, false)

    /**
     * The toolbar must be set as the support action bar before its title can be cleared here. The
     * Success branch later sets the playlist title on this same action bar.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById(ViewIds.toolbar))
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(null)

        // Scoped to this fragment, so the view model outlives configuration changes. The observers
        // then bind to viewLifecycleOwner, which already exists because the view has been created.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PlaylistViewModel::class.java)
        observeViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        player?.W0()
        // With the field cleared, a recreated view starts from a new player built in onViewCreated
        // instead of reusing this one.
        player = null
    }

    override fun onResume() {
        super.onResume()

        requireActivity().updateStatusBar(false)
        val toolbarGroup = requireView().findViewById<LinearLayout>(ViewIds.toolbarGroup)

        // The toolbar group, the shade and the landscape app bar are each looked up with null
        // checks, so a layout that lacks one of them simply skips that step.
        if (toolbarGroup != null) {
            toolbarGroup.applyStatusBarPadding()

            // Size the shade to the toolbar group once it has been laid out
            if (ViewCompat.isLaidOut(toolbarGroup) && !toolbarGroup.isLayoutRequested) {
                // Once the group has been laid out, its height is final and can be copied onto the
                // shade straight away.
                val layout = requireView().findViewById<View>(ViewIds.toolbarShade)
                if (layout != null) {
                    val params = layout.layoutParams
                    params.height = toolbarGroup.height
                    layout.layoutParams = params
                }
            } else {
                // Otherwise the height is copied during the group's first layout pass.
                toolbarGroup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself before doing any work, so it runs once and
                        // later relayouts do not resize the shade again.
                        toolbarGroup.removeOnLayoutChangeListener(this)
                        val layout = requireView().findViewById<View>(ViewIds.toolbarShade)
                        if (layout != null) {
                            val params = layout.layoutParams
                            params.height = toolbarGroup.height
                            layout.layoutParams = params
                        }

                    }
                })
            }
        }

        // Only layouts that contain appbar_landscape get the offset listener; in other layouts the
        // toolbar visibility is never changed.
        val appBarLayout = requireView().findViewById<AppBarLayout>(ViewIds.appbar_landscape)
        if (appBarLayout != null) {
            appBarLayout.b(appBarOffsetListener)

        }
    }

    /**
     * Resetting the flag makes every return to the started state count as a new screen view. If
     * the state already holds show data, the view is tracked at once; otherwise the observer's
     * Success branch tracks it.
     */
    override fun onStart() {
        super.onStart()

        screenTrackPending = true
        val playlistServiceResult = viewModel.uiState().value
        // Resolves to null unless the current show resource carries data, and in that case
        // trackScreenView does nothing.
        trackScreenView(playlistServiceResult?.showResource()?.data()?.first)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collapsing toolbar gets the same text appearance and typeface for both its expanded
        // and collapsed titles, so the title keeps one look while the bar collapses.
        val playlistTitleView = requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsing_toolbar)
        if (playlistTitleView != null) {
            playlistTitleView.setExpandedTitleTextAppearance(StyleIds.TextAppearance_Utility_Toolbar)
        }
        val playlistTitleView1 = requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsing_toolbar)
        if (playlistTitleView1 != null) {
            playlistTitleView1.setExpandedTitleTypeface(
                ResourcesCompat.getFont(requireContext(), FontIds.abcsanscondensed)
            )
        }
        val playlistTitleView2 = requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsing_toolbar)
        if (playlistTitleView2 != null) {
            playlistTitleView2.setCollapsedTitleTextAppearance(StyleIds.TextAppearance_Utility_Toolbar)
        }
        val collapsing_tool = requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsing_toolbar)
        if (collapsing_tool != null) {
            collapsing_tool.setCollapsedTitleTypeface(
                ResourcesCompat.getFont(requireContext(), FontIds.abcsanscondensed)
            )
        }
        // When the layout has no hero_player, no player is created and later hero video states are
        // ignored.
        val playerView = requireView().findViewById<PlayerView>(ViewIds.hero_player)
        if (playerView != null) {
            player = SimpleExoPlayer.Builder(requireContext())
                .build()

            player?.H(true)
            player?.g(Player.REPEAT_MODE_ONE)
            player?.h1(0f)
            player?.x(playerListener)
            playerView.player = player

            // ZOOM fills the whole view and crops the video instead of letterboxing it.
            playerView.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }

        // Only the label is set here. The click action is attached later, in onEpisodesReady.
        val playButton = requireView().findViewById<Button>(ViewIds.hero_play_button)
        playButton.text = getString(StringIds.ondemand_playlist_watch_latest)

        val viewPager = requireView().findViewById<ViewPager2>(ViewIds.list_pager)
        // With swiping disabled, pages change only through tab selection via the
        // TabLayoutMediator.
        viewPager.isUserInputEnabled = false
    }

    /**
     * Property initialisers run when the fragment is constructed, so this listener already exists
     * when onViewCreated registers it. It reaches the view through view?. because callbacks may
     * arrive when no view is present.
     */
    private val playerListener = object : Player.EventListener {
        // Hides the player view when playback fails.
        override fun onPlayerError(error: ExoPlaybackException) {
            val player = view?.findViewById<PlayerView>(ViewIds.hero_player)
            player?.visibility = View.GONE
        }

        // Only STATE_READY changes anything: it makes the player view visible. All other states
        // leave its visibility as it is.
        override fun F(playWhenReady: Boolean, playbackState: Int) {

            when (playbackState) {
                Player.STATE_READY -> {
                    val player = view?.findViewById<PlayerView>(ViewIds.hero_player)
                    player?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each emission handles the show resource first and then the hero video resource. LiveData
     * replays the latest value when a new view observes it, so a recreated view is rebuilt from
     * the current state.
     */
    private fun observeViewModel(viewModel: PlaylistViewModel) {
        viewModel.uiState().observe(viewLifecycleOwner, Observer { state: PlaylistUiState ->
            when (state.showResource()) {
                is Loading -> {
                    // While loading, the banner and hero are hidden and only the placeholder
                    // shows.
                    requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).visibility = View.GONE
                    requireView().findViewById<View>(ViewIds.placeholder_view).visibility = View.VISIBLE
                    requireView().findViewById<View>(ViewIds.hero_view).visibility = View.GONE
                }

                is Success -> {
                    // An explicit cast is needed because the when subject is a function call,
                    // which Kotlin cannot smart-cast.
                    val episodes: PlaylistShow =
                        (state.showResource() as Success<Pair<PlaylistShow, Boolean>, Throwable>).data().first
                    // The hero is the first episode. An empty playlist takes the error banner path
                    // below.
                    val heroEpisode = episodes.episodes().firstOrNull()
                    (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(episodes.title())

                    // This call does nothing if the screen was already tracked since the last
                    // onStart.
                    trackScreenView(episodes)

                    // The favourite button is bound on every Success, including one for a playlist
                    // with no episodes.
                    bindFavouriteButton(state.showResource())
                    if (heroEpisode == null) {
                        requireView().findViewById<View>(ViewIds.placeholder_view).visibility = View.GONE
                        requireView().findViewById<View>(ViewIds.hero_view).visibility = View.GONE

                        // An empty playlist reuses the failure banner, passing null as the error,
                        // and its retry action asks the view model to load again.
                        requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).show(
                            errorMessageFor(
                                requireContext(),
                                null
                            ),
                            this.getString(StringIds.error_action_try_again)
                        ) {
                            viewModel.retry()
                        }
                        requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).visibility = View.VISIBLE
                    } else {

                        bindHeroHeader(heroEpisode)
                        // The video tab lists the playlist's VIDEO episodes and is given the hero
                        // episode's id alongside the playlist id and name.
                        val videoFragment = EpisodeListFragment.newInstance(
                            episodes.details().id(), episodes.details().name(),
                            EpisodeType.VIDEO,
                            heroEpisode.id()
                        )
                        // The video tab is always present. A playlists tab is added only when the
                        // description is non-null, so there are either 1 or 2 tabs.
                        pagerItems = listOf(
                            PagerItem(videoFragment, getString(StringIds.ondemand_playlist_tab_all_videos))
                        )
                        val playlistDesc = episodes.details().description()
                        if (playlistDesc != null) {
                            pagerItems = pagerItems +
                                PagerItem(
                                    PlaylistsFragment.newInstance(
                                        playlistDesc,
                                        episodes.relatedItems()
                                    ),
                                    getString(StringIds.ondemand_playlist_tab_playlists)
                                )
                        }

                        val fragments = arrayListOf<Fragment>()
                        // Null fragments are skipped.
                        pagerItems.forEach { it.fragment?.let { fragment -> fragments.add(fragment) } }
                        pagerAdapter = TabPagerAdapter(
                            list = fragments,
                            parentFragment = this
                        )

                        val pager = requireView().findViewById<ViewPager2>(ViewIds.list_pager)
                        pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        requireView().findViewById<ViewPager2>(ViewIds.list_pager).adapter = pagerAdapter
                        // Setting the limit to the page count keeps every page alive; with 2 tabs,
                        // for example, the limit is 2.
                        requireView().findViewById<ViewPager2>(ViewIds.list_pager).offscreenPageLimit = pagerItems.size


                        // Each tab is given its title plus an accessibility text formatted from
                        // a11y_tab with the title, a 1-based position and the tab count, so the
                        // second of two tabs gets 2 and 2.
                        TabLayoutMediator(
                            requireView().findViewById(ViewIds.tabs),
                            requireView().findViewById(ViewIds.list_pager),
                            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                                tab.r(pagerItems[position].tabTitle)
                                tab.m(
                                    String.format(
                                        getString(StringIds.a11y_tab),
                                        pagerItems[position].tabTitle,
                                        position + 1,
                                        pagerItems.size
                                    )
                                )
                            }
                        ).a()
                    }

                }

                is Failure -> {
                    // Failures are logged, and the banner shows a message derived from the actual
                    // error, with a retry action.
                    val error = (state.showResource() as Failure<Pair<PlaylistShow, Boolean>, Throwable>).error()
                    AppLogger.error(error, "Error while retrieving on demand show data")
                    requireView().findViewById<View>(ViewIds.placeholder_view).visibility= View.GONE
                    requireView().findViewById<View>(ViewIds.hero_view).visibility= View.GONE
                    requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).show(
                        errorMessageFor(
                            requireContext(),
                            error
                        ),
                        getString(StringIds.error_action_try_again)
                    ) {
                        viewModel.retry()
                    }
                    requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).visibility= View.VISIBLE
                }
            }

            // The hero video resource is handled independently of the show resource, and only when
            // the layout has a player view.
            val playerView = requireView().findViewById<PlayerView>(ViewIds.hero_player)
            if (playerView != null) {
                when (val playerState = state.heroVideoResource()) {
                    is Loading<*, *> -> {
                        requireView().findViewById<PlayerView>(ViewIds.hero_player).visibility= View.GONE
                    }

                    is Success -> {
                        // A Success without data leaves the player view as it is. After media is
                        // loaded, the view becomes visible only when the listener sees
                        // STATE_READY.
                        playerState.data()?.let { loadHeroVideo(it) }
                    }

                    is Failure -> {
                        requireView().findViewById<PlayerView>(ViewIds.hero_player).visibility= View.GONE
                    }
                }
            }
        })

        // A null or blank URL hides the share button. Otherwise each emission installs a fresh
        // click listener that captures the latest URL and sends it as plain text through the
        // system chooser.
        viewModel.shareUrl().observe(viewLifecycleOwner, Observer<String?> { state: String? ->
            if (state.isNullOrBlank()) {
                requireView().findViewById<ImageButton>(ViewIds.hero_share_button).visibility= View.GONE
            } else {
                requireView().findViewById<ImageButton>(ViewIds.hero_share_button).visibility= View.VISIBLE
                requireView().findViewById<ImageButton>(ViewIds.hero_share_button).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        val sendIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, state)
                            type = "text/plain"
                        }
                        // The chooser is created with a null title.
                        val shareIntent = Intent.createChooser(sendIntent, null)
                        startActivity(shareIntent)
                    }
                })

            }
        })
    }

    /**
     * Builds a media source from the hero video and hands it to the player. If no player was
     * built, the ?. call does nothing.
     */
    private fun loadHeroVideo(media: HeroVideo) {
        val heroMediaSource = MediaSourceBuilder.build(media, requireContext())
        player?.U0(heroMediaSource)
    }

    /**
     * Switches the screen to the hero view, hiding the banner and the placeholder, then fills in
     * the artwork, title and metadata line.
     */
    private fun bindHeroHeader(episode: Episode) {
        requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).visibility= View.GONE
        requireView().findViewById<View>(ViewIds.placeholder_view).visibility= View.GONE
        requireView().findViewById<View>(ViewIds.hero_view).visibility= View.VISIBLE

        val heroArtworkView = requireView().findViewById<ImageView>(ViewIds.hero_artwork)
        // Artwork constrained to a 16:9 ratio is loaded with the matching aspect ratio
        if ((heroArtworkView.layoutParams as ConstraintLayout.LayoutParams).B == "H,16:9") {

            // When the artwork's layout params carry the dimension ratio string "H,16:9", the
            // image is requested at the 16:9 aspect ratio; any other value uses the plain loader.
            requireView().findViewById<ImageView>(ViewIds.hero_artwork).loadImageWithRatio(
                episode.imageUrl(),
                DrawableIds.background_placeholder_transparent,
                AspectRatio._16x9
            )
        } else {

            requireView().findViewById<ImageView>(ViewIds.hero_artwork).loadImage(
                episode.imageUrl(),
                DrawableIds.background_placeholder_transparent
            )
        }

        requireView().findViewById<TextView>(ViewIds.hero_title).text = episode.title()

        // A missing duration counts as 0. The duration both selects the plural form and is the
        // first format argument, with the formatted publish date as the second.
        val episodeDuration: Int = episode.duration() ?: 0
        val formattedPublishDate: String = DateFormatter.format(episode.publishDate())

        val subtitle = AndroidStringResource.plural(
            MediaBrowserStringIds.ondemand_media_browser_episode_subtitle,
            episodeDuration,
            episodeDuration,
            formattedPublishDate
        )
        requireView().findViewById<TextView>(ViewIds.hero_metadata).text = subtitle.resolve(requireContext())
    }

    /**
     * The button is visible only for a Success while favourites are enabled in the config. Its
     * icon and content description follow the Boolean in the pair, and missing data counts as not
     * favourited.
     */
    private fun bindFavouriteButton(state: Resource<Pair<PlaylistShow, Boolean>, Throwable>) {
        val visibility = state is Success && onDemandFeaturesConfig.isFavouritesEnabled()


        requireView().findViewById<ImageButton>(ViewIds.hero_favourite_button).visibility= if (visibility) View.VISIBLE else View.GONE

        val userFavouriteValue = state.data()?.second ?: false
        val drawableId = if (userFavouriteValue) DrawableIds.ic_fave_selected
        else DrawableIds.ic_fave_unselected

        requireView().findViewById<ImageButton>(ViewIds.hero_favourite_button).setImageResource(drawableId)

        val contentDescription = if (userFavouriteValue) StringIds.a11y_favourite_selected_button
        else StringIds.a11y_favourite_unselected_button
        requireView().findViewById<ImageButton>(ViewIds.hero_favourite_button).contentDescription = getString(contentDescription)
        requireView().findViewById<ImageButton>(ViewIds.hero_favourite_button).setOnClickListener {
            // The view model handles the toggle. The icon changes only when a new Success reaches
            // the observer and this method runs again.
            viewModel.toggleFavourite()
        }
    }

    /**
     * Called by the episode list child once its items are loaded. The first playable episode is
     * chosen from this list when the button is clicked, and nothing happens if there is none. If
     * the activity is not a MediaPlaybackHost, playback is skipped but the click event is still
     * tracked.
     */
    override fun onEpisodesReady(episodeList: List<EpisodeItem>) {
        val watchAllButton = requireView().findViewById<Button>(ViewIds.hero_play_button)
        watchAllButton?.isEnabled = true

        watchAllButton?.setOnClickListener {
            val firstEpisode = viewModel.firstPlayableEpisode(episodeList)

            if (firstEpisode != null) {
                (requireActivity() as? MediaPlaybackHost)?.play(
                    episodeMediaId(firstEpisode.id()),
                    playbackTracking(firstEpisode)
                )
                screenAnalyticsController.trackEvent("playlist_landing_watch_all", AnalyticsAction.CLICKED)
            }
        }
    }

    /**
     * Does nothing when the show is null or the screen has already been tracked since the last
     * onStart.
     */
    private fun trackScreenView(episodes: PlaylistShow?) {
        if (episodes != null && screenTrackPending) {
            screenTrackPending = false
            screenAnalyticsController.trackScreen(AnalyticsScreens.Playlist.of(episodes))
        }
    }

    /**
     * Pairs one pager page with the title shown on its tab.
     */
    data class PagerItem(
        val fragment: Fragment?,
        val tabTitle: String
    )

    /**
     * Serves fragment instances built in advance by the observer, one per position, with the item
     * count equal to the list size.
     */
    inner class TabPagerAdapter(
        parentFragment: Fragment,
        private val list: List<Fragment>
    ) :
        FragmentStateAdapter(parentFragment) {

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Returns the same prebuilt instance for the position instead of creating a new one.
         */
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }
    }
}
