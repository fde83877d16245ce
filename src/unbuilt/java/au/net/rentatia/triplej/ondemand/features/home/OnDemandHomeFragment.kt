/*
 * Hosts the on-demand home screen: a hero showcase pager with indicator tabs, and below it a
 * two-page content pager that the user cannot swipe. onViewCreated sets up the toolbar, gets the
 * view model, connects HeroAdapter's three click callbacks, attaches the indicator, starts
 * observing showcases and builds the content pager. onResume then refreshes the view model and
 * sizes the toolbar shade and error banner. viewModel and pagerAdapter are lateinit and set in
 * onViewCreated, so onResume and advanceListPager depend on it having run first.
 */
package au.net.rentatia.triplej.ondemand.features.home

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.core.widget.ErrorBannerView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import kotlin.math.roundToInt

import unnamed.AnalyticsScreens
import unnamed.ArticleContent
import unnamed.ArticleDialog
import unnamed.AudioContent
import unnamed.BaseFragment
import unnamed.ContentExtras
import unnamed.ContentNavigator
import unnamed.Failure
import unnamed.HeroAdapter
import unnamed.Loading
import unnamed.Logger
import unnamed.OnDemandHomeTab
import unnamed.OnDemandHomeViewModel
import unnamed.PagerItem
import unnamed.R
import unnamed.ScreenAnalyticsController
import unnamed.FeatureSettings
import unnamed.SearchDirections
import unnamed.ShowcaseDirections
import unnamed.StandaloneContentItem
import unnamed.Success
import unnamed.TheLatestTab
import unnamed.ViewModelFactory
import unnamed.VideoContent
import unnamed.destinationFor
import unnamed.messageFor
import unnamed.navigateSafely
import unnamed.setDimension
import unnamed.setHeight
import unnamed.setLightStatusBar

class OnDemandHomeFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OnDemandHomeViewModel>

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    @Inject
    lateinit var featureSettings: FeatureSettings

    @Inject
    lateinit var remoteConfig: TripleJRemoteConfig

    /**
     * Assigned in onViewCreated; onResume calls refresh on it, which the fragment lifecycle orders
     * after view creation.
     */
    private lateinit var viewModel: OnDemandHomeViewModel
    private lateinit var heroAdapter: HeroAdapter
    private lateinit var pagerAdapter: HomePagerAdapter

    /**
     * Passed as the first argument to every navigateSafely call in this class.
     */
    private val titleScreenId = R.id.on_demand_titleScreen
    private val tabConfigurationStrategy = NoOpTabConfigurator
    /**
     * Built once per fragment instance. The same PagerItem instances are handed to each new
     * HomePagerAdapter when the view is recreated.
     */
    private val contentItemsLazy = lazy(DefaultContentItemsProvider)

    private fun observeShowcase(showcaseViewModel: OnDemandHomeViewModel) {
        // Observes with viewLifecycleOwner so the callback stops when the view is destroyed; each
        // emission decides whether the hero container or the error banner is visible.
        showcaseViewModel.showcases.observe(viewLifecycleOwner, { result ->
            val error = mutableListOf<Throwable?>()

            // A Success with an empty list leaves the adapter and the indicator unchanged. Loading
            // shows cached data, or three null placeholders if there is none. A Failure with
            // cached data still shows that data.
            when (result) {
                is Success -> {
                    if (result.data.isNotEmpty()) {
                        heroAdapter.setItems(result.data)
                        val pagerIndicator: TabLayout = requireView().findViewById(R.id.pagerIndicator)
                        pagerIndicator.visibility = View.VISIBLE

                    }
                }
                is Loading -> {
                    // Placeholder items while nothing has been loaded yet
                    heroAdapter.setItems(result.data?.takeUnless { empty -> empty.isEmpty() } ?: listOf(null, null, null))
                }
                is Failure -> {
                    Logger.e(result.error, "Error while retrieving on demand landing showcase list")

                    // Stale data counts as usable, so the error list stays empty and the banner
                    // stays hidden.
                    if (!result.data.isNullOrEmpty()) {
                        heroAdapter.setItems(result.data)
                    } else {
                        error += result.error
                    }
                }
            }

            // The list only fills for a Failure with no data. For example, a failed first load
            // hides the hero and shows the banner, and tapping the banner calls refresh. Every
            // other result shows the hero and hides the banner.
            if (error.isNotEmpty()){
                val errorBanner : ErrorBannerView = requireView().findViewById(R.id.errorBannerView)
                errorBanner.show(requireContext().messageFor(error.firstOrNull { it != null }),
                        onClick = { showcaseViewModel.refresh() })

                val heroContainer : ConstraintLayout = requireView().findViewById(R.id.heroContainer)
                heroContainer.visibility = View.GONE
                errorBanner.visibility = View.VISIBLE
            } else {
                val heroContainer : ConstraintLayout = requireView().findViewById(R.id.heroContainer)
                heroContainer.visibility = View.VISIBLE
                val errorBanner : ErrorBannerView = requireView().findViewById(R.id.errorBannerView)
                errorBanner.visibility = View.GONE
            }
        })
    }

    private fun onShowcaseDetailsClicked(showcaseItem: StandaloneContentItem) {
        // A null showcase makes the click do nothing.
        val showcase = showcaseItem.showcase()
        showcase?.run {
            val episodeId = episodeId()
            val nav = findNavController()
            // If there is no episode id, the user goes to the showcase screen by its id; otherwise
            // to that episode.
            val directions = when (episodeId) {
                null -> ShowcaseDirections.toShowcase(showcaseId = id())
                else -> ShowcaseDirections.toEpisode(episodeId = episodeId)
            }
            nav.navigateSafely(titleScreenId, directions)
        }
    }

    /**
     * Each content type is handled differently, and types not listed are ignored.
     */
    private fun onShowcaseEpisodeClicked(showcaseItem: StandaloneContentItem) {
        val item = showcaseItem.content()
        when (item) {
            is AudioContent -> {
                // Premium audio is neither recorded nor opened; video has no such check.
                if (!item.isPremium) {
                    viewModel.recordSelection(item)
                    // If the activity is not a ContentNavigator, the selection is still recorded
                    // but nothing opens.
                    val navigator = requireActivity() as? ContentNavigator
                    navigator?.navigate(item.destinationFor(), ContentExtras.forItem(showcaseItem))
                }
            }
            is VideoContent -> {
                viewModel.recordSelection(item)
                val navigator = requireActivity() as? ContentNavigator
                navigator?.navigate(item.destinationFor(), ContentExtras.forItem(showcaseItem))
            }
            is ArticleContent -> {
                val itemUrl = item.url() ?: return
                // Uses the nullable activity, so a null activity, a non-navigator activity or
                // canShowInline returning false all lead to the dialog branch.
                val navigator = activity as? ContentNavigator
                if (navigator?.canShowInline() == true) {
                    val nav = findNavController()
                    nav.navigateSafely(
                        titleScreenId,
                        ShowcaseDirections.toArticle(
                            url = itemUrl,
                            channelId = item.slug(),
                            mobileHeader = item.headline(),
                            longDescription = item.subtitle()
                        )
                    )
                } else {
                    // Launch modal article view when inline navigation isn't available
                    val dialog = ArticleDialog.newInstance(itemUrl, item.subtitle() ,item.headline(), item.slug())
                    // The dialog is owned by childFragmentManager under this fixed tag.
                    dialog.show(childFragmentManager, "FULLSCREEN_ARTICLE_DIALOG")
                }
            }
            else -> {
                // Other content types are ignored
            }
        }
    }

    private fun onShowcaseShareClicked(showcaseItem: StandaloneContentItem) {
        // The view model returns the link through a callback. A null or blank link shows a toast,
        // but only while a context is attached.
        viewModel.shareItem(showcaseItem) { url ->
            if (url.isNullOrBlank()){
                context?.let { context ->
                    Toast.makeText(context, R.string.ondemand_error_share, Toast.LENGTH_SHORT).show()
                }
            } else {
                // A plain-text ACTION_SEND intent shown through the system chooser with no title.
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, url)
                    type = "text/plain"
                }.also {
                    startActivity(Intent.createChooser(it, null))
                    // Tracked only on the success path, after the chooser starts, with the item's
                    // headline.
                    screenAnalyticsController.trackEvent("ondemand_showcase_share", showcaseItem.content().headline())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_light, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ondemand, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the search item is handled here; any other item goes to super.
        when(item.itemId) {
            R.id.search -> {
                val nav = findNavController()
                val directions = SearchDirections.toSearch()
                nav.navigateSafely(titleScreenId, directions)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the showcase observer gets new emissions each time the screen
        // returns.
        viewModel.refresh()

        requireActivity().setLightStatusBar(false)

        // The nullable lookup skips the sizing when the layout has no toolbarGroup.
        val toolbarGroup: LinearLayout? = requireView().findViewById(R.id.toolbarGroup)
        if (toolbarGroup != null) {
            toolbarGroup.setDimension()
            // Height is only valid after layout. If layout is done and none is pending, the shade
            // copies the height now; otherwise a one-shot listener copies it after the next
            // layout.
            if (ViewCompat.isLaidOut(toolbarGroup) && !toolbarGroup.isLayoutRequested) {
                val shade = requireView().findViewById<View?>(R.id.toolbarShade)
                shade?.updateLayoutParams {
                    height = toolbarGroup.height
                }
            } else {
                // A new listener is added on each resume that finds layout pending; each one
                // removes itself after its first callback.
                toolbarGroup.addOnLayoutChangeListener(ToolbarShadeResizer(toolbarGroup, this))
            }
        }

        // Resolves the theme's actionBarSize into pixels and gives the error banner that height.
        // For example, 56dp at density 2.625 gives 147px after roundToInt.
        context?.let { ctx ->
            val outValue = TypedValue()
            ctx.resources.let { res ->
                ctx.theme?.resolveAttribute(R.attr.actionBarSize, outValue, true)
                outValue.getDimension(res.displayMetrics)
            }.also { px ->
                requireView().findViewById<ErrorBannerView>(R.id.errorBannerView)?.apply {
                    setHeight(px.roundToInt())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).run {
            // The layout's toolbar becomes the support action bar before the title is set on it.
            setSupportActionBar(requireView().findViewById(R.id.toolbar))
            supportActionBar?.u(false)
            supportActionBar?.y(false)
            supportActionBar?.setTitle(getString(R.string.ondemand))
        }

        // Scoped to this fragment, so the same view model instance outlives view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnDemandHomeViewModel::class.java)

        // Method references wire the hero's episode, details and share clicks back into this
        // fragment.
        heroAdapter = HeroAdapter(::onShowcaseEpisodeClicked, ::onShowcaseDetailsClicked, ::onShowcaseShareClicked)
        requireView().findViewById<ViewPager2>(R.id.heroPager).apply {
            adapter = this@OnDemandHomeFragment.heroAdapter
        }

        // Tie tabs to pager
        val pagerIndicator: TabLayout = requireView().findViewById(R.id.pagerIndicator)
        val pagerHero : ViewPager2 = requireView().findViewById(R.id.heroPager)
        // With the no-op strategy the tabs have no text or icon. The mediator keeps one tab per
        // hero item, so they act as page dots.
        TabLayoutMediator(pagerIndicator, pagerHero, tabConfigurationStrategy).attach()

        observeShowcase(viewModel)

        // Set up tabbed pager
        val fragmentList = contentItems.toMutableList()
        pagerAdapter = HomePagerAdapter(this, fragmentList)

        // Swiping is turned off, so the page changes only through advanceListPager. The offscreen
        // limit equals the page count (2), keeping both pages created.
        requireView().findViewById<ViewPager2>(R.id.list_pager).apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pagerAdapter
            offscreenPageLimit = contentItems.size
            isUserInputEnabled = false
        }

        val pagerList: ViewPager2 = requireView().findViewById(R.id.list_pager)
        // Reports a screen view for whichever page becomes selected, chosen by its type.
        pagerList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val page = contentItems[position]
                if (page is TheLatestTab) {
                    screenAnalyticsController.trackScreen(AnalyticsScreens.ondemand.theLatest())
                } else if (page is OnDemandHomeTab) {
                    screenAnalyticsController.trackScreen(AnalyticsScreens.ondemand.ondemandHome())
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Declared after use, but lazy, so it is only built on first access.
     */
    private val contentItems by contentItemsLazy

    /**
     * Leaves each tab blank.
     */
    private object NoOpTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // no-op
        }
    }

    /**
     * Fixed order: TheLatestTab at position 0, OnDemandHomeTab at position 1.
     */
    private object DefaultContentItemsProvider : () -> List<PagerItem> {
        override fun invoke(): List<PagerItem> {
            return listOf(
                TheLatestTab.newInstance(),
                OnDemandHomeTab.newInstance()
            )
        }
    }

    /**
     * Copies toolbarGroup's height onto the shade after a layout pass, then stops listening.
     */
    private class ToolbarShadeResizer(
        private val toolbarGroup: LinearLayout,
        private val fragment: OnDemandHomeFragment,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removes itself first, so later layouts do not resize the shade again.
            v.removeOnLayoutChangeListener(/* listener = */ this)
            // If the fragment's view is gone, nothing is resized.
            val shade = fragment.view?.findViewById<View>(R.id.toolbarShade)
            shade?.updateLayoutParams {
                height = toolbarGroup.height
            }
        }

    }

    // Moves the list pager to the next page and tracks the switch
    fun advanceListPager() {
        requireView().findViewById<ViewPager2>(R.id.list_pager).apply {
            // Wraps around: with two pages, 0 becomes 1 and 1 becomes 0.
            currentItem = (currentItem + 1) % pagerAdapter.itemCount
        }

        // Reads the position after the change. This event is sent in addition to the screen view
        // from the page change callback.
        val page = contentItems[requireView().findViewById<ViewPager2>(R.id.list_pager).currentItem]
        if (page is TheLatestTab) {
            screenAnalyticsController.trackEvent("ondemand_switch_views", "the_latest")
        } else if (page is OnDemandHomeTab) {
            screenAnalyticsController.trackEvent("ondemand_switch_views", "ondemand_home")
        }
    }

    /**
     * Each position returns the fragment at that index in the given list, so createFragment hands
     * back the same instance every time.
     */
    private inner class HomePagerAdapter(
        parentFragment: Fragment,
        val fragments: List<Fragment>
    ) : FragmentStateAdapter(parentFragment) {

        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
