/*
 * Drives the station list screen by inflating a data-bound layout, wiring the list view's
 * callbacks to the activity-scoped station list and player view models, and mirroring their
 * LiveData into the views. Each station list emission settles selection: a station id from the
 * navigation arguments is auto-selected once, and otherwise a stale selection is cleared. Load
 * errors show a banner whose button either retries or opens airplane-mode settings, and a
 * connectivity receiver, active between onStart and onStop, reloads when the network returns while
 * that banner is up. A promotional banner is shown only in portrait, its impression recorded, and
 * its click routed by action type.
 */
package au.net.rentatia.triplej.live.features.stationlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import au.net.rentatia.triplej.core.R as CoreR
import au.net.rentatia.triplej.core.utils.firebase.BannerImageAction
import au.net.rentatia.triplej.core.utils.firebase.BannerImageActionType
import au.net.rentatia.triplej.core.utils.firebase.BannerScreenInfo
import au.net.rentatia.triplej.core.utils.firebase.TJBannerImage
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.live.R
import au.net.rentatia.triplej.search.navigation.navigateToSearch
import javax.inject.Inject
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTracker
import unnamed.ApplicationConfig
import unnamed.BannerData
import unnamed.BannerHelper
import unnamed.BaseFragment
import unnamed.ContentCategory
import unnamed.FragmentStationListBinding
import unnamed.Hottest100Destination
import unnamed.Logger
import unnamed.MainScreenController
import unnamed.MusicServiceActivity
import unnamed.NavigationListener
import unnamed.NetworkUtils
import unnamed.OnDemandViewModel2
import unnamed.RadioFeature
import unnamed.RadioLocale
import unnamed.ReactionState
import unnamed.ReactionsRepository
import unnamed.SpecialEventDateHelper
import unnamed.StationItem
import unnamed.StationListArgs
import unnamed.StationListComposables
import unnamed.StationListViewModel
import unnamed.UserPreferences
import unnamed.applyBottomPadding
import unnamed.setLightStatusBar
import unnamed.stationListArgs
import unnamed.toPlayableItem

@AndroidEntryPoint(BaseFragment::class)
class StationListFragment : Hilt_StationListFragment() {

    /**
     * Assigned in onCreateView; every method below that touches views relies on that having run.
     */
    private lateinit var binding: FragmentStationListBinding
    private val navArgs: StationListArgs by stationListArgs()

    /**
     * Both view models are scoped to the activity, so selection, current station and episodes
     * outlive this fragment's view and are shared with other fragments of that activity.
     */
    private val stationListViewModel: StationListViewModel by activityViewModels()
    private val playerViewModel: OnDemandViewModel2 by activityViewModels()

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var specialEventDateHelper: SpecialEventDateHelper

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    @Inject
    lateinit var featureFlags: ReactionsRepository

    @Inject
    lateinit var remoteConfig: TripleJRemoteConfig

    @Inject
    lateinit var analyticsController: AnalyticsTracker

    @Inject
    lateinit var bannerHelper: BannerHelper

    /**
     * Captured once per fragment instance and reused by retryLoad.
     */
    private val sessionId: RadioLocale = RadioLocale.currentLocale

    // Whether the error banner is currently shown
    private var isShowingError = false
    /**
     * Re-read on each access, so a banner emission sees the orientation current at that moment.
     */
    private val isPortrait: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_dark, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_station_list, container, false)
        return binding.root
    }

    /**
     * Consumes only the search item and reports it handled; any other item falls through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.search -> {
                navigateSearch()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on every resume, not just the first, so returning from another screen re-applies the
     * status bar style and bottom padding and re-syncs view-model state.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().setLightStatusBar(true)
        view?.applyBottomPadding()
        stationListViewModel.syncState()
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so connectivity broadcasts are only handled while
        // the fragment is started; RECEIVER_NOT_EXPORTED keeps other apps from delivering this
        // action to it.
        ContextCompat.registerReceiver(requireContext(), networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        analyticsController.trackScreenView(AnalyticsScreen.stationList())
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, so each start/stop cycle registers and removes the receiver once.
        activity?.unregisterReceiver(networkChangeReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeUiState()

        // Setup toolbar & action bar
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // With DISPLAY_SHOW_CUSTOM as the only option the default title is hidden, and the
            // TextView from the custom layout serves as a clickable title.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setCustomView(R.layout.station_list_custom_view)
            val titleText = customView?.findViewById<TextView>(R.id.station_list_custom_view)
            // The lookup can yield null; setTitleText then ignores every title update.
            stationListViewModel.titleLiveData.observe(viewLifecycleOwner) { setTitleText(titleText, it) }
            titleText?.setOnClickListener { navigateHome() }
        }

        // Station list view
        binding.stationListView.apply {
            // Chosen once when the view is created; it is not refreshed until the view is
            // recreated.
            specialEventTheme = specialEventDateHelper.currentEvent()
            // Callbacks forward to the view model or, through safe casts, to the host activity; if
            // the activity does not implement MainScreenController or MusicServiceActivity the tap
            // does nothing.
            onPlayPauseClicked = { stationListViewModel.playPause(it, ContentCategory.RADIO_STATION) }
            onExpandClicked = { stationListViewModel.selectStation(it, true) }
            onArtistClicked = { (activity as? MainScreenController)?.openExtendedPlayer(ContentCategory.RADIO_STATION) }
            onAddToButtonClicked = { (activity as? MusicServiceActivity)?.addToMusicService(it.trackId.value, it.artist, it.title, it.subTitle, it.releaseYear) }
            onEmojiReactionClicked = { (activity as? MainScreenController)?.run { openExtendedPlayer(); showSocialInteraction() } }
        }

        // LikeAVersion & Player wiring
        binding.likeAVersionView.apply {
            // When the clip's station is the one already playing (compared ignoring case), the
            // view model swaps the episode within that station; otherwise the player view model
            // plays it and, only if that returns an episode, the extended player opens on it.
            onLikeAVersionVideoClick = {
                if (currentStationPlaying.equals(it.item.stationId, ignoreCase = true)) {
                    stationListViewModel.updateEpisodePlaying(it.item.stationId, it.toPlayableItem())
                } else {
                    playerViewModel.playEpisode(it)?.also { episode ->
                        (activity as? MainScreenController)?.openExtendedPlayer(mediaItem = episode.toPlayableItem())
                    }
                }
            }
        }
        // These keep the view's data and currentStationPlaying in step with the player; the click
        // handler above compares against that value.
        playerViewModel.getEpisodesLiveData().observe(viewLifecycleOwner) { binding.likeAVersionView.likeAVersionResource = it }
        playerViewModel.getCurrentMediaIdLiveData().observe(viewLifecycleOwner) { binding.likeAVersionView.currentStationPlaying = it }

        // Station list data
        stationListViewModel.stationListLiveData.observe(viewLifecycleOwner) { stations ->
            if (stations != null) {
                // A selection survives only if one exists or navigation supplied a station id;
                // otherwise it is cleared. With an unhandled navigation id, the first available
                // station with that id is selected once, autoplaying per the arguments, and the
                // extended player opens. If no available station matches yet, the flag stays false
                // so a later emission can still do it.
                if (stationListViewModel.selectedStationLiveData.value != null || navArgs.stationId != null) {
                    val auto = navArgs.stationId
                    if (auto != null && !autoPlayHandled) {
                        stations.firstOrNull { it.isAvailable && it.stationId == auto }?.let {
                            autoPlayHandled = true
                            stationListViewModel.selectStation(it, autoPlay = navArgs.autoPlay)
                            (activity as? MainScreenController)?.openExtendedPlayer(ContentCategory.RADIO_STATION)
                        }
                    } else {
                        // Reached when there is no navigation id or it was already handled.
                        val selectedStation = stationListViewModel.selectedStationLiveData.value
                        val availableStation = stations.firstOrNull { it.stationId == selectedStation?.stationId }
                        // This reads the first station the view still shows from the previous
                        // emission. Example: that old first station was unavailable, and the
                        // selected station is available in the new data, so the selection is
                        // cleared.
                        val availability = binding.stationListView.stationList.firstOrNull()
                        if (availability?.isAvailable == false && availableStation != null && availableStation.isAvailable) {
                            stationListViewModel.clearSelection()
                        }
                    }
                } else {
                    stationListViewModel.clearSelection()
                }
                // Set after the selection logic so the check above still sees the old list; the
                // view shows what filterStations keeps for the current special event.
                binding.stationListView.stationList = stationListViewModel.filterStations(stations, specialEventDateHelper)
            }
        }
        stationListViewModel.currentStationLiveData.observe(viewLifecycleOwner) { binding.stationListView.currentStationPlaying = it }
        stationListViewModel.selectedStationLiveData.observe(viewLifecycleOwner) { applySelectedStation(it) }
        // A null error hides the banner; see onError.
        stationListViewModel.errorLiveData.observe(viewLifecycleOwner) { onError(it) }

        // Compose content
        binding.composeView.apply {
            setContent(StationListComposables.content)
        }

        // Runs last, once the list view is fully configured and can receive a banner.
        observeBanners()
    }

    private fun observeUiState() {
        // A boolean state toggles reactions on the list view, while a list state feeds the card
        // reactions.
        stationListViewModel.reactionsStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ReactionState.ShowReactionBoolean -> binding.stationListView.showReactions = state.reaction
                is ReactionState.ShowReactionList -> binding.stationListView.showCardReactions = state.reactions
            }
        }
    }

    // region Class Specific Functions
    private fun observeBanners() {
        // Each emission goes through these steps in order: null in landscape, impression recorded
        // for a non-null banner, conversion to BannerData, then assignment to the list view. A
        // null at any step clears the view's banner.
        bannerHelper.getBannerImageLiveData()
            .map(::onlyPortraitBanner)
            .transformBannerImage()
            .map { image -> image?.let { createBannerModel(it) } }
            .observe(viewLifecycleOwner) { bannerModel ->
                binding.stationListView.banner = bannerModel
            }
    }

    /**
     * The recording sits inside map, so it runs only while the chain has an active observer, once
     * per emission received; a recreated view that gets the value again records it again.
     */
    private fun LiveData<TJBannerImage?>.transformBannerImage() = map {
        it?.also { userPreferences.recordBannerImpression(it.campaignIdentifier) }
    }

    private fun createBannerModel(it: TJBannerImage): BannerData? {
        // The URL is converted via its string form, a null description becomes empty, and the
        // click lambda keeps the original banner so its action and campaign are read at click
        // time.
        return Uri.parse(it.imageUrl.toString())?.let { uri ->
            BannerData(
                imageUrl = uri,
                contentDescription = it.contentDescription.orEmpty(),
                onClick = { onBannerClicked(it) }
            )
        }
    }

    /**
     * Applied first in the chain, so a landscape emission never records an impression.
     */
    private fun onlyPortraitBanner(image: TJBannerImage?): TJBannerImage? {
        return if (!isPortrait) null else image
    }

    private fun onBannerClicked(it: TJBannerImage) {
        handleBannerClick(it.clickAction, it.campaignIdentifier)
    }

    private fun handleBannerClick(
        clickAction: BannerImageAction,
        campaignIdentifier: String,
    ) {
        // The tap is tracked before the href check, so a banner with a blank href still counts as
        // tapped but opens nothing.
        analyticsController.trackProperty("bannerTap", campaignIdentifier)
        if (clickAction.href.isBlank()) return
        // Each action type logs its own screen view with the href before acting on it.
        when (clickAction.type) {
            BannerImageActionType.WEB_INTERNAL -> {
                analyticsController.trackScreenView(BannerScreenInfo.WEBVIEW(clickAction.href))
                // One builder is built twice so the light and dark schemes share the same toolbar
                // color.
                val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(requireContext(), CoreR.color.colorBrandTripleJ))
                CustomTabsIntent.Builder()
                    .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorSchemeParams.build())
                    .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams.build())
                    .setShowTitle(true)
                    .build()
                    .launchUrl(requireContext(), Uri.parse(clickAction.href))
            }

            // The URI combines app config, href and confirmation href; nothing happens if the
            // activity is not a NavigationListener.
            BannerImageActionType.WEB_INTERNAL_AUTHENTICATED -> {
                analyticsController.trackScreenView(BannerScreenInfo.AUTHENTICATED_WEBVIEW(clickAction.href))
                (activity as? NavigationListener)?.navigateTo(
                    Hottest100Destination(
                        Hottest100Destination.buildAuthenticatedWebViewUri(applicationConfig, clickAction.href, clickAction.confirmationHref)
                    )
                )
            }

            BannerImageActionType.WEB_EXTERNAL -> {
                analyticsController.trackScreenView(BannerScreenInfo.EXTERNAL_WEBSITE(clickAction.href))
                // Leaves the app for whichever app the system resolves for ACTION_VIEW on this
                // URL.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(clickAction.href)))
            }

            BannerImageActionType.INTERNAL_DEEPLINK -> {
                analyticsController.trackScreenView(BannerScreenInfo.INTERNAL_DEEPLINK(clickAction.href))
                (activity as? NavigationListener)?.handleDeeplink(Uri.parse(clickAction.href))
            }

            // A null type is only tracked as a tap.
            null -> {}
        }
    }

    /**
     * Instance field, so it resets when the fragment instance is recreated but not when only its
     * view is.
     */
    private var autoPlayHandled = false

    private fun onError(error: Throwable?) {
        // A null error hides the banner and returns without logging anything.
        if (error == null) return run {
            binding.errorBanner.visibility = View.GONE
            isShowingError = false
        }

        val context = requireContext()
        // Connectivity picks the wording and button: with a network, a generic message and retry;
        // without, a network message and a settings button. Example: a failure while offline shows
        // the settings button and logs a warning rather than an error. Both paths set
        // isShowingError, which the receiver checks.
        if (NetworkUtils.isNetworkAvailable(context)) {
            binding.errorBanner.showError(
                message = getString(CoreR.string.error_generic_problem),
                buttonText = getString(CoreR.string.error_action_try_again),
                buttonAction = { retryLoad() }
            )
            binding.errorBanner.visibility = View.VISIBLE
            isShowingError = true
            // Falls back to fixed text when the throwable has no message.
            analyticsController.trackError("Error", error.message ?: "unknown error")
            Logger.error(error, "Unknown error while loading radio stations")
        } else {
            binding.errorBanner.showError(
                getString(CoreR.string.error_network_connection),
                getString(CoreR.string.error_action_open_settings),
                buttonAction = { openAirplaneSettings() }
            )
            binding.errorBanner.visibility = View.VISIBLE
            isShowingError = true
            analyticsController.trackError("Error", error.message ?: "no internet")
            Logger.warn(error, "No Internet while loading radio stations")
        }
    }

    /**
     * Hides the banner first so a fresh error can show it again, reloads with sessionId, the
     * locale captured at creation, and re-initialises the player view model.
     */
    private fun retryLoad() {
        binding.errorBanner.visibility = View.GONE
        isShowingError = false
        stationListViewModel.loadStations(sessionId)
        playerViewModel.init()
    }

    /**
     * Clears the error state before leaving, so on return the banner stays hidden and the receiver
     * will not reload unless a new error arrives.
     */
    private fun openAirplaneSettings() {
        binding.errorBanner.visibility = View.GONE
        isShowingError = false
        val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
        startActivity(intent)
    }

    private fun navigateSearch() {
        // Resolves the search destination through this fragment's nav controller.
        findNavController().navigateToSearch()
    }

    private fun navigateHome() {
        (activity as? NavigationListener)?.navigateTo(RadioFeature())
    }

    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Acts only while the error banner is up and a network is available; clearing the flag
            // first means a burst of broadcasts triggers a single reload.
            if (isShowingError && NetworkUtils.isNetworkAvailable(context)) {
                binding.errorBanner.visibility = View.GONE
                isShowingError = false
                // This reload takes the locale current now, while retryLoad reuses the locale
                // captured when the fragment was created.
                stationListViewModel.loadStations(RadioLocale.currentLocale)
                playerViewModel.init()
            }
        }
    }

    // Setter functions
    private fun setTitleText(titleText: TextView?, title: String?) {
        // A null title clears the text; a null TextView makes this a no-op.
        titleText?.text = title
    }

    private fun applySelectedStation(station: StationItem?) {
        // A null station clears the list view's selection.
        binding.stationListView.selectedStation = station
    }
    // endregion

    companion object
}
