/*
 * Hosts the main screen: a navigation graph behind bottom navigation, a mini player fragment, and
 * an extended player held in a bottom sheet; it also routes deep links, search results and
 * navigation requests into them. MainViewModel LiveData drives most of the UI. Playback state
 * shows or hides the players and swaps the extended player fragment when the media type changes,
 * while show, episode and login state trigger navigation, progress dialogs and login or consent
 * prompts. Deep links come from the launch intent, new intents and Firebase Dynamic Links, and are
 * resolved into a DeepLinkState that navigates in the app, hands off to another app or opens a
 * Custom Tab. Bottom sheet slide and state events are forwarded to both player fragments, and they
 * also drive the poll tooltip and accessibility. Flags written into the intent extras make each
 * deep link and search intent run once across repeated resumes.
 */
package au.net.rentatia.triplej.mainscreen

import android.Manifest
import android.app.PictureInPictureParams
import android.app.ProgressDialog
import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.live.utils.TripleJBottomSheetBehavior
import au.net.rentatia.triplej.mainscreen.miniplayer.MiniPlayerFragment
import au.net.rentatia.triplej.search.SearchResultHandlerActivity
import au.net.rentatia.triplej.search.models.TripleJSearchResult
import au.net.rentatia.triplej.settings.TimezoneActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import javax.inject.Inject
import org.threeten.bp.Duration
import unnamed.AbTestingController
import unnamed.ActivityMainBinding
import unnamed.AppConsentScreen
import unnamed.ApplicationConfig
import unnamed.ArticleDialog
import unnamed.BaseNavigation
import unnamed.CollectionProgramDestination
import unnamed.ConsentProduct
import unnamed.DeepLinkState
import unnamed.DeeplinkLauncher
import unnamed.DeeplinkResolver
import unnamed.DestinationBase
import au.net.rentatia.triplej.ondemand.features.extendedplayer.ExtendedPlayerFragment
import unnamed.ExtendedPlayerItemListener
import unnamed.LiveRadioExtendedPlayerFragment
import unnamed.ExternalLoginHandler
import unnamed.ErrorResource
import unnamed.InternalDestination
import unnamed.ItemType
import unnamed.LoadingState
import unnamed.LoginActivityLifecycleCallback
import unnamed.LoginDestination
import unnamed.LoginRedirectDestination
import unnamed.LoginSource
import unnamed.LoginState
import unnamed.Logger
import unnamed.MainScreenController
import unnamed.MainViewModel
import unnamed.MediaItem2
import unnamed.MediaType
import unnamed.MusicServiceActivity
import unnamed.MusicServiceAddToController
import unnamed.MusicPlaylistViewModel
import unnamed.NavigationListener
import unnamed.NotificationPermissionDialog
import unnamed.OnDemandDestination
import unnamed.OnDemandHomeDestination
import unnamed.OnDemandArticleDestination
import unnamed.OnDemandNestedDestination
import unnamed.OssLicensesDestination
import unnamed.PictureInPictureController
import unnamed.PlayerBottomSheetListener
import unnamed.PollUiState
import unnamed.PushTopicsRepository
import unnamed.RadioLocale
import unnamed.ProgramDto
import unnamed.RelatedNavigator
import unnamed.ScreenAnalyticsController
import unnamed.ShowNavigator
import unnamed.SettingsDestination
import unnamed.ReactionBarFragment
import unnamed.StationPollManager
import unnamed.SuccessState
import unnamed.TimezoneDestination
import unnamed.UriProvider
import unnamed.UserDecision
import unnamed.UserPreferences
import unnamed.applyBottomPadding
import unnamed.articleUrlFromCanonical
import unnamed.articleUrlFromId
import unnamed.computeBottomNavHidden
import unnamed.exhaustive
import unnamed.hasOnDemandItems
import unnamed.NetworkUtils.isNetworkAvailable
import unnamed.applyTopPadding
import unnamed.makeSnackbar
import unnamed.navigateToArticleWebView
import unnamed.navigateToDestination
import unnamed.PlaylistLandingNavigator.navigateToPlaylistLanding
import unnamed.setFullScreen as setImmersiveMode
import unnamed.setLightStatusBar
import unnamed.setupNavigationBar
import unnamed.toEpisodeItem
import unnamed.toItemDescription
import unnamed.toPlayableItem
import unnamed.toSegmentItem

/**
 * The main screen: bottom navigation, mini player and the extended player bottom sheet.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), MusicServiceActivity, MainScreenController,
    NavigationListener, SearchResultHandlerActivity, PictureInPictureController {
    /**
     * Activity-scoped, so it survives configuration changes; its playbackState, showLiveData,
     * episodeLiveData and userData streams are observed from onCreate.
     */
    val mainViewModel: MainViewModel by viewModels()
    /**
     * Passed to MusicServiceAddToController and also receives every runtime permission result
     * forwarded from onRequestPermissionsResult.
     */
    private val permissionsViewModel: MusicPlaylistViewModel by viewModels()
    /**
     * Lazy because the NavHostFragment can only be found after setContentView in onCreate; the
     * cast throws if that container holds no NavHostFragment.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Resolves a Uri into a DeepLinkState, or null when it does not match; it is used for Dynamic
     * Links, intent data and the cached URL extra.
     */
    @Inject
    lateinit var deepLinkParser: DeeplinkResolver

    /**
     * Opens the profile or login-gated deep links, always tagging the call with a LoginSource.
     */
    @Inject
    lateinit var loginNavigator: DeeplinkLauncher

    @Inject
    lateinit var loginIntentHandler: ExternalLoginHandler

    /**
     * Handed to the view model's update check, and called again from the snackbar action to finish
     * a downloaded update.
     */
    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var playServiceExecutor: Executor

    @Inject
    lateinit var tripleJRemoteConfig: TripleJRemoteConfig

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    /**
     * Receives the refresh, submit, skip, dismiss and analytics choices made on the consent screen
     * composed in TripleJAppConsentScreen.
     */
    @Inject
    lateinit var trackingConsentController: AbTestingController

    /**
     * Registered on the application in onCreate and unregistered in onDestroy; the application
     * outlives this activity, so without the pair the callback would keep being called after the
     * activity is gone.
     */
    @Inject
    lateinit var loginActivityLifecycleCallback: LoginActivityLifecycleCallback

    /**
     * Source of the poll UI state that controls the mini player tooltip; it is refreshed again
     * after a timezone change.
     */
    @Inject
    lateinit var firebasePollService: StationPollManager

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    /**
     * Assigned in onCreate; the review request runs from onPostResume, which always comes after
     * onCreate, so the lateinit is set by then.
     */
    private lateinit var reviewManager: ReviewManager

    /**
     * Set in onAttachFragment to the most recently attached fragment that implements
     * ReactionListener, and told when the reaction bar is shown or hidden.
     */
    private var socialInteractionListener: ReactionBarFragment.ReactionListener? = null
    /**
     * Non-null only while an episode deep link is loading; every terminal state and onDestroy
     * dismiss it and set it back to null, so no window is left attached to a dead activity.
     */
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: ActivityMainBinding

    /**
     * Either of two layout containers, depending on which one the inflated layout variant
     * provides; null if neither exists, in which case snackbars are silently skipped.
     */
    private var snackbarContainer: ViewGroup? = null
    /**
     * Assigned only when snackbarContainer is non-null; musicServiceController checks
     * isInitialized and returns null otherwise.
     */
    private lateinit var musicServiceManager: MusicServiceAddToController

    private var miniPlayerTooltipView: View? = null

    /**
     * Holds the last requested picture-in-picture flag, combined with current availability at the
     * moment of the request.
     */
    private var pictureInPictureEnabled = false
    /**
     * Maps a poll id to the elapsedRealtime at which its tooltip was first shown. It is saved in
     * the instance state so the 20 second display window continues rather than restarting after
     * recreation, and elapsedRealtime keeps counting across recreation.
     */
    private var pollTooltipDisplayTimes = mutableMapOf<String, Long>()
    /**
     * The no-argument constructor binds to the creating thread's looper, which is the main thread
     * here, so hideTooltipRunnable touches views on the UI thread.
     */
    private val handler = Handler()

    // Re-evaluates the current poll state, which hides the tooltip once its display time is over
    private val hideTooltipRunnable = Runnable { onPollStateChanged(firebasePollService.pollUiState) }

    /**
     * Registered in onStart and unregistered in onStop, so refreshes only happen while the
     * activity is visible; broadcasts that arrive while offline are ignored.
     */
    private val connectivityChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isNetworkAvailable(context)) {
                mainViewModel.onRefresh()
            }
        }
    }

    /**
     * The POST_NOTIFICATIONS runtime permission exists only from API 33 (Tiramisu); below that,
     * checkNotificationPermissions returns straight away.
     */
    private val isNotificationPermissionRequired: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate so that the splash
        // theme is handled before the content view is set.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Lets content draw behind the system bars; the two padding calls below then push the
        // snackbar area and top view clear of those bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        application.registerActivityLifecycleCallbacks(loginActivityLifecycleCallback)

        // The binding exposes both containers as nullable because each exists only in some layout
        // variants; the first one present wins.
        snackbarContainer = if (binding.snackbarContainerA != null) {
            binding.snackbarContainerA
        } else {
            binding.snackbarContainerB
        }

        snackbarContainer?.applyBottomPadding()
        binding.topView?.applyTopPadding(1)

        setupNavigationBar(navController, binding.bottomNav, ::closeExtendedPlayer)
        // Makes the hardware volume keys adjust media volume while this activity is in front, even
        // when nothing is playing.
        volumeControlStream = AudioManager.STREAM_MUSIC

        snackbarContainer?.let {
            musicServiceManager = MusicServiceAddToController(
                permissionsViewModel,
                supportFragmentManager,
                screenAnalyticsController,
                it,
            )
        }

        // With no media item, both players become INVISIBLE, which keeps their layout space, and
        // the nav host loses its bottom padding. With an item, the padding from
        // extended_player_bottom_padding keeps content from sitting under the mini player. The
        // fragment is only swapped when the view model flags a media type change, so repeated
        // emissions for the same type don't rebuild the player.
        mainViewModel.playbackState.observe(this) { playerState ->
            val mediaItem = playerState.mediaItem
            var bottomPadding = 0
            val visibility: Int
            if (mediaItem == null) {
                visibility = View.INVISIBLE
            } else {
                bottomPadding = resources.getDimensionPixelOffset(R.dimen.extended_player_bottom_padding)
                visibility = View.VISIBLE
            }
            // The non-null assertions crash if the layout variant lacks the nav host or the mini
            // player.
            val navHost = findViewById<View>(R.id.nav_host_fragment)!!
            navHost.setPadding(navHost.paddingLeft, navHost.paddingTop, navHost.paddingRight, bottomPadding)
            findViewById<View>(R.id.mini_player)!!.visibility = visibility
            binding.extendedPlayer.visibility = visibility
            if (mediaItem != null && playerState.mediaTypeChanged) {
                swapExtendedPlayerFragment(mediaItem.mediaType())
            }
        }

        // Runs after the playback observer is registered; any saved sheet state is restored here
        // before the sheet callbacks are attached.
        setupBottomSheet(savedInstanceState)

        miniPlayerTooltipView = findViewById(R.id.mini_player_tooltip_view)
        // Cleared first, then refilled from the saved bundle; the unchecked cast relies on
        // onSaveInstanceState having written a HashMap of String to Long under this key.
        pollTooltipDisplayTimes.clear()
        if (savedInstanceState != null) {
            val savedTimes = savedInstanceState.getSerializable(SAVED_STATE_POLL_TOOLTIP_DISPLAY_TIME_KEY)
            if (savedTimes is HashMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                pollTooltipDisplayTimes.putAll(savedTimes as Map<out String, Long>)
            }
        }
        // Registered only after the tooltip view and restored display times are in place, because
        // onPollStateChanged reads both.
        firebasePollService.observePollUiState().observe(this) { onPollStateChanged(it) }

        observeUserLoginState()
        observeDeeplinkState()
        observeMediaState()
        // Dynamic Link resolution is asynchronous; its result arrives later through
        // handleDeeplink.
        resolveDynamicLink()

        // Both the login handler and the search handler inspect the launch intent; onNewIntent
        // repeats the same calls for later intents.
        loginIntentHandler.handle(intent)

        handleSearchPlayIntent(intent)

        // popupSnackbarForCompleteUpdate is passed as the callback that offers the restart once an
        // update is ready.
        mainViewModel.checkForAppUpdate(this, appUpdateManager, playServiceExecutor, ::popupSnackbarForCompleteUpdate)
        reviewManager = ReviewManagerFactory.create(this)
        userPreferences.refresh()

        checkNotificationPermissions()
    }

    /**
     * All four conditions must hold. The API check also guards PictureInPictureParams, which
     * exists only from API 26, and isExtendedPlayerExpanded returns true when there is no bottom
     * sheet at all, so layouts without a sheet pass that part.
     */
    override fun isPictureInPictureAvailable(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
            tripleJRemoteConfig.isPictureInPictureEnabled && isExtendedPlayerExpanded()
    }

    /**
     * A link the resolver does not recognise returns null and is dropped without feedback.
     */
    override fun handleDeeplink(deeplink: Uri) {
        deepLinkParser.resolve(this, deeplink)?.run {
            handleDeeplinkState(this)
        }
    }

    /**
     * Removing the pending runnable stops a delayed tooltip update from running after destruction;
     * dismissing the dialog avoids leaking its window.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(hideTooltipRunnable)
        application.unregisterActivityLifecycleCallbacks(loginActivityLifecycleCallback)
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * setIntent makes later reads of getIntent, in handleIntentDeeplink during onPostResume and in
     * resolveDynamicLink, see the new intent with its own consumed flags.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        // The flag is reset on the intent so the refresh runs only once for this intent. The
        // refresh then reloads data, applies the current locale, tells the user, refreshes polls
        // and re-applies the current push topics, if any, so they follow the new timezone.
        if (intent.getBooleanExtra("IS_TIMEZONE_SET_EXTRA_KEY", false)) {
            intent.putExtra("IS_TIMEZONE_SET_EXTRA_KEY", false)
            mainViewModel.onRefresh()
            mainViewModel.updateLocale(RadioLocale.currentLocale, true)
            showTimezoneChangedSnackbar()
            firebasePollService.refresh()
            val topics = PushTopicsRepository.liveTopics.value
            if (topics != null) {
                PushTopicsRepository.setTopics(topics)
            }
        }

        resolveDynamicLink()
        loginIntentHandler.handle(intent)

        handleSearchPlayIntent(intent)
    }

    /**
     * If picture-in-picture is no longer available when the mode changes, the activity is started
     * again as a new task. The bottom navigation is hidden only while the window is in
     * picture-in-picture mode.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (!isPictureInPictureAvailable()) {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        val bottomNav: View = binding.bottomNav
        if (isInPictureInPictureMode) {
            bottomNav.visibility = View.GONE
        } else {
            bottomNav.visibility = View.VISIBLE
        }
    }

    /**
     * The item's own type wins over the mediaType argument; for example, openExtendedPlayer(null,
     * null) skips to the final branch and only expands the sheet. Expansion is posted to the mini
     * player's view so it runs after updateTransition has been applied. If that view is null,
     * nothing is posted and the sheet stays as it was. The cast to MiniPlayerFragment throws if
     * the mini player container holds another fragment.
     */
    override fun openExtendedPlayer(mediaType: MediaType?, mediaItem: MediaItem2?) {
        val mediaTypeToUse = mediaItem?.mediaType() ?: mediaType
        val extendedPlayerFragment =
            supportFragmentManager.findFragmentById(R.id.extended_player)

        // An ExtendedPlayerFragment restores its own status bar look; any other player gets
        // setLightStatusBar(false).
        if (extendedPlayerFragment is ExtendedPlayerFragment) {
            extendedPlayerFragment.refreshStatusBar()
        } else {
            setLightStatusBar(false)
        }

        if (mediaTypeToUse != null) {
            Logger.info("openExtendedPlayer mediaTypeToUse ${mediaTypeToUse.name}")
            val miniPlayerFragment =
                supportFragmentManager.findFragmentById(R.id.mini_player) as MiniPlayerFragment
            miniPlayerFragment.updateTransition(mediaTypeToUse)
            miniPlayerFragment.view?.post {
                Logger.info("openExtendedPlayer opening now")
                getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
            }

            if (mediaItem != null) {
                Logger.info("openExtendedPlayer updating mini player ${mediaItem.mediaType()}")
                miniPlayerFragment.updateForExtendedPlayer(mediaItem, 0)

                // Looked up again because the extended player fragment may not be an
                // ExtendedPlayerItemListener; only listeners receive the new item.
                val extendedPlayerFragment2 =
                    supportFragmentManager.findFragmentById(R.id.extended_player)
                if (extendedPlayerFragment2 is ExtendedPlayerItemListener) {
                    extendedPlayerFragment2.onMediaItemChanged(mediaItem)
                }
            }
        } else {
            Logger.info("openExtendedPlayer no change in type, just opening")
            getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Only expanded survives as expanded; dragging, settling, hidden or a missing sheet are all
     * saved as collapsed, so restoration never lands in a transient state. The map is copied into
     * a HashMap because putSerializable needs a Serializable and onCreate checks for HashMap on
     * restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Save the bottom sheet state
        val bottomSheetBehavior = getBottomSheetBehavior()
        val bottomSheetState = if (bottomSheetBehavior != null) {
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_EXPANDED
                else -> BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }
        outState.putInt(BOTTOM_SHEET_SAVED_STATE, bottomSheetState)
        // save the poll tooltip display time
        outState.putSerializable(
            SAVED_STATE_POLL_TOOLTIP_DISPLAY_TIME_KEY,
            HashMap(pollTooltipDisplayTimes),
        )
        super.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * The mini player's computeBottomNavHidden result is subtracted from the content height, and
     * nothing is subtracted when the mini player view is missing. For example, a 2000 px content
     * view with a result of 300 returns 1700.
     */
    override fun availableContentHeight(): Int {
        val miniPlayer = findViewById<View>(R.id.mini_player)
        // The non-null assertion holds because android.R.id.content always exists once a content
        // view is set.
        val contentView = findViewById<View>(android.R.id.content)!!

        return contentView.height - (miniPlayer?.computeBottomNavHidden(contentView) ?: 0)
    }

    /**
     * Deep links from the intent are handled here rather than in onCreate so that the navigation
     * graph and fragments are resumed before they are navigated; the consumed flag stops repeats
     * on later resumes.
     */
    override fun onPostResume() {
        super.onPostResume()
        handleIntentDeeplink()
        maybeRequestInAppReview()
    }

    /**
     * Back is consumed in priority order: close the reaction bar, then collapse an expanded sheet,
     * then pop the navigation graph. Only when the graph has nothing left to pop does the default
     * behaviour finish the activity.
     */
    override fun onBackPressed() {
        if (hasSocialInteractionOpen()) {
            hideSocialInteraction()
            return
        }

        val bottomSheetBehavior = getBottomSheetBehavior()
        if (bottomSheetBehavior != null && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }

        // Navigate to the previous screen via the app graph
        if (!navController.popBackStack()) {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsViewModel.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults,
        )
    }

    override fun onStart() {
        super.onStart()
        ContextCompat.registerReceiver(
            this,
            connectivityChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(connectivityChangeReceiver)
    }

    /**
     * The aspect ratio comes straight from the content size; for example, 1920 by 1080 gives 16:9.
     * The launch bounds, when given, become the source rect hint for the transition animation.
     * Nothing happens when picture-in-picture is unavailable.
     */
    override fun switchToPiP(
        pipEnabled: Boolean,
        launchBounds: Rect?,
        contentWidth: Int,
        contentHeight: Int,
    ) {
        if (isPictureInPictureAvailable()) {
            val builder = PictureInPictureParams.Builder()
            builder.setAspectRatio(Rational(contentWidth, contentHeight))

            if (launchBounds != null) {
                builder.setSourceRectHint(launchBounds)
            }

            enterPictureInPictureMode(builder.build())
        }
    }

    override fun setPipEnabled(pipEnabled: Boolean) {
        pictureInPictureEnabled = pipEnabled && isPictureInPictureAvailable()
    }

    override fun onPause() {
        super.onPause()
        // The reaction bar never outlives a pause; hideSocialInteraction does nothing when it is
        // not open.
        hideSocialInteraction()
    }

    override fun navigateTo(destination: BaseNavigation) {
        handleNavigationDestination(destination)
    }

    /**
     * Any state other than expanded, including dragging or settling, toggles to expanded.
     */
    override fun toggleExtendedPlayer() {
        getBottomSheetBehavior()?.let { sheet ->
            sheet.state = if (sheet.state == BottomSheetBehavior.STATE_EXPANDED)
                BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun closeExtendedPlayer() {
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The guard matters because popBackStack would otherwise pop whatever entry is on top of the
     * activity's fragment back stack, not necessarily the reaction bar.
     */
    override fun hideSocialInteraction() {
        if (!hasSocialInteractionOpen()) {
            return
        }
        supportFragmentManager.popBackStack()
        socialInteractionListener?.onBarHidden()
    }

    /**
     * The extended player's current width is passed to size the bar. The fragment is added over
     * the whole content view on a named back stack entry, so both back and hideSocialInteraction
     * remove it with the hide animation.
     */
    override fun showSocialInteraction() {
        socialInteractionListener?.onBarShown()
        val fragment =
            ReactionBarFragment.newInstance(binding.extendedPlayer.width)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.present_reaction_bar,
            R.anim.hide_reaction_bar,
            R.anim.present_reaction_bar,
            R.anim.hide_reaction_bar,
        )
        fragmentTransaction.add(android.R.id.content, fragment)
        fragmentTransaction.addToBackStack("socialInteraction")
        fragmentTransaction.commit()
    }

    /**
     * When several fragments implement ReactionListener, the last one attached replaces the
     * earlier one.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is ReactionBarFragment.ReactionListener) {
            socialInteractionListener = fragment
        }
    }

    /**
     * Results go to every top-level fragment, and also to the children of the NavHostFragment,
     * which the platform would not otherwise deliver to.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        forEachFragment { fragment -> fragment.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * The progress indicator is hidden directly only on error; on success showShowPage hides it
     * after navigation succeeds. peekContent reads the pair without marking it handled, and
     * clearShowResult is then called on the view model.
     */
    fun observeMediaState() {
        mainViewModel.showLiveData.observe(this) {
            when (it) {
                is LoadingState -> {
                    binding.progress.visibility = View.VISIBLE
                }

                is ErrorResource -> {
                    binding.progress.visibility = View.GONE
                }

                is SuccessState -> {
                    val pair = it.data.peekContent()
                    showShowPage(pair.first, pair.second)
                    mainViewModel.clearShowResult()
                }

                null -> Unit
            }
        }
    }

    /**
     * Only true emissions act. The consent controller is refreshed with the remote config flag,
     * and the consent screen is composed only when that flag is true.
     */
    fun observeSystemAdsOption() {
        mainViewModel.checkSystemAdsOptState()
        mainViewModel.systemAdsOptInFlow.asLiveData().observe(this) { adsOptInLatestValue ->
            if (adsOptInLatestValue) {
                trackingConsentController.refresh(isTrackingConsentGiven())
                if (isTrackingConsentGiven()) {
                    findViewById<ComposeView>(R.id.app_consent_compose)!!.setContent {
                        TripleJAppConsentScreen()
                    }
                }
            }
        }
    }

    /**
     * The five callbacks are, in order: submit (skipped when nothing was selected), set analytics
     * consent from a positive or negative decision, skip, open a privacy link and then record that
     * it was opened, and dismiss.
     */
    @Composable
    fun TripleJAppConsentScreen() {
        val uriHandler = LocalUriHandler.current
        AppConsentScreen(
            { selectedConsents ->
                if (selectedConsents.isNotEmpty()) {
                    trackingConsentController.submit(selectedConsents)
                }
            },
            { consent ->
                trackingConsentController.setAnalyticsConsent(consent == UserDecision.Positive)
            },
            {
                trackingConsentController.skip()
            },
            { url ->
                uriHandler.openUri(url)
                trackingConsentController.onPrivacyLinkOpened()
            },
            {
                trackingConsentController.dismiss()
            },
            forceShow = false,
            product = ConsentProduct.TripleJ,
        )
    }

    fun isTrackingConsentGiven(): Boolean {
        return tripleJRemoteConfig.trackingConsent
    }

    /**
     * Descends exactly one level: a NavHostFragment is replaced by its direct children, while any
     * other fragment's children are not visited.
     */
    fun forEachFragment(block: (Fragment) -> Unit) {
        for (fragment in supportFragmentManager.fragments) {
            when (fragment) {
                is NavHostFragment -> fragment.childFragmentManager.fragments.forEach(block)
                else -> block(fragment)
            }
        }
    }

    /**
     * The snackbar stays until its action is tapped; completeUpdate then installs the downloaded
     * update and restarts the app. Without a snackbar container the prompt is never shown.
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackbar = snackbarContainer?.makeSnackbar(
            getString(R.string.inapp_updated_text),
            Snackbar.LENGTH_INDEFINITE,
        )
        snackbar?.setAction(R.string.inapp_updated_button) { appUpdateManager.completeUpdate() }
        snackbar?.show()
    }

    /**
     * Any throwable, such as requireBehavior failing on a layout without a bottom sheet behavior,
     * turns into null. Callers treat null as "no bottom sheet", for example
     * isExtendedPlayerAvailable.
     */
    fun getBottomSheetBehavior(): TripleJBottomSheetBehavior<ViewGroup>? {
        return try {
            TripleJBottomSheetBehavior.requireBehavior(binding.extendedPlayer)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Restoring the saved state happens before the callback is attached, so it doesn't reach the
     * fragments through onStateChanged. The posted block replays the state and an offset of 1 or 0
     * once the sheet has been laid out, so both players start in sync.
     */
    fun setupBottomSheet(savedInstanceState: Bundle?) {
        val behavior = getBottomSheetBehavior() ?: return
        if (savedInstanceState != null) {
            behavior.state = savedInstanceState.getInt(BOTTOM_SHEET_SAVED_STATE, BottomSheetBehavior.STATE_COLLAPSED)
        }
        binding.extendedPlayer.post {
            handleBottomSheetStateChanged(binding.extendedPlayer, behavior.state)
            val slideOffset = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) 1.0f else 0.0f
            dispatchBottomSheetSlide(binding.extendedPlayer, slideOffset)
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                dispatchBottomSheetSlide(bottomSheet, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                handleBottomSheetStateChanged(bottomSheet, newState)
            }
        })
    }

    /**
     * The tooltip fades eight times faster than the sheet slides. Offset 0 gives alpha 1, 0.0625
     * gives 0.5, and 0.125 or more gives 0. It stays clickable only when the sheet is fully
     * collapsed at offset 0.
     */
    fun dispatchBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
        (supportFragmentManager.findFragmentById(R.id.mini_player) as? PlayerBottomSheetListener)
            ?.onSlide(bottomSheet, slideOffset)
        (supportFragmentManager.findFragmentById(R.id.extended_player) as? PlayerBottomSheetListener)
            ?.onSlide(bottomSheet, slideOffset)
        miniPlayerTooltipView?.let { tooltip ->
            tooltip.alpha = 1 - minOf(1.0f, ALPHA_SCALE * slideOffset)
            tooltip.isClickable = slideOffset == 0.0f
        }
    }

    fun dispatchBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        (supportFragmentManager.findFragmentById(R.id.mini_player) as? PlayerBottomSheetListener)
            ?.onStateChanged(bottomSheet, newState)
        (supportFragmentManager.findFragmentById(R.id.extended_player) as? PlayerBottomSheetListener)
            ?.onStateChanged(bottomSheet, newState)
    }

    /**
     * Unless the sheet is expanded, its descendants are hidden from accessibility services, so
     * screen readers skip the collapsed player. Only the collapsed state changes the status bar:
     * the on_demand tab uses false and every other tab uses true. Other states leave it as it is.
     */
    private fun handleBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        val important = if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }

        binding.extendedPlayer.importantForAccessibility = important

        dispatchBottomSheetStateChanged(bottomSheet, newState)

        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                when (binding.bottomNav.selectedItemId) {
                    R.id.on_demand -> setLightStatusBar(false)
                    R.id.live -> setLightStatusBar(true)
                    R.id.settings -> setLightStatusBar(true)
                    else -> setLightStatusBar(true)
                }
            }
        }
    }

    /**
     * Each destination type maps to one action: graph navigation, the licenses screen with a title
     * extra, the profile, settings (by uri if present, else the settings id), the timezone screen,
     * on-demand handling, or a login-gated deep link.
     */
    fun handleNavigationDestination(newDestination: BaseNavigation) {
        when (newDestination) {
            is InternalDestination -> {
                navigateToDestination(
                    navController,
                    newDestination.destinationId,
                    newDestination.arguments,
                )
            }

            is OssLicensesDestination -> {
                val intent =
                    Intent(
                        this,
                        OssLicensesMenuActivity::class.java,
                    )
                intent.putExtra("title", getString(R.string.acknowledgements_oss_licenses))
                startActivity(intent)
            }

            is LoginDestination -> {
                loginNavigator.showProfile(
                    this,
                    null,
                    LoginSource.DEEPLINK,
                )
            }

            is SettingsDestination -> {
                // run returns the Unit from navigate, so the elvis branch is taken only when uri
                // is null.
                newDestination.uri?.run {
                    navController.navigate(this)
                } ?: navController.navigate(R.id.settings)
            }

            is TimezoneDestination -> {
                startActivity(Intent(this, TimezoneActivity::class.java))
            }

            is OnDemandDestination -> {
                handleOnDemandDestination(newDestination)
            }

            is LoginRedirectDestination -> {
                loginNavigator.openDeeplink(
                    this,
                    newDestination.targetFor(applicationConfig),
                    LoginSource.DEEPLINK,
                )
            }

            is UriProvider -> {
                loginNavigator.openDeeplink(
                    this,
                    newDestination.uri,
                    LoginSource.DEEPLINK,
                )
            }
        }
    }

    /**
     * Internal destinations go through navigateTo. Custom URIs are handed to another app, and
     * Browser URIs open in a Custom Tab using the brand toolbar colour for both light and dark
     * schemes. Ending with exhaustive makes the when an expression, which Kotlin accepts only when
     * every case is covered.
     */
    fun handleDeeplinkState(deeplinkState: DeepLinkState) {
        when (deeplinkState) {
            is DeepLinkState.Internal -> navigateTo(
                deeplinkState.destination,
            )

            is DeepLinkState.Custom -> {
                val deeplinkUrlIntent = Intent(Intent.ACTION_VIEW, deeplinkState.uri)
                val resolveInfoList =
                    packageManager.queryIntentActivities(
                        deeplinkUrlIntent,
                        PackageManager.MATCH_DEFAULT_ONLY,
                    )

                /* If this application is among the handlers of this intent, hand it to the
                 first handler that isn't this application instead; give up if there is none. */
                val indexOfSelf =
                    resolveInfoList.indexOfFirst { it.activityInfo.packageName == packageName }
                // When this app is among the handlers, the intent is pinned to the first other
                // package so it can't loop back here; if no other package handles it, the method
                // returns without launching anything.
                if (indexOfSelf != -1) {
                    resolveInfoList.firstOrNull { it.activityInfo.packageName != packageName }
                        ?.also {
                            deeplinkUrlIntent.setPackage(it.activityInfo.packageName)
                        } ?: return
                }

                startActivity(deeplinkUrlIntent)
            }

            is DeepLinkState.Browser -> {
                val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.colorBrandTripleJ))
                CustomTabsIntent.Builder()
                    .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, colorSchemeParams.build())
                    .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams.build())
                    .setShowTitle(true)
                    .build()
                    .launchUrl(this, deeplinkState.uri)
            }
        }.exhaustive
    }

    /**
     * Three early exits: the permission does not exist on this API, it is already granted, or the
     * user dismissed the dialog before. Dismissing the dialog sets the preference, so later
     * launches skip it.
     */
    fun checkNotificationPermissions() {
        if (!isNotificationPermissionRequired) {
            return
        }
        if (hasNotificationPermission()) {
            return
        }
        if (!mainViewModel.userPreferences.isDismissed) {
            findViewById<ComposeView>(R.id.notification_permissions_dialog_compose)?.setContent {
                NotificationPermissionDialog(
                    { requestPostNotificationsPermission() },
                    { mainViewModel.userPreferences.isDismissed = true },
                )
            }
        }
    }

    /**
     * Request code 0; the result comes back through onRequestPermissionsResult and is forwarded to
     * permissionsViewModel.
     */
    fun requestPostNotificationsPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS,
            ),
            0,
        )
    }

    fun hasNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS,
        ) ==
            PackageManager.PERMISSION_GRANTED
    }

    fun maybeRequestInAppReview() {
        if (userPreferences.shouldShowInAppReview()) {
            Logger.info("In-App Reviews: Should show in-app review. Requesting")
            requestInAppReview()
        } else {
            Logger.info("In-App Reviews: Should not show in-app review")
        }
    }

    /**
     * The request is recorded once it completes, whether it succeeded or failed; the review flow
     * itself is launched only on success.
     */
    fun requestInAppReview() {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Logger.info("In-App Reviews: Successful request")
                val flow = reviewManager.launchReviewFlow(this, task.result)
                flow.addOnCompleteListener { Logger.info("In-App Reviews: Flow complete") }
            } else {
                Logger.warn("In-App Reviews: Flow error")
            }
            userPreferences.markReviewRequested()
        }
    }

    fun showTimezoneChangedSnackbar() {
        this.snackbarContainer?.run {
            val text = getString(
                R.string.change_timezone,
                RadioLocale.currentLocale.state,
            )
            // makeSnackbar may return null, in which case nothing is shown.
            makeSnackbar(text, Snackbar.LENGTH_SHORT)?.show()
        }
    }

    /**
     * RADIO_STATION needs LiveRadioExtendedPlayerFragment, and both on-demand types share
     * ExtendedPlayerFragment. For example, going from on-demand audio to video keeps the fragment.
     * commitNow makes the replacement synchronous so the lookup below already sees the new
     * fragment, and updateMediaType is sent with the enum name whether or not a swap happened.
     */
    fun swapExtendedPlayerFragment(mediaType: MediaType) {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.extended_player)

        val isCurrentFragmentMatching = when (mediaType) {
            MediaType.RADIO_STATION -> currentFragment is LiveRadioExtendedPlayerFragment
            MediaType.ON_DEMAND_AUDIO, MediaType.ON_DEMAND_VIDEO -> currentFragment is ExtendedPlayerFragment
        }
        if (!isCurrentFragmentMatching) {
            Logger.info("Swapping Extended Player Fragment. New Media Item Type: $mediaType")

            val newFragment = when (mediaType) {
                MediaType.RADIO_STATION -> {
                    LiveRadioExtendedPlayerFragment.newInstance()
                }

                MediaType.ON_DEMAND_AUDIO, MediaType.ON_DEMAND_VIDEO -> {
                    ExtendedPlayerFragment.newInstance()
                }
            }

            supportFragmentManager.beginTransaction().replace(
                R.id.extended_player,
                newFragment,
                "au.net.rentatia.triplej.mainscreen.MainActivity.ExtendedPlayerFragment",
            ).commitNow()
        }

        val extendedPlayerFragment = supportFragmentManager.findFragmentById(R.id.extended_player)

        if (extendedPlayerFragment is PlayerBottomSheetListener) {
            extendedPlayerFragment.updateMediaType(mediaType.name)
        }
    }

    /**
     * A missing sheet counts as expanded, so picture-in-picture availability then depends only on
     * the other checks.
     */
    fun isExtendedPlayerExpanded(): Boolean {
        val behavior = getBottomSheetBehavior()
        return behavior == null || behavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Asynchronous; a null result or a link-less result is ignored, and failures have no listener.
     */
    fun resolveDynamicLink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                pendingDynamicLinkData?.link?.let { handleDeeplink(it) }
            }
    }

    /**
     * Used by the login observer: a logged-out user outside picture-in-picture leads to the ads
     * option check.
     */
    fun shouldPromptLogin(userLoginState: LoginState): Boolean {
        return userLoginState is LoginState.LoggedOut && isNotInPictureInPicture()
    }

    /**
     * The platform mode check is only consulted from API 26; on older versions the activity is
     * always treated as not in picture-in-picture.
     */
    fun isNotInPictureInPicture(): Boolean {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) || !(isInPictureInPictureMode)
    }

    /**
     * The intent data takes priority over the cached URL extra. The consumed flag is written even
     * when nothing resolved, so each intent is processed at most once across resumes, and a new
     * intent from onNewIntent starts without the flag.
     */
    fun handleIntentDeeplink() {
        if (intent.getBooleanExtra(deeplinkConsumedKey, false)) {
            return
        }

        var deeplinkState = parseDataDeeplink(intent = intent)
        if (deeplinkState == null) {
            deeplinkState = parseExtrasDeeplink(intent = intent)
        }

        deeplinkState?.let {
            handleDeeplinkState(deeplinkState = it)
        }

        intent.putExtra(deeplinkConsumedKey, true)
    }

    fun parseDataDeeplink(intent: Intent): DeepLinkState? {
        return intent.data?.let {
            deepLinkParser.resolve(this, it)
        }
    }

    /**
     * A missing, null or blank extra returns null. A parse failure is logged and also returns
     * null, so a bad URL never reaches the resolver.
     */
    fun parseExtrasDeeplink(intent: Intent): DeepLinkState? {
        val cachedDeepLinkUrlString = intent.extras?.getString(deeplinkUrlKey)

        if (cachedDeepLinkUrlString.isNullOrBlank()) {
            return null
        }

        val uri = try {
            Uri.parse(cachedDeepLinkUrlString)
        } catch (e: Throwable) {
            Logger.error("Error retrieving deeplinkURL in the intent extras: $cachedDeepLinkUrlString")
            return null
        }
        return deepLinkParser.resolve(this, uri)
    }

    /**
     * Handles the platform's play-from-search action, where the query may be null. The consumed
     * flag is set only for that action, so the check in onCreate and the one in onNewIntent can't
     * run the same search twice.
     */
    fun handleSearchPlayIntent(intent: Intent) {
        if (intent.getBooleanExtra(searchMediaConsumedKey, false)) {
            return
        }
        if (intent.action == MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            val extras = intent.extras
            mainViewModel.search(query, extras)
            intent.putExtra(searchMediaConsumedKey, true)
        }
    }

    /**
     * A null state or any terminal state closes the progress dialog. Loading reuses an existing
     * dialog, re-showing it if hidden, instead of stacking new ones. getContentIfNotHandled makes
     * sure each loaded episode is played and opened only once, even when LiveData replays the last
     * value to a new observer.
     */
    fun observeDeeplinkState() {
        mainViewModel.episodeLiveData.observe(this) { newState ->
            when (newState) {
                null -> {
                    progressDialog?.dismiss()
                    progressDialog = null
                }

                is LoadingState -> {
                    val dialog = progressDialog
                    if (dialog == null) {
                        progressDialog = ProgressDialog.show(
                            this,
                            getString(R.string.deeplink_episode_loading_dialog_text),
                            "",
                        )
                    } else if (!dialog.isShowing) {
                        progressDialog?.show()
                    }
                }

                is ErrorResource -> {
                    progressDialog?.dismiss()
                    progressDialog = null
                    val message = getString(R.string.deeplink_episode_loading_error_text)
                    showSnackbar(message)
                }

                is SuccessState -> {
                    progressDialog?.dismiss()
                    progressDialog = null

                    val item = newState.data.getContentIfNotHandled()
                    if (item != null) {
                        mainViewModel.playMediaItem(item)
                        openExtendedPlayer(item.mediaType(), item)
                    }
                }
            }
        }
    }

    /**
     * Reconsent takes priority and opens the profile with the reconsent source; neither prompt
     * appears while in picture-in-picture.
     */
    fun observeUserLoginState() {
        mainViewModel.userData.observe(this) { userLoginState ->
            if (userLoginState is LoginState.ReconsentRequired && isNotInPictureInPicture()) {
                loginNavigator.showProfile(this, null, LoginSource.RECONSENT_CHECK)
            } else if (shouldPromptLogin(userLoginState)) {
                observeSystemAdsOption()
            }
        }
    }

    /**
     * The first post switches to the on_demand tab when hasOnDemandItems reports false. The nested
     * post lets that navigation settle before the show is pushed: a playlist landing if the show
     * has a playlist collection, otherwise the related screen. If navigation throws
     * IllegalArgumentException, the progress indicator stays visible.
     */
    fun showShowPage(show: ProgramDto, linkReferrerData: AppLinkReferrerData?) {
        Handler(Looper.getMainLooper()).post {
            if (!hasOnDemandItems(navController)) {
                navController.navigate(R.id.on_demand)
            }
            Handler(Looper.getMainLooper()).post {
                try {
                    if (show.details.playlistCollection != null) {
                        navController.navigateToPlaylistLanding(show.itemDescription, linkReferrerData)
                    } else {
                        RelatedNavigator.navigateToRelated(navController, show.itemDescription)
                    }
                    binding.progress.visibility = View.GONE
                } catch (e: IllegalArgumentException) {
                    // NavController is not set up yet, pass
                }
            }
        }
    }

    /**
     * Without a bottom sheet, the article opens as a full-screen dialog, with empty strings for a
     * missing title or id. With a sheet, it follows the same two-step posted navigation as
     * showShowPage.
     */
    fun openArticleDialog(
        url: String,
        articleId: String?,
        title: String? = null,
        canonicalUrl: String? = null,
        linkReferrerData: AppLinkReferrerData? = null,
    ) {
        if (!isExtendedPlayerAvailable()) {
            ArticleDialog.newInstance(url, title ?: "", articleId ?: "", canonicalUrl)
                .showNow(supportFragmentManager, "FULLSCREEN_ARTICLE_DIALOG")
        } else {
            Handler(Looper.getMainLooper()).post {
                if (!hasOnDemandItems(navController)) {
                    navController.navigate(R.id.on_demand)
                }
                Handler(Looper.getMainLooper()).post {
                    try {
                        navController.navigateToArticleWebView(
                            url,
                            articleId ?: "",
                            title ?: "",
                            canonicalUrl,
                            linkReferrerData,
                        )
                        binding.progress.visibility = View.GONE
                    } catch (e: IllegalArgumentException) {
                        // NavController is not set up yet, pass
                    }
                }
            }
        }
    }

    /**
     * A nested destination sets its parent before opening the child; with no child only the parent
     * is set, and with no parent only the child opens. The collection route is posted and drops
     * IllegalArgumentException, as the other posted navigations do.
     */
    fun handleOnDemandDestination(destination: OnDemandDestination) {
        when (destination) {
            is DestinationBase -> {
                mainViewModel.openOnDemandItem(onDemandItemDescriptionOf(destination))
            }

            is OnDemandArticleDestination -> {
                openArticleDialog(
                    articleUrlFromId(applicationConfig, destination.id),
                    destination.id,
                )
            }

            is OnDemandNestedDestination -> {
                val description = destination.child?.let { onDemandItemDescriptionOf(it) }
                val parentDescription = parentDescriptionOf(destination)
                if (parentDescription != null) {
                    mainViewModel.setOnDemandParent(parentDescription, description)
                }
                if (description != null) {
                    mainViewModel.openOnDemandItem(description)
                }
            }

            is CollectionProgramDestination -> {
                Handler().post {
                    try {
                        ShowNavigator.navigateToPlaylistDetail(
                            navController,
                            OnDemandItemDescription(destination.collectionId, ItemType.COLLECTION),
                            OnDemandItemDescription(destination.programId, ItemType.PROGRAM),
                        )
                    } catch (e: IllegalArgumentException) {
                        // NavController is not set up yet, pass
                    }
                }
            }

            is OnDemandHomeDestination -> {
                navController.navigate(R.id.on_demand)
            }
        }
    }

    fun hasSocialInteractionOpen(): Boolean {
        return supportFragmentManager.fragments.any { it is ReactionBarFragment }
    }

    /**
     * Nothing opens when the result has no canonical URL or the URL can't be mapped to an article
     * URL.
     */
    override fun loadArticleSearchResult(item: TripleJSearchResult) {
        val canonicalURL = item.canonicalURL
        if (canonicalURL != null) {
            val url = articleUrlFromCanonical(canonicalURL, applicationConfig)
            if (url != null) {
                openArticleDialog(url, item.id, item.title, item.canonicalURL, item.linkReferrerData)
            }
        }
    }

    /**
     * The item is queued before it is played, and the player is then opened with the item's own
     * media type; loadVideoResult follows the same order.
     */
    override fun loadAudioResult(item: TripleJSearchResult) {
        val mediaItem = item.toEpisodeItem().toPlayableItem()
        mainViewModel.enqueueMediaItem(mediaItem)
        mainViewModel.playMediaItem(mediaItem, item.linkReferrerData)
        openExtendedPlayer(mediaItem.mediaType(), mediaItem)
    }

    override fun loadProgramResult(item: TripleJSearchResult) {
        mainViewModel.openOnDemandItem(item.toItemDescription(), item.linkReferrerData)
    }

    override fun loadVideoResult(item: TripleJSearchResult) {
        val mediaItem = item.toSegmentItem().toPlayableItem()
        mainViewModel.enqueueMediaItem(mediaItem)
        mainViewModel.playMediaItem(mediaItem, item.linkReferrerData)
        openExtendedPlayer(mediaItem.mediaType(), mediaItem)
    }

    /**
     * musicServiceManager is lateinit, assigned in onCreate only when a snackbar container exists.
     */
    override fun showAddToMusicServiceMenu(
        anchorView: View,
        mapiTrackId: String,
        artistName: String?,
        trackName: String?,
        albumName: String?,
        releaseYear: Int?,
    ) {
        musicServiceManager.showAddToMenu(
            anchorView,
            mapiTrackId,
            artistName,
            trackName,
            albumName,
            releaseYear,
        )
    }

    override fun addToMusicService(
        mapiTrackId: String,
        artistName: String?,
        trackName: String?,
        albumName: String?,
        releaseYear: Int?,
    ) {
        musicServiceManager.addToSpotify(
            mapiTrackId,
            artistName,
            trackName,
            albumName,
            releaseYear,
        )
    }

    override fun musicServiceController(): MusicServiceAddToController? {
        return if (::musicServiceManager.isInitialized) musicServiceManager else null
    }

    /**
     * Whether the extended player bottom sheet is present.
     */
    override fun isExtendedPlayerAvailable(): Boolean {
        return getBottomSheetBehavior() != null
    }

    /**
     * Immersive mode, the action bar and the bottom navigation are switched together, so all three
     * match the requested mode.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        setImmersiveMode(fullScreen)

        if (fullScreen) {
            supportActionBar?.hide()
            binding.bottomNav.visibility = View.GONE
        } else {
            supportActionBar?.show()
            binding.bottomNav.visibility = View.VISIBLE
        }
    }

    override fun showSnackbar(message: CharSequence, duration: Int) {
        snackbarContainer?.run {
            makeSnackbar(message, duration)?.show()
        }
    }

    /**
     * A tooltip appears only for an enabled, unanswered poll within 20 seconds of its first
     * display. For example, a poll first shown at 1000 ms gives a 20000 ms delay. After recreation
     * at 15000 ms, the saved time leaves 6000 ms. The runnable then re-runs this method at 21000
     * ms, computes 0 and hides the tooltip. Clickability is set last, so an expanded sheet always
     * blocks taps.
     */
    fun onPollStateChanged(pollState: PollUiState?) {
        val tooltip = miniPlayerTooltipView ?: return
        val poll = pollState?.poll
        if (pollState != null && pollState.listenPollEnabled && poll != null && !pollState.answerGiven) {
            val now = SystemClock.elapsedRealtime()
            val showTime = pollTooltipDisplayTimes[poll.id] ?: now
            val timeToCancel = Duration.ofSeconds(20L).toMillis() + showTime - now

            if (timeToCancel > 0L) {
                tooltip.visibility = View.VISIBLE
                tooltip.setOnClickListener {
                    openExtendedPlayer()
                    val miniPlayer =
                        supportFragmentManager.findFragmentById(R.id.mini_player) as? MiniPlayerFragment
                    miniPlayer?.showPollDialog(poll)
                }
                // Only the first display time is stored, so re-emissions of the same poll don't
                // extend the window.
                if (pollTooltipDisplayTimes[poll.id] == null) {
                    pollTooltipDisplayTimes[poll.id] = showTime
                }
                handler.removeCallbacks(hideTooltipRunnable)
                handler.postDelayed(hideTooltipRunnable, timeToCancel)
            } else {
                handler.removeCallbacks(hideTooltipRunnable)
                tooltip.visibility = View.GONE
                tooltip.setOnClickListener(null)
            }
        } else {
            handler.removeCallbacks(hideTooltipRunnable)
            tooltip.visibility = View.GONE
            tooltip.setOnClickListener(null)
        }
        tooltip.isClickable =
            getBottomSheetBehavior()?.state != BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        /**
         * Multiplier for the tooltip fade in dispatchBottomSheetSlide; any offset of 1/8 or more
         * hides the tooltip fully.
         */
        private const val ALPHA_SCALE = 8

        const val BOTTOM_SHEET_SAVED_STATE = "BOTTOM_SHEET_SAVED_STATE"

        /**
         * Written into intents once their deep link or search has been handled, so later resumes
         * or calls skip them.
         */
        private const val deeplinkConsumedKey = "au.net.rentatia.triplej.deeplinkConsumed"
        /**
         * Extras key holding a deep link URL string, read by parseExtrasDeeplink when the intent
         * has no data Uri.
         */
        private const val deeplinkUrlKey = "deeplinkURL"
        private const val searchMediaConsumedKey = "au.net.rentatia.triplej.searchMediaConsumed"
        const val SAVED_STATE_POLL_TOOLTIP_DISPLAY_TIME_KEY =
            "au.net.rentatia.triplej.mainscreen.MainActivity.SAVED_STATE_POLL_TOOLTIP_DISPLAY_TIME_KEY"
    }
}
