/*
 * Builds the settings preference screen from a resource and wires each entry to an in-app
 * navigation, an external URL or an activity launch. onCreatePreferences binds the fixed actions
 * once. onStart refreshes the streaming-service summary and records a screen view. onResume
 * re-reads remote config flags to show or hide the My Hottest 100, song request and guest selector
 * entries. onViewCreated subscribes to the settings view model's login state, and each state it
 * emits reconfigures the user profile category, from the login or logout entry down to the
 * per-user reset entries; every preference lookup by key uses !! or requireNotNull, so the
 * settings resource must define each key used here.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import au.net.rentatia.profile.AbcProfile
import au.net.rentatia.profile.exception.AbcProfileException
import au.net.rentatia.profile.model.AbcUser
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.settings.FrequencyFinderActivity
import au.net.rentatia.triplej.settings.TimezoneActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BasePreferenceFragment::class)
class SettingsFragment : Hilt_SettingsFragment(), AnalyticsAware {
    /**
     * These lateinit fields are filled by Hilt when the fragment attaches; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var applicationConfig: ApplicationConfig
    @Inject
    lateinit var analyticsController: AnalyticsTracker
    @Inject
    lateinit var tripleJRemoteConfig: TripleJRemoteConfig
    @Inject
    lateinit var userProfileConfig: UserProfileConfig
    @Inject
    lateinit var loginNavigator: DeeplinkLauncher

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity and outlives recreation of this fragment.
     */
    private val streamingViewModel: MusicPlaylistViewModel by activityViewModels()

    val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run before the bindings below, because each binding looks up its preference in the
        // hierarchy this call inflates, and a missing key throws.
        addPreferencesFromResource(AppResourceIds.settings)

        // The destination is chosen when the entry is clicked, not when it is bound, so linking or
        // unlinking a service elsewhere is reflected without rebuilding the screen.
        addPreferenceAction(StringResources3.setting_streaming_services) {
            if (streamingViewModel.isMusicServiceAvailable(requireContext())) {
                findNavController().navigateToMusicServicesUnlink()
            } else {
                findNavController().navigateToMusicServices()
            }
        }
        // Both URLs are read from remote config at click time, so a config refresh takes effect
        // without recreating the fragment.
        addPreferenceAction(StringResources3.setting_legal_help) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tripleJRemoteConfig.settingsHelpUrl))) }
        addPreferenceAction(StringResources3.setting_legal_contact) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tripleJRemoteConfig.settingsContactUrl))) }
        addPreferenceAction(StringResources3.setting_legal_privacy_policy) { findNavController().navigateToPrivacyPolicy() }
        addPreferenceAction(StringResources3.setting_legal_terms_conditions) { findNavController().navigateToTermsConditions() }
        addPreferenceAction(R.string.setting_legal_nielsen) { findNavController().navigateToNielsen() }
        addPreferenceAction(StringResources3.setting_acknowledgements) { findNavController().navigateToAcknowledgements() }
        addPreferenceAction(StringResources3.setting_frequency_finder_preference_key) { startActivity(Intent(activity, FrequencyFinderActivity::class.java)) }
        addPreferenceAction(StringResources3.setting_timezone_key) { startActivity(Intent(activity, TimezoneActivity::class.java)) }
        addPreferenceAction(StringResources3.setting_push_notification) { findNavController().navigateToPushNotifications() }

        // The version summary is computed only here, once per inflation; onResume does not refresh
        // it.
        preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_build_version_key))!!.apply {
            summary = BuildConfigInfo.getVersionInfo(applicationConfig)
        }
    }

    override fun getScreenInfo(): ScreenInfo = AppScreen.SETTINGS.screenInfo

    /**
     * The three feature entries are re-evaluated on every resume, so remote flag values fetched
     * while the screen was hidden apply when the user returns.
     */
    override fun onResume() {
        super.onResume()
        updateMyHottest100Preference()
        updateSongRequestPreference()
        updateStreamingServicesPreference()
        requireActivity().setLightStatusBar(true)
        view?.applyTopPadding()
    }

    /**
     * Runs on every start, so coming back from the music services screens updates the summary.
     */
    override fun onStart() {
        super.onStart()
        if (streamingViewModel.isMusicServiceAvailable(requireContext())) {
            val serviceDisplayName = streamingViewModel.getMusicServiceDisplayName()
            // If a service is available but its display name is null or empty, the summary is left
            // as last set and may still show an earlier service name.
            if (!serviceDisplayName.isNullOrEmpty()) {
                preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_streaming_services))!!.setSummary(
                    getString(
                        StringResources3.currently_using_service,
                        serviceDisplayName
                    )
                )
            }
        } else {
            // A null summary removes the second line from the entry.
            preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_streaming_services))!!.summary = null
        }
        trackScreenView(analyticsController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResources.colorPureWhite))
        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed and is not duplicated when the view is recreated.
        settingsViewModel.loginState().observe(viewLifecycleOwner, ::updateLoginState)
        // Called after the observer is attached, so whatever state this refresh publishes reaches
        // updateLoginState.
        settingsViewModel.refreshLoginState()
    }

    /**
     * Visibility follows the remote flag at the time of the call. The listener is attached either
     * way, but a hidden preference cannot be clicked.
     */
    fun updateMyHottest100Preference() {
        preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_myhottest100_button_key))!!.apply {
            isVisible = tripleJRemoteConfig.h100MyHottest100InSettingsEnabled
            setOnPreferenceClickListener {
                // activity can be null here. The is-check then fails, as it does when the host
                // does not implement NavigationListener, and the click is consumed with no effect.
                activity.let {
                    if (it is NavigationListener) {
                        it.navigateTo(Hottest100Destination(Hottest100Destination.buildScoreCardUri(applicationConfig)))
                    }
                }
                // Returning true marks the click as handled, so the preference does no further
                // default processing.
                true
            }
        }
    }

    fun updateSongRequestPreference() {
        preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_song_request_button_key))!!.apply {
            isVisible = tripleJRemoteConfig.songRequestInSettingsEnabled
            setOnPreferenceClickListener {
                activity.let {
                    if (it is NavigationListener) {
                        it.navigateTo(SongRequestDestination(SongRequestDestination.buildDeeplink(applicationConfig)))
                    }
                }
                true
            }
        }
    }

    /**
     * Acts on the guest selector entry, gated by guestSelectorInSettingsEnabled, in the same way
     * as the two methods above.
     */
    fun updateStreamingServicesPreference() {
        preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_guest_selector_button_key))!!.apply {
            isVisible = tripleJRemoteConfig.guestSelectorInSettingsEnabled
            setOnPreferenceClickListener {
                activity.let {
                    if (it is NavigationListener) {
                        it.navigateTo(GuestSelectorDestination(GuestSelectorDestination.buildUri(applicationConfig)))
                    }
                }
                true
            }
        }
    }

    /**
     * A null or `Initial` state leaves titles, visibility and listeners as they were last set.
     */
    fun updateLoginState(loginState: LoginState?) {
        (preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_category_user_profile_key))!! as PreferenceCategory).apply {
            // When profiles are disabled, only the category's visibility changes. Its children
            // keep whatever titles and listeners an earlier state gave them.
            if (!userProfileConfig.isEnabled) {
                isVisible = false
            } else {
                Logger.d("Login State: $loginState")
                isVisible = true
                // These run before the when, so they react to null and Initial states too: a null
                // loginState gives null userDetails and hides both reset entries.
                updateSongRequestReset(loginState?.userDetails)
                updateGuestSelectorReset(loginState?.userDetails)
                // Both lookups go through preferenceScreen, whose search is recursive, so the keys
                // are found wherever they sit in the hierarchy.
                val loginLogoutPreference = preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_login_logout_button_key))!!
                val profileSettingsPreference = preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_profile_settings_button_key))!!
                when (loginState) {
                    is LoginState.LoggedOut -> {
                        // The listener is cleared as well as hidden, so a handler from an earlier
                        // logged-in state cannot fire.
                        profileSettingsPreference.isVisible = false
                        profileSettingsPreference.onPreferenceClickListener = null

                        loginLogoutPreference.setTitle(StringResources3.setting_login_button_title)
                        loginLogoutPreference.setOnPreferenceClickListener {
                            // If the fragment is detached, the click does nothing but still
                            // reports itself handled.
                            activity?.let { act -> loginNavigator.showProfile(act, null, LoginSource.SETTINGS) }
                            true
                        }
                    }

                    is LoginState.ReconsentRequired, is LoginState.LoggedIn -> {
                        profileSettingsPreference.isVisible = true
                        profileSettingsPreference.setOnPreferenceClickListener {
                            // Two asynchronous calls are chained, first the user details and then
                            // the consent check. A failure in either is only logged, so the click
                            // then shows nothing.
                            AbcProfile.fetchUserDetails(object : UserDetailsListener {
                                override fun onSuccess(abcUser: AbcUser) {
                                    AbcProfile.checkConsent(object : ConsentHandler {
                                        override fun onConsentChanged(consentStatus: ConsentStatus) {
                                            // The callbacks can arrive after the fragment has
                                            // detached; returning on a null activity avoids
                                            // launching screens with no host.
                                            val activity = activity ?: return
                                            when (consentStatus) {
                                                ConsentStatus.VALID_CONSENT -> {
                                                    Logger.d("User has already consented. No further action required.")
                                                    loginNavigator.showProfileUpdate(activity, LoginSource.SETTINGS)
                                                }

                                                ConsentStatus.NEED_RECONSENT -> {
                                                    Logger.d("User needs to re-consent.")
                                                    // Re-consent goes through onboarding with a login
                                                    // config freshly built from applicationConfig on
                                                    // each click.
                                                    loginNavigator.showOnboarding(
                                                        activity,
                                                        LoginConfigFactory(applicationConfig).create(),
                                                        LoginSource.SETTINGS
                                                    )
                                                }

                                            }
                                        }

                                        override fun onError(abcProfileException: AbcProfileException) {
                                            Logger.e("Error checking re-consent " + abcProfileException.message)
                                        }
                                    })
                                }

                                override fun onError(abcProfileException: AbcProfileException) {
                                    Logger.d("Can't fetch user details - do nothing")
                                }
                            })
                            true
                        }

                        // The same preference serves as login or logout; its title and listener
                        // are swapped together on every state change.
                        loginLogoutPreference.setTitle(StringResources3.setting_logout_button_title)
                        loginLogoutPreference.setOnPreferenceClickListener {
                            activity?.let { act -> loginNavigator.logout(act, LoginSource.SETTINGS) }
                            true
                        }
                    }

                    // Initial keeps the previous UI to avoid flicker between states.
                    LoginState.Initial, null -> Unit
                }
            }
        }
    }

    /**
     * Resolves the string resource id to the preference key and delegates. Each call replaces any
     * click listener already set on that preference.
     */
    fun addPreferenceAction(prefKey: Int, action: () -> Unit) {
        bindPreferenceAction(getString(prefKey), action)
    }

    fun bindPreferenceAction(prefKey: String, action: () -> Unit) {
        // requireNotNull fails with an IllegalArgumentException that names the key, where the !!
        // lookups elsewhere throw a bare NullPointerException.
        requireNotNull(preferenceScreen.findPreference<Preference>(prefKey)) {
            "Impossible to find preference with key: $prefKey"
        }.apply {
            setOnPreferenceClickListener {
                action()
                true
            }
        }
    }

    /**
     * This screen supplies no app-link referrer data to analytics.
     */
    override fun getAppLinkReferrerData(): AppLinkReferrerData? = null

    /**
     * Shown only when there are user details and the guest selector flag is on. A null userDetails
     * hides the entry but leaves its old listener attached.
     */
    fun updateGuestSelectorReset(userDetails: UserDetails?) {
        preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_guest_selector_reset_button_key))!!.apply {
            if (userDetails != null) {
                isVisible = tripleJRemoteConfig.guestSelectorInSettingsEnabled
                setOnPreferenceClickListener {
                    // The uid is captured when the state is applied; the next login state with
                    // user details replaces this listener with one holding that state's uid.
                    userPreferences.resetGuestSelector(userDetails.uid)

                    true
                }
            } else {
                isVisible = false
            }
        }
    }

    /**
     * Same rules as updateGuestSelectorReset, but gated by the song request flag and calling
     * resetSongRequest.
     */
    fun updateSongRequestReset(userDetails: UserDetails?) {
        preferenceScreen.findPreference<Preference>(getString(StringResources3.setting_song_request_reset_button_key))!!.apply {
            if (userDetails != null) {
                isVisible = tripleJRemoteConfig.songRequestInSettingsEnabled
                setOnPreferenceClickListener {
                    userPreferences.resetSongRequest(userDetails.uid)
                    true
                }
            } else {
                isVisible = false
            }
        }
    }
}
