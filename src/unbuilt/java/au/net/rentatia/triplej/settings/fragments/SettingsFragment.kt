/*
 * Builds the settings preference screen and wires each entry to in-app navigation, an external
 * link, a separate activity or a login action. onCreatePreferences loads the XML and attaches the
 * fixed click handlers through addClickListenerForResource, which throws when a key is missing
 * from that XML. onViewCreated gets both view models and observes the login state, so
 * updateProfileSection reruns for each emitted state; onActivityCreated then asks the view model
 * to refresh that state. onStart and onResume re-read the streaming connection and remote config
 * flags each time the screen returns, updating the streaming entry and the My Hottest 100 and song
 * request buttons.
 */
package au.net.rentatia.triplej.settings.fragments

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import au.net.rentatia.profile.exception.AbcProfileException
import au.net.rentatia.profile.model.AbcUser
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.settings.FrequencyFinderActivity
import au.net.rentatia.triplej.settings.TimezoneActivity
import javax.inject.Inject
import unnamed.AnalyticsController
import unnamed.AnalyticsScreen
import unnamed.ApplicationConfig
import unnamed.BasePreferenceFragment
import unnamed.BuildVersionFormatter
import unnamed.ConsentCallback
import unnamed.ConsentStatus
import unnamed.LoggedInUser
import unnamed.LoginNavigator
import unnamed.LoginSource
import unnamed.LoginState
import unnamed.MusicServiceViewModel
import unnamed.MyHottest100Destination
import unnamed.NavigationExtensions
import unnamed.NavigationHost
import unnamed.ProfileManager
import unnamed.R
import unnamed.ReconsentRequestFactory
import unnamed.ScreenInfo
import unnamed.ScreenTracker
import unnamed.SettingsFragmentDirections
import unnamed.SettingsViewModel
import unnamed.SongRequestDestination
import unnamed.UserCallback
import unnamed.UserProfileConfig
import unnamed.ViewExtensions
import unnamed.ViewModelFactory
import unnamed.bm
import unnamed.gh
import unnamed.qh
import unnamed.xr7

class SettingsFragment : BasePreferenceFragment(), ScreenTracker {
    @Inject
    lateinit var musicViewModelFactory: ViewModelFactory<MusicServiceViewModel>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    @Inject
    lateinit var analyticsController: AnalyticsController

    @Inject
    lateinit var tripleJRemoteConfig: TripleJRemoteConfig

    @Inject
    lateinit var userProfileConfig: UserProfileConfig

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Every key passed to addClickListenerForResource here must exist in the loaded XML, or
     * addClickListenerForKey throws and the screen fails to build. The lambdas read
     * musicServiceViewModel and tripleJRemoteConfig only when clicked, which is after
     * onViewCreated has set the view model.
     */
    override fun onCreatePreferences(saveInstanceState: Bundle?, rootKey: String?) {
        u(R.xml.settings)

        addClickListenerForResource(R.string.setting_streaming_services) {
            // Decided at click time: a connected service opens its own settings, otherwise the
            // list of services to connect.
            if (musicServiceViewModel.isStreamingServiceConnected(requireContext())) {
                NavigationExtensions.navigateSafely(bm.a(this), homeLayoutId, SettingsFragmentDirections.actionToStreamingServiceSettings())
            } else {
                NavigationExtensions.navigateSafely(bm.a(this), homeLayoutId, SettingsFragmentDirections.actionToStreamingServices())
            }
        }
        addClickListenerForResource(R.string.setting_legal_help) {
            // The URL is read from remote config on each click, so a changed value takes effect
            // without rebuilding the screen.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tripleJRemoteConfig.settingsHelpUrl)))
        }
        addClickListenerForResource(R.string.setting_legal_contact) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tripleJRemoteConfig.settingsContactUrl)))
        }
        addClickListenerForResource(R.string.setting_legal_privacy_policy) {
            NavigationExtensions.navigateSafely(bm.a(this), homeLayoutId, SettingsFragmentDirections.actionToPrivacyPolicy())
        }
        addClickListenerForResource(R.string.setting_legal_terms_conditions) {
            NavigationExtensions.navigateSafely(bm.a(this), homeLayoutId, SettingsFragmentDirections.actionToTermsAndConditions())
        }
        addClickListenerForResource(R.string.setting_legal_nielsen){
            NavigationExtensions.navigateSafely(bm.a(this), homeLayoutId, SettingsFragmentDirections.actionToNielsen())
        }
        addClickListenerForResource(R.string.setting_acknowledgements){
            NavigationExtensions.navigateSafely(bm.a(this), homeLayoutId, SettingsFragmentDirections.actionToAcknowledgements())
        }
        addClickListenerForResource(R.string.setting_frequency_finder_preference_key) {
            // These two entries start separate activities instead of navigating within the
            // settings graph.
            startActivity(Intent(activity, FrequencyFinderActivity::class.java))
        }
        addClickListenerForResource(R.string.setting_timezone_key) {
            startActivity(Intent(activity, TimezoneActivity::class.java))
        }
        addClickListenerForResource(R.string.setting_push_notification) {
            NavigationExtensions.navigateSafely(bm.a(this), homeLayoutId, SettingsFragmentDirections.actionToPushNotifications())
        }

        // The build version entry is required; the !! throws NullPointerException if the XML lacks
        // its key.
        val preference: Preference = preferenceScreen.findPreference<Preference>(getString(R.string.setting_build_version_key))!!
        preference.H0(BuildVersionFormatter.format(applicationConfig))
    }

    /**
     * Called by the loginState observer for each emitted state, including null. With profiles
     * disabled the category gets L0(false) and nothing else is changed. A null state matches no
     * when branch, so only the category and the reset button, given a null user, are updated.
     */
    private fun updateProfileSection(hx: LoginState?) {
        val category = preferenceScreen.findPreference<Preference>(getString(R.string.setting_category_user_profile_key))!! as PreferenceCategory
        if (!userProfileConfig.isProfileEnabled()) {
            category.L0(false)
            return
        } else {
            xr7.a("Login State: $hx")
            category.L0(true)
            // Runs for every state before the branch, so the reset button always follows the user
            // carried by the latest state.
            setupSongRequestResetButton(hx?.user)

            val loginButton = preferenceScreen.findPreference<Preference>(getString(R.string.setting_login_logout_button_key))!!
            val profileSettingsButton = preferenceScreen.findPreference<Preference>(getString(R.string.setting_profile_settings_button_key))!!

            // LoggedOut turns the button into a login action and removes the profile settings
            // handler. LoggedIn and Authenticated share one branch that installs the profile
            // settings and logout handlers. A state matching neither branch leaves both buttons
            // unchanged.
            when (hx) {
                is LoginState.LoggedOut -> {
                    profileSettingsButton.L0(false)
                    // Clearing the listener stops the handler installed for a logged-in state from
                    // still running after logout.
                    profileSettingsButton.onPreferenceClickListener = null
                    loginButton.J0(R.string.setting_login_button_title)
                    loginButton.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
                        override fun onPreferenceClick(preference: Preference): Boolean {
                            // activity?.apply skips the call when the fragment is detached;
                            // returning true marks the click as handled either way.
                            activity?.apply { loginNavigator.login(this, source = LoginSource.SETTINGS) }
                            return true
                        }
                    }
                }
                is LoginState.LoggedIn, is LoginState.Authenticated -> {
                    profileSettingsButton.L0(true)
                    // The click starts a two-step async chain: fetch the user, then check consent,
                    // and only then open profile settings or start reconsent.
                    profileSettingsButton.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
                        override fun onPreferenceClick(preference: Preference): Boolean {
                            ProfileManager.fetchUser(object: UserCallback {
                                override fun onSuccess(abcUser: AbcUser) {
                                    ProfileManager.checkConsent(object: ConsentCallback {
                                        override fun onError(abcProfileException: AbcProfileException) {
                                            xr7.c("Error checking re-consent " + abcProfileException.message)
                                        }

                                        // This callback can arrive after the fragment is detached,
                                        // so the activity is read again and the action is skipped
                                        // when it is null. Statuses other than VALID_CONSENT and
                                        // NEED_RECONSENT do nothing.
                                        override fun onResult(consentStatus: ConsentStatus) {
                                                activity?.let {activity ->
                                                    when (consentStatus) {
                                                        ConsentStatus.VALID_CONSENT -> {
                                                            xr7.a("User has already consented. No further action required.")
                                                            loginNavigator.openProfileSettings(activity, LoginSource.SETTINGS)
                                                        }
                                                        ConsentStatus.NEED_RECONSENT -> {
                                                            xr7.a("User needs to re-consent.")
                                                            // A new reconsent request is built from
                                                            // applicationConfig each time this result arrives.
                                                            loginNavigator.startReconsent(activity, ReconsentRequestFactory(applicationConfig).create(), LoginSource.SETTINGS)
                                                        }
                                                        else -> { }
                                                    }
                                                }
                                        }
                                    })
                                }

                                // A failed fetch is only logged, so the click has no visible
                                // effect.
                                override fun onError(abcProfileException: AbcProfileException) {
                                    xr7.a("Can't fetch user details - do nothing")
                                }
                            })
                            return true
                        }
                    }
                    loginButton?.J0(R.string.setting_logout_button_title)
                    loginButton?.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
                        override fun onPreferenceClick(preference: Preference): Boolean {
                            activity?.apply { loginNavigator.logout(this, LoginSource.SETTINGS) }
                            return true
                        }
                    }
                }
            }
        }
    }

    /**
     * The button's state depends on both a user being present and the remote song request flag.
     * With no user it gets L0(false), and any listener set earlier stays attached.
     */
    private fun setupSongRequestResetButton(b: LoggedInUser?) {
        val button = (preferenceScreen.findPreference<Preference>(getString(R.string.setting_song_request_reset_button_key)))!!

        if (b != null) {
            button.L0(tripleJRemoteConfig.songRequestInSettingsEnabled)
            button.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
                override fun onPreferenceClick(preference: Preference): Boolean {
                    // The key is per user: userId 42 gives song_Request_last_request_42. Removing
                    // it clears only that user's stored entry. The user is captured when the
                    // listener is built, so a click acts on the user from the state last passed
                    // in. apply writes asynchronously.
                    val key = "song_Request_last_request_${b.userId}"
                    sharedPreferences.edit().remove(key).apply()
                    return true
                }
            }
        } else {
            button.L0(false)
        }
    }


    /**
     * Called from onResume, so the remote flag is read again each time the screen returns to the
     * foreground. A click navigates only when the hosting activity implements NavigationHost;
     * otherwise nothing happens.
     */
    private fun setupMyHottest100Button() {
        val button = (preferenceScreen.findPreference<Preference>(getString(R.string.setting_myhottest100_button_key)))!!
        button.L0(tripleJRemoteConfig.h100MyHottest100InSettingsEnabled)
        button.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                (activity as? NavigationHost)?.navigate(MyHottest100Destination(MyHottest100Destination.buildUrl(applicationConfig)))
                return true
            }
        }
    }

    /**
     * Same pattern as setupMyHottest100Button. It uses the same songRequestInSettingsEnabled flag
     * that setupSongRequestResetButton reads.
     */
    private fun setupSongRequestButton() {
        val button = (preferenceScreen.findPreference<Preference>(getString(R.string.setting_song_request_button_key)))!!
        button.L0(tripleJRemoteConfig.songRequestInSettingsEnabled)
        button.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                (activity as? NavigationHost)?.navigate(SongRequestDestination(SongRequestDestination.buildUrl(applicationConfig)))
                return true
            }
        }
    }

    /**
     * Adapts a no-argument lambda to the listener interface and always reports the click as
     * consumed.
     */
    private class PreferenceClickAdapter(private val action: () -> Unit) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            action()
            return true
        }
    }

    /**
     * Resolves the string resource to the preference key, then delegates to
     * addClickListenerForKey.
     */
    fun addClickListenerForResource(@StringRes prefKeyRes: Int, action: () -> Unit): Unit {
        addClickListenerForKey(getString(prefKeyRes), action)
    }

    /**
     * A missing key throws IllegalArgumentException naming the key instead of failing silently.
     * Any listener already on the preference is replaced.
     */
    fun addClickListenerForKey(prefKey: String, action: () -> Unit) {
        preferenceScreen.findPreference<Preference>(prefKey)?.apply {
            onPreferenceClickListener = SettingsFragment.PreferenceClickAdapter(action)
        }
                ?: throw IllegalArgumentException("Impossible to find preference with key: " + prefKey)
    }

    override fun getScreenInfo(): ScreenInfo {
        return AnalyticsScreen.SETTINGS.screenInfo
    }

    /**
     * Runs after onViewCreated, so the loginState observer is already registered when the refresh
     * is requested.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.refreshLoginState()
    }

    /**
     * Repeated on every resume so both button flags follow current remote config. The action bar
     * is made visible, and insets are applied to the view only when it exists.
     */
    override fun onResume() {
        super.onResume()
        setupMyHottest100Button()
        setupSongRequestButton()
        ViewExtensions.setActionBarVisible(requireActivity(), true)
        view?.apply {
            ViewExtensions.applyWindowInsets(this)
        }
    }

    /**
     * Updates the streaming entry each time the screen starts, so a service connected or
     * disconnected elsewhere shows up on return.
     */
    override fun onStart() {
        super.onStart()
        if (musicServiceViewModel.isStreamingServiceConnected(requireContext())) {
            // When a service is connected but its name is null or empty, the entry is left as it
            // was.
            musicServiceViewModel?.connectedServiceName?.takeIf { it.isNotEmpty() }?.let { serviceUsed ->
                (preferenceScreen.findPreference<Preference>(getString(R.string.setting_streaming_services)))!!.apply {
                    // Fills the currently_using_service string with the service name as its
                    // argument.
                    H0(getString(R.string.currently_using_service, serviceUsed))
                }
            }
        } else {
            (preferenceScreen.findPreference<Preference>(getString(R.string.setting_streaming_services)))!!.apply {
                // When no service is connected, null is passed to H0 for the streaming entry.
                H0(null)
            }
        }
        // Tracking runs on each start, so each return to the screen is tracked again.
        analyticsController.trackScreen()
    }

    /**
     * Both are set in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SettingsViewModel
    private lateinit var musicServiceViewModel: MusicServiceViewModel

    // Navigation destination id this fragment navigates from
    private val homeLayoutId: Int = R.id.settings_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must run before any click handler or onStart reads musicServiceViewModel; both view
        // models are requested with the activity and their injected factories.
        musicServiceViewModel = qh(requireActivity(), musicViewModelFactory).a(MusicServiceViewModel::class.java)
        viewModel = qh(requireActivity(), viewModelFactory).a(SettingsViewModel::class.java)
        // viewLifecycleOwner is passed along with a lambda that forwards each login state to
        // updateProfileSection.
        viewModel.loginState.i(viewLifecycleOwner, gh { loginStatus -> updateProfileSection(loginStatus) })

    }
}
