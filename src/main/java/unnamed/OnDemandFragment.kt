/*
 * Shows the on-demand landing screen: a hero pager of showcase items, a three-tab pager switched
 * by chips, a toolbar with a search action, and an error banner. Showcase data comes from the view
 * model's showcaseState into observeViewModel, which fills the hero adapter or shows the banner.
 * Hero clicks start playback, navigate or share through the view model and the navigation
 * controller. The binding must be set in onCreateView before any later step, and heroAdapter must
 * be built before observeViewModel runs, because the observer submits lists to it.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.ondemand.features.favourites.AllFavouritesFragment
import au.net.rentatia.triplej.search.navigation.navigateToSearch
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import unnamed.PlaylistLandingNavigator.navigateToPlaylistLanding

@AndroidEntryPoint(BaseFragment::class)
class OnDemandFragment : Hilt_OnDemandFragment() {

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    /**
     * Built in onViewCreated before observeViewModel is called, because the showcase observer
     * submits every list to this adapter.
     */
    internal lateinit var heroAdapter: HeroAdapter

    @Inject
    lateinit var showcaseAdapter: FeatureFlag

    @Inject
    lateinit var remoteConfig: TripleJRemoteConfig

    /**
     * Scoped to this fragment. refresh is called on each resume, on the banner's retry and from
     * reload.
     */
    private val viewModel: OnDemandViewModel by viewModels()

    /**
     * Assigned in onCreateView. onResume, the observer, showChips and selectPage all read it and
     * fail with UninitializedPropertyAccessException if the view was never inflated.
     */
    lateinit var binding: FragmentOndemandBinding
    internal lateinit var pagerAdapter: TabPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the options menu callbacks below are never called, so the search action
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_light, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ondemand, container, false)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the search item is consumed here, and any other item goes to the default handling.
        return if (item.itemId == R.id.search) {
            findNavController().navigateToSearch()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the showcase each time the screen comes back to the foreground, not only on
        // first display.
        viewModel.refresh()
        requireActivity().setLightStatusBar(false)
        context?.run {
            // Offset the error banner by the action bar height
            val typedValue = TypedValue()
            // Resolving references (the true flag) turns a theme reference into the actual
            // dimension. getDimension then converts it to pixels, so 56dp at density 3.0 gives
            // 168.0, which rounds to 168.
            theme?.resolveAttribute(R.attr.actionBarSize, typedValue, true)
            val adPadding = typedValue.getDimension(resources.displayMetrics)
            binding.errorBannerView.applyTopPadding(adPadding.roundToInt())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the container's listener leaves inset handling to insetsView alone.
        ViewCompat.setOnApplyWindowInsetsListener(binding.insetsContainer, null)
        // The system bar insets become left, top and right margins on insetsView. The bottom
        // margin is left unchanged, and returning CONSUMED stops further views from also applying
        // these insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.insetsView) { insetView, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            val params = insetView.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = insets.left
            params.topMargin = insets.top
            params.rightMargin = insets.right
            insetView.layoutParams = params

            WindowInsetsCompat.CONSUMED
        }
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        // Title display is turned off on the line above, so this text does not show in the
        // toolbar.
        activity.supportActionBar?.setTitle(getString(StringResources.ondemand))

        // The three callbacks are passed in the order episode, details, share, to match
        // HeroAdapter's constructor.
        heroAdapter = HeroAdapter(
            this::onShowcaseEpisodeClicked,
            this::onShowcaseDetailsClicked,
            this::onShowcaseShareClicked
        )
        binding.heroPager.adapter = heroAdapter
        // The empty configuration lambda leaves the indicator tabs without text, giving one
        // unlabeled tab per hero page.
        TabLayoutMediator(binding.heroIndicator, binding.heroPager) { _, _ -> }.attach()

        observeViewModel(viewModel)

        // This is the first read of the lazy tabs list. The adapter receives the same fragment
        // instances kept in tabs, so page positions equal tabs indices.
        pagerAdapter = TabPagerAdapter(this, (tabs.map { (_, fragment) -> fragment }))
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.pager.adapter = pagerAdapter
        // A limit equal to the tab count (3) keeps every tab page alive once it is created.
        binding.pager.offscreenPageLimit = tabs.size
        // Swiping is disabled, so the page changes only through selectPage, which the chip
        // listener calls.
        binding.pager.isUserInputEnabled = false

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Tracks one screen view per selected tab, chosen by the fragment type at that
                // position. All three tab types are matched, and the when has no else branch.
                when (tabs[position].second) {
                    is OnDemandHomeTheLatestFragment -> screenAnalyticsController.trackScreenView(
                        OnDemandScreens.theLatestHomeScreen
                    )

                    is OnDemandHomeAllShowsFragment -> screenAnalyticsController.trackScreenView(
                        OnDemandScreens.onDemandHomeScreen
                    )

                    is AllFavouritesFragment -> screenAnalyticsController.trackScreenView(
                        OnDemandScreens.allFavouritesScreen
                    )
                }

            }
        })
    }

    /**
     * Lazy because getString needs an attached context. Each pair's label is matched in showChips
     * to find the tab index.
     */
    private val tabs: List<Pair<String, Fragment>> by lazy {
        listOf(
            (getString(StringResources.ondemand_feed) to OnDemandHomeTheLatestFragment.createInstance()),
            (getString(StringResources.ondemand_programs) to OnDemandHomeAllShowsFragment.newInstance()),
            (getString(StringResources.ondemand_all_favourites) to AllFavouritesFragment())
        )
    }

    internal fun observeViewModel(viewModel: OnDemandViewModel) {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.showcaseState.observe(viewLifecycleOwner) { liveData ->
            val messages = arrayListOf<Throwable?>()

            when (liveData) {

                is SuccessState -> {
                    // An empty success list leaves the previous hero list in place and does not
                    // change the indicator.
                    if (liveData.data.isNotEmpty()) {
                        heroAdapter.submitList(liveData.data)
                        binding.heroIndicator.visibility = View.VISIBLE
                    }
                }

                is LoadingState -> {
                    // Loading keeps any data it carries. Otherwise, three nulls give three
                    // placeholder pages.
                    val loadingList = if (!liveData.data.isNullOrEmpty()) {
                        liveData.data
                    } else {
                        // null entries make the adapter show placeholders
                        listOf(null, null, null)
                    }
                    heroAdapter.submitList(loadingList)
                }

                is ErrorResource -> {
                    Logger.error(liveData.errorData, "Error while retrieving on demand landing showcase list")
                    // With non-empty cached data, the cache is shown and no banner appears. When
                    // the data is null or empty, the elvis branch records the error so the banner
                    // is shown.
                    liveData.data?.takeIf { it.isNotEmpty() }?.run { heroAdapter.submitList(liveData.data) }
                        ?: messages.add(liveData.errorData)
                }
            }

            if (messages.isNotEmpty()) {
                // Picks the first non-null error, which may be null when the error state carried
                // none.
                val error = messages.firstOrNull { it != null }
                // The banner's retry action calls refresh, which runs this observer again with the
                // new state.
                binding.errorBannerView.showError(NetworkUtils.getNetworkErrorMessage(requireContext(), error)) { viewModel.refresh() }
                binding.contentView.visibility = View.GONE
                binding.errorBannerView.visibility = View.VISIBLE
            } else {
                binding.contentView.visibility = View.VISIBLE
                binding.errorBannerView.visibility = View.GONE
            }
        }
    }

    /**
     * Only the first call with loaded true shows the chip group and installs the listener. Later
     * calls see the group visible and do nothing, and a false value never hides it.
     */
    fun showChips(loaded: Boolean) {
        if (loaded && binding.chipGroup.isVisible.not()) {
            binding.chipGroup.visibility = View.VISIBLE
            binding.chipGroup.setOnCheckedChangeListener { _, checkedId ->
                val item = when (checkedId) {
                    binding.feedChip.id -> getString(StringResources.ondemand_feed)
                    binding.programsChip.id -> getString(StringResources.ondemand_programs)
                    binding.favouritesChip.id -> getString(StringResources.ondemand_all_favourites)
                    else -> getString(StringResources.ondemand_feed)
                }

                // indexOfFirst finds the position by label. For example, the favourites chip maps
                // to the all-favourites label, which is at index 2.
                selectPage(tabs.indexOfFirst { it.first == item })
            }
        }
    }

    private fun onShowcaseDetailsClicked(showEpisode: StandaloneContentItem) {
        // Does nothing without showDetails. Items with a playlist collection open the playlist
        // landing, and all others open the related screen.
        showEpisode.showDetails?.run {
            if (this.playlistCollection != null) {
                findNavController().navigateToPlaylistLanding(itemDescription)
            } else {
                RelatedNavigator.navigateToRelated(findNavController(), itemDescription)
            }
        }
    }

    private fun onShowcaseEpisodeClicked(content: StandaloneContentItem) {
        val playableItem = content.item
        when (playableItem) {
            is AudioEpisode -> if (!playableItem.isExpired) {
                viewModel.playEpisode(playableItem)
                (requireActivity() as? MainScreenController)?.openExtendedPlayer(mediaItem = content.toPlayableItem())
            }

            is VideoEpisode -> {
                viewModel.playEpisode(playableItem)
                (requireActivity() as? MainScreenController)?.openExtendedPlayer(mediaItem = content.toPlayableItem())
            }

            is Article -> playableItem.webviewUrl?.let { url ->
                (activity as? MainScreenController).let { mainScreenController ->
                    when (mainScreenController != null && mainScreenController.isExtendedPlayerAvailable()) {
                        // When the extended player is available, the article opens as a navigation
                        // destination. Otherwise, or when the activity is not a
                        // MainScreenController, it opens in a dialog. Articles without a
                        // webviewUrl are ignored.
                        true ->
                            findNavController().navigateToArticleWebView(
                                url,
                                playableItem.id,
                                playableItem.title,
                                playableItem.canonicalURL
                            )

                        false ->
                            ArticleDialog.newInstance(
                                url,
                                playableItem.title,
                                playableItem.id,
                                playableItem.canonicalURL
                            ).showNow(childFragmentManager, "FULLSCREEN_ARTICLE_DIALOG")
                    }
                }
            }
        }
    }

    private fun onShowcaseShareClicked(showEpisode: StandaloneContentItem) {
        // Blank or null share text shows a toast, but only if the fragment is still attached.
        // Otherwise a send chooser opens with the text.
        viewModel.requestShareText(showEpisode) { shareText ->
            if (shareText == null || shareText.isBlank()) {
                context?.also { Toast.makeText(it, StringResources.ondemand_error_share, Toast.LENGTH_SHORT).show() }
            } else {
                startActivity(Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }.let { Intent.createChooser(it, null) })
                // The share is tracked only after the chooser is started, never on failure.
                screenAnalyticsController.trackProperty("ondemand_showcase_share", showEpisode.item.id)
            }
        }
    }

    /**
     * Loads the showcase again, as the home tabs' retry does.
     */
    fun reload() {
        viewModel.refresh()
    }

    /**
     * Shows the tab at [selectedItem] in the pager.
     */
    fun selectPage(selectedItem: Int = 0) {
        // This is the only way pages change, since user swiping is turned off.
        binding.pager.setCurrentItem(selectedItem)
    }

    inner class TabPagerAdapter(parentFragment: Fragment, private val fragments: List<Fragment>) :
        FragmentStateAdapter(parentFragment) {
        /**
         * The count and pages come from the list passed in, which is built from tabs.
         */
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
