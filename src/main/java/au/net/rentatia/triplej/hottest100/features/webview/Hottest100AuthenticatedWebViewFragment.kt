/*
 * Shows a Hottest 100 web page inside a web view once the user is authenticated. A remote config
 * flag picks the method: a session cookie, or user signature parameters added to the URL.
 * onViewCreated sets up the web view and cookies, passes the current notification permission to
 * the view model and observes one of two LiveData streams. A success loads the authenticated page;
 * an error shows a load error and leaves the flow through the host activity. shouldOverrideUrl
 * catches redirects for finished votes and notification settings, and newInstance stores both URIs
 * in the fragment arguments.
 */
package au.net.rentatia.triplej.hottest100.features.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import au.net.rentatia.triplej.core.utils.firebase.BannerScreenInfo
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.hottest100.models.Hottest100TracksNotificationState
import au.net.rentatia.triplej.hottest100.models.api.UserSessionCookie
import com.julienarzul.simpledialogfragment.SimpleDialogContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.ContentDialogFragment
import unnamed.DrawableResourceIds
import unnamed.ErrorResource
import unnamed.HottestNotificationViewModel
import unnamed.LoadingState
import unnamed.Logger
import unnamed.Resource
import unnamed.ScreenInfo
import unnamed.WebViewFragment
import unnamed.StringResourceIds
import unnamed.SuccessState
import unnamed.ModuleProperty
import unnamed.UserDetails

/**
 * Hilt generates the Hilt_ superclass this class extends, and the annotation argument names
 * WebViewFragment as the class that generated superclass builds on.
 */
@AndroidEntryPoint(WebViewFragment::class)
internal class Hottest100AuthenticatedWebViewFragment : Hilt_Hottest100AuthenticatedWebViewFragment() {

    @Inject
    lateinit var tripleJRemoteConfig: TripleJRemoteConfig

    @Inject
    lateinit var screenAnalyticsController: AnalyticsTracker

    val viewModel: HottestNotificationViewModel by viewModels()

    /**
     * Null when newInstance got no confirmation URI, and also when the stored value is not a Uri,
     * because of the safe cast.
     */
    val confirmationUri: Uri? get() = arguments?.get(EXTRA_CONFIRMATION_URL) as? Uri

    /**
     * Read again from the arguments on every access, so getScreenInfo and both auth handlers throw
     * on a fragment not created through newInstance.
     */
    val uri: Uri get() = arguments?.get(EXTRA_URL) as? Uri
        ?: throw IllegalArgumentException("Hottest100AuthenticatedWebViewFragment should never be opened without an Uri")

    override val title: CharSequence
        get() = getString(StringResourceIds.hottest100_webview_title)

    /**
     * Returning true consumes the navigation so the web view does not load the intercepted URL;
     * false lets it load as usual.
     */
    override fun shouldOverrideUrl(view: WebView, url: String?): Boolean {
        Logger.d("Redirect $url")
        return when {
            // For a voted URL, openAppNotificationSettings and parseVotesFromUrl run first, then
            // the optional confirmation page loads with client parameters and is tracked as its
            // own screen view.
            viewModel.isVotedUrl(url) -> {
                viewModel.openAppNotificationSettings()
                viewModel.parseVotesFromUrl(url)
                // With no confirmation URI the redirect is still consumed, so the web view stays
                // on the current page.
                confirmationUri?.let {
                    loadUrl(viewModel.addClientParameters(it).toString())
                    analyticsController.trackScreenView(BannerScreenInfo.AUTHENTICATED_WEBVIEW_CONFIRMATION(it.toString()))
                }
                true
            }
            viewModel.isNotificationSettingsUrl(url) -> {
                handleNotificationClick()
                true
            }
            else -> false
        }
    }

    /**
     * A null state, meaning nothing has been posted yet, is handled like ENABLED and APP_BLOCKED
     * and opens the external link; only SYSTEM_BLOCKED goes to the system settings.
     */
    fun handleNotificationClick() {
        val notificationState = viewModel.getNotificationState().value
        when (notificationState) {
            null,
            Hottest100TracksNotificationState.ENABLED,
            Hottest100TracksNotificationState.APP_BLOCKED -> {
                screenAnalyticsController.trackEvent("turn_on_app_hottest100_notification", ModuleProperty.CLICKED)
                openExternalLink()
            }
            Hottest100TracksNotificationState.SYSTEM_BLOCKED -> {
                screenAnalyticsController.trackEvent("turn_on_system_notification", ModuleProperty.CLICKED)
                openNotificationSettings()
            }
        }
    }

    fun openNotificationSettings() {
        val packageName = requireContext().packageName
        // From API 26 the per-app notification screen is opened with the package passed as an
        // extra; older versions open the app details screen, addressed by a package: URI.
        val settingsIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("android.provider.extra.APP_PACKAGE", packageName)
        } else {
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:$packageName"))
        }
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(settingsIntent)
        } catch (error: ActivityNotFoundException) {
            ContentDialogFragment.newInstance(
                SimpleDialogContent.builder()
                    .title(StringResourceIds.hottest100_go_to_notifications_settings_error_dialog_title)
                    .message(StringResourceIds.hottest100_go_to_notifications_settings_error_dialog_message)
                    .positiveButton(android.R.string.ok)
                    .build()
            ).show(childFragmentManager, GO_TO_SETTINGS_ERROR_DIALOG)
        }
    }

    fun openExternalLink() {
        // Hands the view model's notification settings URI to whichever app handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, viewModel.getNotificationSettingsUri()))
    }

    override fun getAppLinkReferrerData(): AppLinkReferrerData? = null

    override fun getScreenInfo(): ScreenInfo = BannerScreenInfo.AUTHENTICATED_WEBVIEW(uri.toString())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationIcon(DrawableResourceIds.ic_close)
        toolbar.setNavigationOnClickListener(::onNavigationClicked)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // Passes the system's current notifications-enabled flag to the view model each time the
        // view is created.
        viewModel.updateNotificationState(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Cookies are accepted for the web view even when set by a third-party origin, not only
        // first-party ones.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // Only one of the two streams is observed; because it is tied to viewLifecycleOwner,
        // updates stop once the view is destroyed.
        if (tripleJRemoteConfig.h100UseCookieAuthentication) {
            Logger.d("Authentication method: Cookie")
            viewModel.getCookieLiveData().observe(viewLifecycleOwner) { handleCookieAuthState(cookieManager, it) }
        } else {
            Logger.d("Authentication method: Url params")
            viewModel.getUserDetailsLiveData().observe(viewLifecycleOwner) { handleUrlParamsState(it) }
        }
    }

    private fun onNavigationClicked(ignoredView: View) {
        finishAuthenticatedFlow()
    }

    // Leaves the authenticated flow through the host activity
    private fun finishAuthenticatedFlow() {
        (requireActivity() as Hottest100AuthenticatedWebViewActivity).navigateHome()
    }

    /**
     * Loading does nothing. On success the cookie is set for the target URI before the page loads,
     * so the first request already carries it.
     */
    private fun handleCookieAuthState(cookieManager: CookieManager, state: Resource<UserSessionCookie, Throwable>) {
        when (state) {
            is LoadingState -> { }
            is SuccessState -> {
                cookieManager.setCookie(uri.toString(), state.data.cookieString)
                Logger.d("Setting cookie")
                // This local val shadows the uri property; the right-hand side still reads the
                // property.
                val uri = viewModel.addClientParameters(uri).toString()
                Logger.d("Loading $uri")
                loadUrl(uri)
            }
            is ErrorResource -> {
                Logger.e(state.errorData)
                showLoadError(uri.toString())
                finishAuthenticatedFlow()
            }
        }
    }

    private fun handleUrlParamsState(state: Resource<UserDetails, Throwable>) {
        when (state) {
            is LoadingState -> { }
            is SuccessState ->
                state.data?.let { data ->
                    val authenticatedUrl = viewModel.buildAuthenticatedUri(uri, data)
                    Logger.d("Params ${data.uid} ${data.uidSignature} ${data.signatureTimestamp}")
                    Logger.d("Loading $authenticatedUrl")
                    loadUrl(authenticatedUrl)
                }
            is ErrorResource -> {
                Logger.e(state.errorData)
                showLoadError(uri.toString())
                finishAuthenticatedFlow()
            }
        }
    }

    companion object {
        private const val EXTRA_URL = "hottest100.Hottest100AuthenticatedWebViewFragment.uri"
        private const val EXTRA_CONFIRMATION_URL = "hottest100.Hottest100AuthenticatedWebViewFragment.confirmation_uri"
        private const val GO_TO_SETTINGS_ERROR_DIALOG = "GO_TO_SETTINGS_ERROR_DIALOG"

        /**
         * A null confirmationUri is stored as a null parcelable, so the confirmationUri getter
         * later returns null and vote redirects load no confirmation page.
         */
        fun newInstance(uri: Uri, confirmationUri: Uri?): Hottest100AuthenticatedWebViewFragment =
            Hottest100AuthenticatedWebViewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_URL, uri)
                    putParcelable(EXTRA_CONFIRMATION_URL, confirmationUri)
                }
            }
    }
}
