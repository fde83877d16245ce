/*
 * Base fragment for on-demand home screens that maps home list items to data-binding layouts and
 * handles taps on them. A lazily built OnItemBind chooses a layout for each item type and attaches
 * this fragment's listeners as binding extras. Rail and show-list cells also get nested binders
 * for their own rows. Tap handlers navigate through the NavController, pass deeplinks to a
 * NavigationListener activity, start playback through the player that the subclass supplies, and
 * log analytics keys that depend on the concrete subclass. Retry goes to a parent
 * OnDemandFragment.
 */
package unnamed

import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.search.navigation.navigateToSearch
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import unnamed.PlaylistLandingNavigator.navigateToPlaylistLanding

abstract class OnDemandHomeFragment : BaseFragment() {

    @Inject
    lateinit var screenAnalyticsController: AnalyticsTracker
    @Inject
    lateinit var remoteConfig: TripleJRemoteConfig

    /**
     * Bound as the handlers extra of error cells by itemBinderFor.
     */
    private val retryClickListener = View.OnClickListener {
        onRetryClicked()
    }

    /**
     * Bound to feature cells. A feature with a null deeplink does nothing and logs nothing. The
     * analytics event is logged even when the activity is not a NavigationListener; for example,
     * analyticsTag "abc" logs "the_latest_launch_abc".
     */
    private val featureItemClickListener = object : ItemClickListener<HomeFeatureItem> {
        override fun onItemClicked(item: HomeFeatureItem) {
            item.deeplink?.let { deeplink ->
                (activity as? NavigationListener)?.handleDeeplink(Uri.parse(deeplink))
                screenAnalyticsController.trackEvent(
                    "the_latest_launch_${item.analyticsTag}", ModuleProperty.CLICKED
                )
            }
        }
    }

    /**
     * Bound as the arrowHandlers of show-list cells and chooses the destination from the list's
     * section. Favourites and podcasts use helper navigators, and each programs section opens the
     * matching tab.
     */
    private val showListClickListener = object : ItemClickListener<HomeShowListItem> {
        override fun onItemClicked(item: HomeShowListItem) {
            when (item.type) {
                ContentSection.FAVOURITES -> {
                    navigateToFavouritesHelper(findNavController())
                }
                ContentSection.PROGRAMS_TRIPLE_J -> {
                    // The tab index is the enum ordinal, so reordering the ContentSection constants
                    // changes which tab opens.
                    findNavController().navigateToSelectedTab(ContentSection.PROGRAMS_TRIPLE_J.ordinal)
                }
                ContentSection.PROGRAMS_DOUBLE_J -> {
                    findNavController().navigateToSelectedTab(ContentSection.PROGRAMS_DOUBLE_J.ordinal)
                }
                ContentSection.PROGRAMS_UNEARTHED -> {
                    findNavController().navigateToSelectedTab(ContentSection.PROGRAMS_UNEARTHED.ordinal)
                }
                ContentSection.PODCASTS -> {
                    navigateToPodcastsHelper(findNavController())
                }
            }
        }
    }

    /**
     * Opens the same tab as tapping the triple j programs list.
     */
    fun navigateToTripleJPrograms() {
        findNavController().navigateToSelectedTab(ContentSection.PROGRAMS_TRIPLE_J.ordinal)
    }

    /**
     * Handles a rail's see-all arrow. A rail with no seeAllDeeplink ignores the tap, and the event
     * name carries the rail's _id, so rail "r1" logs "ondemand_rail_launch_r1".
     */
    private val railClickListener = object : ItemClickListener<RailItem> {
        override fun onItemClicked(item: RailItem) {
            item.seeAllDeeplink?.let { deeplink ->
                (activity as? NavigationListener)?.handleDeeplink(Uri.parse(deeplink))
                screenAnalyticsController.trackEvent(
                    "ondemand_rail_launch_${item._id}", ModuleProperty.CLICKED
                )
            }
        }
    }

    /**
     * Subclasses supply the player that rail and feature taps use to start playback and that the
     * stop handler uses to stop it.
     */
    abstract fun episodePlayer(): MediaSessionEpisodePlayer

    /**
     * The binder is built on first use and kept, so every call to itemBinderForRail returns the
     * same OnItemBind instance.
     */
    private val itemBinder = lazy { itemBinderFor(this) }

    /**
     * Nested binding that fills the rows of a show-list placeholder cell.
     */
    private val placeholderBinding: ItemBinding<String> =
        ItemBinding.of<String>(BR.item, LayoutIds.list_item_home_feature_placeholder)

    /**
     * Returns the shared top-level binder that itemBinderFor builds for every HomeItem type.
     */
    fun itemBinderForRail(): OnItemBind<HomeItem> = itemBinder.value

    /**
     * Builds the binder for the rows inside a single rail. Each row receives this rail as an
     * extra, so taps reach featureRailItemListener with a non-null rail and log rail-specific
     * keys. Item types that are not listed get layout 0.
     */
    fun railItemBinder(rail: RailItem) = OnItemBind<OnDemandHomeItem> { itemBinding, position, item ->
        val layoutRes = when (item) {
            is AudioEpisodeItem -> LayoutIds.list_item_home_rail_audio_episode
            is HomeArticleItem -> LayoutIds.list_item_home_rail_article
            is VideoItem -> LayoutIds.list_item_home_rail_video
            else -> 0
        }

        itemBinding.set(BR.item, layoutRes)
        itemBinding.bindExtra(BR.listener, featureRailItemListener)
        itemBinding.bindExtra(BR.itemPosition, position)
        itemBinding.bindExtra(BR.railItem, rail)
    }

    /**
     * Opens the tapped show, then logs only for FAVOURITES lists and only from The Latest or All
     * Shows subclasses. Any other section or subclass logs nothing.
     */
    private val showClickListener = object : ShowClickListener {
        override fun onShowType(show: ProgramDto, type: ContentSection) {
            openShow(show)

            if (type == ContentSection.FAVOURITES && this@OnDemandHomeFragment is OnDemandHomeTheLatestFragment) {
                screenAnalyticsController.trackProperty(
                    "the_latest_launch_favourite", show.details.itemDescription.id
                )
            } else if (type == ContentSection.FAVOURITES && this@OnDemandHomeFragment is OnDemandHomeAllShowsFragment) {
                screenAnalyticsController.trackProperty(
                    "ondemand_home_launch_favourite", show.details.itemDescription.id
                )
            }
        }

    }

    /**
     * Creates a new binding on each call, carrying the section type so that show taps report which
     * list they came from.
     */
    fun showListBinding(type: ContentSection): ItemBinding<String> {
        return ItemBinding.of<String>(BR.item, LayoutIds.list_item_home_show)
            .bindExtra(BR.listener, showClickListener)
            .bindExtra(BR.showType, type)
    }

    private val stopClickListener = View.OnClickListener {
        onStopClicked()
    }

    /**
     * A show with a playlist collection opens its playlist landing. Any other show opens the
     * related screen for its item description.
     */
    fun openShow(show: ProgramDto) {
        if (show.details.playlistCollection != null) {
            findNavController().navigateToPlaylistLanding(show.details.itemDescription)
        } else {
            RelatedNavigator.navigateToRelated(findNavController(), show.details.itemDescription)
        }
    }

    /**
     * Does nothing unless this fragment is nested directly inside an OnDemandFragment.
     */
    private fun onRetryClicked() {
        val parentFragment = parentFragment
        (parentFragment as? OnDemandFragment)?.let {
            it.reload()
        }
    }

    private fun onStopClicked() {
        episodePlayer().stopPlayback()
    }

    private val searchClickListener = View.OnClickListener {
        onSearchClicked()
    }

    /**
     * Bound as toolbarClickListener on OnDemandHomeItem cells. The search event is logged before
     * navigation.
     */
    private fun onSearchClicked() {
        screenAnalyticsController.trackEvent("the_latest_footer_search", ModuleProperty.CLICKED)
        findNavController().navigateToSearch()
    }

    /**
     * The rail argument is non-null for rows inside a rail (railItemBinder) and null for top-level
     * cells (itemBinderFor). For example, a VideoItem in rail "r1" logs
     * "ondemand_rail_play_video_r1" with the episode id, while a top-level tap logs only from The
     * Latest subclass.
     */
    private val featureRailItemListener = object : FeatureRailItemListener {
        override fun onItemClicked(
            item: OnDemandHomeItem,
            rail: RailItem?
        ) {
            // Playback starts before the player screen opens. If the host activity is not an
            // MainScreenController, the episode still plays.
            if (item is VideoItem || item is AudioEpisodeItem) {
                // The content wrapper is used twice: its item goes to the player, and its playable
                // form goes to the extended player screen.
                val standalone = item.content
                episodePlayer().playEpisode(standalone.item)
                (activity as? MainScreenController)?.openExtendedPlayer(mediaItem = standalone.toPlayableItem())

                if (rail != null) {
                    val property =
                        if (item is VideoItem) "ondemand_rail_play_video_${rail._id}" else "ondemand_rail_play_audio_${rail._id}"
                    screenAnalyticsController.trackProperty(property, standalone.item.id)
                } else if (this@OnDemandHomeFragment is OnDemandHomeTheLatestFragment) {
                    val property =
                        if (item is VideoItem) "the_latest_play_video" else "the_latest_play_audio"
                    screenAnalyticsController.trackProperty(property, standalone.item.id)
                }
            } else if (item is HomeArticleItem) {
                // Content that is not an Article, or an Article with no webviewUrl, is ignored
                // with no analytics and no navigation.
                val url = (item.content.item as? Article)?.webviewUrl
                if (url != null) {
                    if (rail != null) {
                        screenAnalyticsController.trackProperty(
                            "ondemand_rail_open_article_${rail._id}", (item.content.item as Article).id
                        )
                    } else if (this@OnDemandHomeFragment is OnDemandHomeTheLatestFragment) {
                        screenAnalyticsController.trackProperty(
                            "the_latest_open_article", (item.content.item as Article).id
                        )
                    }

                    val navigator = activity as? MainScreenController
                    // The webview route is used only when the host is a MainScreenController with
                    // its player sheet (articles open in the navigation). Otherwise a full-screen
                    // dialog opens.
                    if (navigator != null && navigator.isExtendedPlayerAvailable()) {
                        findNavController().navigateToArticleWebView(
                            url,
                            (item.content.item as Article).id,
                            (item.content.item as Article).title,
                            (item.content.item as Article).canonicalURL,
                        )
                    } else {
                        // showNow adds the dialog to the child fragment manager at once instead of
                        // through a later asynchronous commit.
                        ArticleDialog.newInstance(
                            url,
                            (item.content.item as Article).title,
                            (item.content.item as Article).id,
                            (item.content.item as Article).canonicalURL,
                        ).showNow(childFragmentManager, "FULLSCREEN_ARTICLE_DIALOG")
                    }
                }
            }
        }
    }

    /**
     * itemBinderFor takes the fragment as a parameter, so it can reach the fragment's private
     * listeners and bindings.
     */
    private companion object {

        /**
         * Works in two passes. First it picks a layout by item type, using 0 for unlisted types
         * and a different feature layout for the All Shows subclass. Then it binds the extras for
         * that type.
         */
        fun itemBinderFor(bn: OnDemandHomeFragment): OnItemBind<HomeItem> =
            OnItemBind { itemBinding, position, item ->
                val layoutRes = when (item) {
                    is AudioEpisodeItem -> LayoutIds.list_item_home_audio_episode
                    is VideoItem -> LayoutIds.list_item_home_video
                    is HomeArticleItem -> LayoutIds.list_item_home_article
                    is RailItem -> LayoutIds.list_item_home_rail
                    is HomeShowListItem -> LayoutIds.list_item_home_show_list
                    is HomeFeatureItem -> if (bn is OnDemandHomeAllShowsFragment) {
                        LayoutIds.list_item_home_feature_all_shows
                    } else {
                        LayoutIds.list_item_home_feature
                    }
                    is ShowListPlaceholderItem -> LayoutIds.list_item_home_show_list_placeholder
                    is NoSourceState -> LayoutIds.list_item_home_feature_placeholder
                    is ErrorItem -> LayoutIds.list_item_home_error
                    else -> 0
                }
                itemBinding.set(BR.item, layoutRes)
                // when takes the first matching branch, so an item that is an OnDemandHomeItem only
                // gets the OnDemandHomeItem extras.
                when (item) {
                    is OnDemandHomeItem -> {
                        itemBinding.bindExtra(BR.toolbarClickListener, bn.searchClickListener)
                        itemBinding.bindExtra(BR.itemPosition, position)
                        itemBinding.bindExtra(BR.listener, bn.featureRailItemListener)
                        itemBinding.bindExtra(BR.inRail, false)
                        itemBinding.bindExtra(BR.pagerLayoutRes, false)
                    }
                    is ErrorItem -> {
                        // The error cell's button retries loading (the source bound the stop
                        // listener here, which left retryClickListener unused).
                        itemBinding.bindExtra(BR.handlers, bn.retryClickListener)
                    }
                    is HomeFeatureItem -> {
                        itemBinding.bindExtra(BR.listener, bn.featureItemClickListener)
                    }
                    is RailItem -> {
                        itemBinding.bindExtra(BR.arrowHandlers, bn.railClickListener)
                        // A nested binder is made each time a rail cell binds, and it captures
                        // that rail for its rows' taps.
                        itemBinding.bindExtra(BR.binder, bn.railItemBinder(item))
                        // requireContext throws if the fragment is not attached when a cell binds,
                        // and every bind creates a new decorator.
                        itemBinding.bindExtra(BR.decorator, ItemDecorator(bn.requireContext()))
                    }
                    is HomeShowListItem -> {
                        itemBinding.bindExtra(BR.arrowHandlers, bn.showListClickListener)
                        // Passes the list's section type through to each show row.
                        itemBinding.bindExtra(BR.binder, bn.showListBinding(item.type))
                        itemBinding.bindExtra(BR.decorator, ItemDecorator(bn.requireContext()))
                    }
                    is ShowListPlaceholderItem -> {
                        itemBinding.bindExtra(BR.decorator, ItemDecorator(bn.requireContext()))
                        itemBinding.bindExtra(BR.binder, bn.placeholderBinding)
                    }

                    is NoSourceState -> Unit
                }
            }
    }
}
