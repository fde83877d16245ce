package au.net.rentatia.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.util.Log
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import au.net.rentatia.profile.AbcProfile.Action.*
import au.net.rentatia.profile.exception.AbcProfileException
import au.net.rentatia.profile.exception.AbcProfileUpdateException
import au.net.rentatia.profile.exception.LoginException
import au.net.rentatia.profile.exception.NetworkErrorException
import au.net.rentatia.profile.exception.ServerErrorException
import au.net.rentatia.profile.exception.SessionNotValidException
import au.net.rentatia.profile.exception.UserNotFoundException
import au.net.rentatia.profile.model.AbcAccount
import au.net.rentatia.profile.model.AbcUser
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.session.SessionInfo
import com.google.gson.Gson
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import unnamed.toAbcUser
import unnamed.ConsentHandler
import unnamed.ConsentStatus
import unnamed.ErrorResource
import unnamed.GigyaErrorCodes
import unnamed.ProfilesListener
import unnamed.SuccessResource
import unnamed.UpdateClientFactory
import unnamed.UpdateRepository
import unnamed.UpdateUserDetailsListener
import unnamed.UserDetailsListener

object AbcProfile {

    /**
     * Accessing this before initialize throws an UninitializedPropertyAccessException. Use
     * hasGigya to check first.
     */
    lateinit var gigya: Gigya<AbcAccount>

    @PublishedApi
    internal var urls: ProfileUrls? = null

    private var contextRef: WeakReference<Context>? = null
    /**
     * Stays false until initialize binds the custom tabs service, so pages open in the browser
     * before then.
     */
    private var chromeAvailable: Boolean = false

    var deepLinkUri: Uri? = null

    /**
     * Set by fetchUserDetails and updateUserDetails. Cleared on a mapping failure or a
     * user-not-found error.
     */
    internal var user: AbcUser? = null

    private val TAG = AbcProfile::class.java.simpleName

    private var customTabsHelper = CustomTabsCallback()

    private var serviceBound: Boolean = false

    /**
     * The no-argument Handler binds to the Looper of the thread that first touches AbcProfile, and
     * it throws if that thread has no Looper.
     */
    private var handler: Handler = Handler()

    var unbindRunnable: Runnable = Runnable { unbindService() }

    var serviceConnection: CustomTabsServiceConnection = object : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            serviceBound = true
            client.warmup(0)
            val session: CustomTabsSession? = client.newSession(customTabsHelper)

            // These are prefetch hints only. The real launches use the caller's source and a
            // snowplow fragment, so the final URLs can differ from these.
            urls?.let { urls ->
                session?.mayLaunchUrl(
                    Uri.parse(urls.buildPath(Action.LOGIN, null, "unknown")), null, null
                )
                session?.mayLaunchUrl(
                    Uri.parse(urls.buildPath(Action.LOGOUT, null, "unknown")), null, null
                )
            }

            // Posted rather than run inline, so the unbind happens after this callback returns.
            // The connection is held only long enough to warm up and send the prefetch hints, then
            // released.
            handler.post(unbindRunnable)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
        }
    }

    internal fun hasGigya(): Boolean {
        return ::gigya.isInitialized
    }

    /**
     * Check if the profile session is valid
     */
    @JvmStatic
    fun hasValidSession(): Boolean {
        // Reads gigya directly, so this throws if initialize has not run yet.
        return gigya.session?.isValid == true
    }

    /**
     * Launches the login page in the Profile web ecosystem and stores the given deepLink.
     * You can call [getDeepLinkIntent] later to retrieve an intent with that deepLink.
     *
     *
     * If Chrome custom tabs aren't available, the login page will be shown in the browser.
     *
     * @param activity The activity which is launching this intent.
     * @param deepLinkUri The url to store as this state's deep link.
     * @param snowplowUserId A user id as used by the calling app for tracking analytics with snowplow.
     * @param source A tracking parameter to indicate where the user came from when opening profile
     */
    @JvmStatic
    fun launchLogin(activity: Activity, deepLinkUri: Uri, snowplowUserId: String?, source: String?) {
        saveDeepLink(activity, deepLinkUri)
        // The session is refreshed before the login page opens.
        refreshSession()
        // If initialize has not run, urls is null and nothing opens.
        urls?.let { urls ->
            openUrl(activity, urls.buildPath(Action.LOGIN, snowplowUserId, source ?: "unknown"))
        }
    }

    /**
     * Launches the logout page in the Profile web ecosystem and stores the given deepLink.
     * You can call [getDeepLinkIntent] later to retrieve an intent with that deepLink.
     *
     *
     * If Chrome custom tabs aren't available, the logout page will be shown in the browser.
     *
     * @param activity The activity which is launching this intent.
     * @param deepLinkUri The url to store as this state's deep link.
     * @param snowplowUserId A user id as used by the calling app for tracking analytics with snowplow.
     * @param source A tracking parameter to indicate where the user came from when opening profile
     */
    @JvmStatic
    fun launchLogout(
        activity: Activity,
        deepLinkUri: Uri,
        snowplowUserId: String?,
        source: String?
    ) {
        saveDeepLink(activity, deepLinkUri)
        // Unlike launchLogin, this throws a NullPointerException when initialize has not run.
        urls!!.let { urls ->
            openUrl(activity, urls.buildPath(Action.LOGOUT, snowplowUserId, source ?: "unknown"))
        }
    }

    @SuppressLint("WrongConstant")
    private fun openUrl(
        activity: Activity,
        url: String,
        sendUserDetails: Boolean = false
    ) {
        var intentData = Uri.parse(url)
        // Signing needs both a cached user and an explicit request. launchReconsent and
        // launchSettings pass true only after fetchUserDetails has just refreshed the cached user.
        if (user != null && sendUserDetails) {
            intentData = buildSignedUrl(url, user!!)
        }
        // In debug builds this logs the signed URL, including the user's signature parameters.
        logDebug("profile-url", intentData.toString())
        if (!chromeAvailable) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = intentData
            intent.putExtra(
                Intent.EXTRA_REFERRER,
                Uri.parse("android-app://" + activity.packageName)
            )
            activity.startActivity(intent)
        } else {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(false)
                .setUrlBarHidingEnabled(true)
                .build()
            val intent = customTabsIntent.intent
            // Assigning flags replaces any flags already set on the builder's intent instead of
            // adding to them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(
                Intent.EXTRA_REFERRER,
                Uri.parse("android-app://" + activity.packageName)
            )
            customTabsIntent.launchUrl(activity, intentData)
        }
    }


    /**
     * Allows you to fetch the user details from the backend and launch
     * the user reconsent page in the web ecosystem with the user details attached.
     * The given deepLink is stored; you can call [getDeepLinkIntent]
     * later to retrieve an intent with that deepLink.
     *
     *
     * If Chrome custom tabs aren't available, the reconsent page will be shown in the browser.
     *
     * @param activity The activity that is launching this intent.
     * @param deepLinkUri The url to store as this state's deep link.
     * @param snowplowUserId A user id as used by the calling app for tracking analytics with snowplow.
     * @param source A tracking parameter to indicate where the user came from when opening profile
     *
     */
    @JvmStatic
    fun launchReconsent(
        activity: Activity,
        deepLinkUri: Uri,
        snowplowUserId: String?,
        source: String?
    ) {
        saveDeepLink(activity, deepLinkUri)

        fetchUserDetails(object : UserDetailsListener {
            override fun onSuccess(abcUser: AbcUser) {
                openUrl(
                    activity,
                    urls!!.buildPath(Action.RECONSENT, snowplowUserId, source ?: "unknown"),
                    true
                )
            }

            override fun onError(abcProfileException: AbcProfileException) {
                logDebug(TAG, "Error while getting user details")
            }
        })
    }

    /**
     * Allows you to fetch the user details from the backend and launch
     * the user settings page in the web ecosystem with the user details attached.
     * The given deepLink is stored; you can call [getDeepLinkIntent]
     * later to retrieve an intent with that deepLink.
     *
     *
     * If Chrome custom tabs aren't available, the settings page will be shown in the browser.
     *
     * @param activity The activity that is launching this intent.
     * @param deepLinkUri The url to store as this state's deep link.
     * @param snowplowUserId A user id as used by the calling app for tracking analytics with snowplow.
     * @param source A tracking parameter to indicate where the user came from when opening profile
     *
     */
    @JvmStatic
    fun launchSettings(
        activity: Activity,
        deepLinkUri: Uri,
        snowplowUserId: String?,
        source: String?
    ) {
        saveDeepLink(activity, deepLinkUri)
        fetchUserDetails(object : UserDetailsListener {
            override fun onSuccess(abcUser: AbcUser) {
                openUrl(
                    activity,
                    urls!!.buildPath(Action.SETTINGS, snowplowUserId, source ?: "unknown"),
                    true
                )
            }

            override fun onError(abcProfileException: AbcProfileException) {
                logDebug(TAG, "Error while getting user details")
            }
        })
    }

    /**
     * Use this method to update the existing user details with the details provided in [userWithUpdatedDetails]
     *
     * [context] is used to build the update client
     * [baseOkHttpClient] Base OkHttpClient that will be used to build the OkHttpClient internally
     * for update.
     * [gson] GSON instance used to build the update client
     * [coroutineScope] : this scope will be used to launch the update call
     * [abcUpdateUserDetailsListener] : listener for getting result
     *
     */
    @JvmStatic
    fun updateUserDetails(
        userWithUpdatedDetails: AbcUser,
        context: Context,
        baseOkHttpClient: OkHttpClient,
        gson: Gson,
        coroutineScope: CoroutineScope,
        abcUpdateUserDetailsListener: UpdateUserDetailsListener
    ) {

        // The session is checked before any network call. Without a valid session, the listener
        // gets the error synchronously.
        if (!hasValidSession()) {
            abcUpdateUserDetailsListener.onError(SessionNotValidException("Session Not Valid"))
            return
        }
        gigya.getAccount(mapOf(), object : GigyaCallback<AbcAccount>() {

            override fun onSuccess(response: AbcAccount?) {
                if (response != null) {
                    coroutineScope.launch {
                        try {
                            val updateClient =
                                UpdateClientFactory.instance.create(
                                    context,
                                    urls!!.baseUrl,
                                    baseOkHttpClient,
                                    gson
                                )
                            // A factory that returns null is reported as a generic update error,
                            // and no request is made.
                            if (updateClient == null) {
                                abcUpdateUserDetailsListener.onError(
                                    AbcProfileUpdateException(
                                        "Unknown Error"
                                    )
                                )
                                return@launch
                            }
                            val updateRepository = UpdateRepository(updateClient)
                            // Caches the mapped account. The catch below clears the cache if
                            // mapping fails.
                            user = response.toAbcUser()

                            // The identity fields always come from the account just fetched, never
                            // from the caller's object. Only the remaining details of
                            // userWithUpdatedDetails are sent as given.
                            val completeUser = userWithUpdatedDetails.copy(
                                UID = user!!.UID,
                                UIDSignature = user!!.UIDSignature,
                                signatureTimestamp = user!!.signatureTimestamp
                            )
                            when (val result =
                                updateRepository.updateUser(completeUser)) {
                                is SuccessResource<*, *> -> abcUpdateUserDetailsListener.onSuccess(
                                    completeUser
                                )
                                is ErrorResource<*, *> -> abcUpdateUserDetailsListener.onError(result.errorData as AbcProfileException)
                            }

                        } catch (e: AbcProfileException) {
                            user = null
                            abcUpdateUserDetailsListener.onError(e)
                        }
                    }
                } else {
                    abcUpdateUserDetailsListener.onError(LoginException("Login Error, Probably not logged in"))
                }
            }

            override fun onError(error: GigyaError?) {
                reportError(error, abcUpdateUserDetailsListener)
            }
        })
    }

    /**
     * Initialise/Configure the profile package from your application class.
     *
     * @param context Shared application context
     * @param environment The Profile environment to target.
     * @param apiKey Your profile api key
     * @param appNameForRedirect The app name which will be used for redirect.
     * Pass null to read it from the manifest.
     */
    fun initialize(
        context: Context,
        environment: Environment,
        apiKey: String,
        appNameForRedirect: String? = null
    ) {
        // The environment and key are persisted first, so a later autoInit can repeat this setup.
        // They stay saved even if setApplication then throws for a non-Application context.
        saveEnvironment(context, environment)
        saveApiKey(context, apiKey)
        setApplication(context)
        val instance = Gigya.getInstance(AbcAccount::class.java)
        instance.init(apiKey, context.getString(R.string.profile_api_domain))
        gigya = instance
        urls = ProfileUrls(
            context, environment, appNameForRedirect ?: readSchema(context)
        )
        // The bind result decides how every page opens. If the custom tabs service for this
        // package cannot be bound, openUrl falls back to a plain ACTION_VIEW intent.
        chromeAvailable = CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", serviceConnection)
        contextRef = WeakReference(context)
    }

    /**
     * Initialise the profile package with the environment and api key saved by a previous
     * [initialize] call, if both are present.
     *
     * @param context Shared application context
     */
    fun autoInit(context: Context) {
        val environment = loadEnvironment(context)
        val apiKey = getApiKey(context)

        // Both values must be stored and the key must be non-empty. The app name is not persisted,
        // so an automatic init always reads the schema from the manifest.
        if (environment != null && apiKey != null && apiKey.isNotEmpty()) {
            initialize(context, environment, apiKey)
        }
    }

    @JvmStatic
    fun fetchUserDetails(abcUserDetailsListener: UserDetailsListener) {
        // Requests the extra account sections needed to map a full AbcUser.
        val params = mapOf("include" to "profile,data,subscriptions,identities-active")
        if (!hasValidSession()) {
            abcUserDetailsListener.onError(SessionNotValidException("Session Not Valid"))
            return
        }
        gigya.getAccount(params, object : GigyaCallback<AbcAccount>() {
            override fun onSuccess(response: AbcAccount?) {
                if (response != null) {
                    try {
                        user = response.toAbcUser()
                        abcUserDetailsListener.onSuccess(user!!)
                    } catch (e: AbcProfileException) {
                        user = null
                        abcUserDetailsListener.onError(e)
                    }
                } else {
                    abcUserDetailsListener.onError(LoginException("Login Error, Probably not logged in"))
                }
            }

            override fun onError(error: GigyaError?) {
                reportError(error, abcUserDetailsListener)
            }
        })
    }

    /**
     * Checks the consent for the user.
     *
     * @param abcConsentListener Provides a callback to check if
     * user needs to re-consent or not.
     */
    @JvmStatic
    fun verifyConsent(abcConsentListener: ConsentHandler) {
        // Passes the cached UID, which is null when no user has been fetched or the cache was
        // cleared.
        gigya.verifyLogin(user?.UID, object : GigyaCallback<AbcAccount>() {
            override fun onSuccess(response: AbcAccount?) {
                abcConsentListener.onConsentChanged(ConsentStatus.VALID_CONSENT)
            }

            override fun onError(error: GigyaError?) {
                // A null error goes through reportError, which reports it as a LoginException.
                if (error == null) {
                    reportError(error, abcConsentListener)
                } else {
                    // Some error codes still count as valid consent. Only codes classed as
                    // reconsent ask the user to consent again, and anything else is reported as a
                    // failure.
                    if (GigyaErrorCodes.isValidConsent(error.errorCode)) {
                        abcConsentListener.onConsentChanged(ConsentStatus.VALID_CONSENT)
                    } else if (GigyaErrorCodes.isReconsent(error.errorCode)) {
                        abcConsentListener.onConsentChanged(ConsentStatus.NEED_RECONSENT)
                    } else {
                        reportError(error, abcConsentListener)
                    }
                }
            }
        })
    }

    /**
     * Use Gigya under the hood to validate that the user's session is
     * still valid and we have a good consent version.
     *
     * @param abcConsentListener Provides a callback to check if the session is valid and the
     * user needs to re-consent or not.
     *
     */
    @JvmStatic
    fun checkConsent(abcConsentListener: ConsentHandler) {
        if (!hasValidSession()) {
            abcConsentListener.onError(SessionNotValidException("Session Not Valid"))
            return
        }

        // Adds the session check in front of verifyConsent and forwards both outcomes unchanged.
        verifyConsent(object : ConsentHandler {
            override fun onConsentChanged(consentStatus: ConsentStatus) {
                abcConsentListener.onConsentChanged(consentStatus)
            }

            override fun onError(abcProfileException: AbcProfileException) {
                abcConsentListener.onError(abcProfileException)
            }
        })
    }

    @JvmStatic
    fun logDebug(tag: String, debugMessage: String) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, "[DEBUG] $debugMessage")
        }
    }

    @JvmStatic
    private fun unbindService() {
        // The context is weakly held. Once it is collected, the unbind is skipped.
        contextRef?.get()?.let { context ->
            if (serviceBound) {
                try {
                    context.unbindService(serviceConnection)
                } catch (e: IllegalArgumentException) {
                    // The service connection is no longer bound.
                }
            }
        }
    }

    @JvmStatic
    fun buildSignedUrl(url: String, user: AbcUser): Uri {
        val uri = Uri.parse(url).buildUpon()
            .appendQueryParameter("siteUID", user.UID)
            .appendQueryParameter("UIDSig", user.UIDSignature)
            .appendQueryParameter("UIDTimestamp", user.signatureTimestamp).build()
        return uri
    }

    internal fun openInBrowser(activity: Activity, url: String) {
        if (urls?.isProfilePage(url) == true) openUrl(activity, url)
    }

    internal fun openPage(activity: Activity, url: String) {
        if (urls?.isProfilePage(url) == true) openUrl(activity, url)
    }

    private fun setApplication(context: Context) {
        val app = context.applicationContext

        // applicationContext must be an Application, because Gigya is given the Application
        // itself.
        if (app !is Application) {
            throw IllegalArgumentException("Apps Must Init Profile SDK with Application!")
        }

        Gigya.setApplication(app)
    }

    private fun saveApiKey(context: Context, apiKey: String) {
        getPreferences(context)
            .edit()
            .putString("api_key", apiKey)
            .apply()
    }

    fun saveDeepLink(context: Context, deepLinkUri: Uri) {
        // Kept in memory for getDeepLinkIntent and persisted so loadDeepLink can restore it in a
        // new process.
        AbcProfile.deepLinkUri = deepLinkUri
        getPreferences(context)
            .edit()
            .putString("deep_link", deepLinkUri.toString())
            .apply()
    }

    private fun saveEnvironment(context: Context, environment: Environment) {
        getPreferences(context)
            .edit()
            .putString("environment", environment.name)
            .apply()
    }

    private fun getApiKey(context: Context): String? {
        return getPreferences(context)
            .getString("api_key", null)
    }

    /**
     * Retrieve the intent to re-open the site at the deep link that was used when initially
     * calling [launchLogin]
     *
     * @return An intent that can be used to open the site with the most recently used deep link.
     * If the deep link hasn't been set, [deepLinkUri] is null and therefore this will also
     * be null.
     */
    fun getDeepLinkIntent(): Intent? {
        // Uses only the in-memory value. In a fresh process, call loadDeepLink first or this
        // returns null.
        var intent: Intent? = null
        deepLinkUri?.let { dl ->
            intent = Intent(Intent.ACTION_VIEW, dl)
        }
        return intent
    }

    /**
     * Looks up the most recently used deep link.
     */
    fun loadDeepLink(context: Context): Uri? {
        deepLinkUri = getPreferences(context)
            .getString("deep_link", null)
            ?.let { dl ->
                Uri.parse(dl)
            }

        return deepLinkUri
    }

    private fun getPreferences(context: Context): SharedPreferences {
        // All stored values share one private file named after the package plus "_preferences".
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    private fun loadEnvironment(context: Context): Environment? {
        return getPreferences(context)
            .getString("environment", null)
            ?.let { e ->
                try {
                    // valueOf throws for any name that is not a current constant. That case is
                    // turned into null.
                    Environment.valueOf(e)
                } catch (iae: IllegalArgumentException) {
                    // Unknown or no environment set.
                    null
                }
            }
    }

    /**
     * Reads the "au.net.rentatia.profile.schema" meta-data from the manifest and throws
     * an IllegalStateException if it isn't set.
     */
    private fun readSchema(context: Context): String {
        val appInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        return appInfo.metaData.getString("au.net.rentatia.profile.schema", null) ?: throw IllegalStateException(
            "Must define non-null schema in manifestPlaceholders"
        )
    }

    /**
     * Sets a valid session again with the same secret and token and an expiration of 1.
     */
    private fun refreshSession() {
        // Replaces a currently valid session with a new SessionInfo that keeps the same secret and
        // token but has expiration 1L. An invalid or absent session is left as it is. The hasGigya
        // check keeps this from touching gigya before initialize has run.
        if (hasGigya()) {
            gigya.session?.takeIf { it.isValid }?.let { session ->
                gigya.session = SessionInfo(session.sessionSecret, session.sessionToken, 1L)
            }
        }
    }

    /**
     * Report an error of a server communication
     *
     * @param error A [GigyaError] that resulted from a server communication.
     */
    private fun reportError(error: GigyaError?, abcProfilesListener: ProfilesListener) {
        if (error == null) {
            abcProfilesListener.onError(LoginException("Login Error, No error message from server"))
            return
        }
        val details = "Error code: ${error.errorCode}"
        if (GigyaErrorCodes.isNetworkError(error.errorCode)) {
            abcProfilesListener.onError(NetworkErrorException("Network Error, $details"))
        } else if (GigyaErrorCodes.isServerError(error.errorCode)) {
            abcProfilesListener.onError(ServerErrorException("Server Error, $details"))
        } else {
            // Only errors that are neither network nor server errors clear the cached user, since
            // they are reported as the user not being found.
            user = null
            abcProfilesListener.onError(UserNotFoundException("User Not Found, $details"))
        }
    }

    /**
     * The AbcProfile environment.
     */
    enum class Environment(@StringRes val host: Int, @StringRes val apiHost: Int) {
        /**
         * The production environment.
         */
        PRODUCTION(R.string.profile_host, R.string.profile_api_host),

        /**
         * The staging environment.
         */
        STAGING(R.string.profile_host_staging, R.string.profile_api_host_staging)
    }

    /**
     * A profile webapp page to display
     */
    enum class Action(@StringRes val res: Int) {
        /**
         * The user login page.
         */
        LOGIN(R.string.profile_url_login),

        /**
         * The user logout page.
         */
        LOGOUT(R.string.profile_url_logout),

        /**
         * The user settings page.
         */
        SETTINGS(R.string.profile_url_settings),

        /**
         * The user location settings page.
         */
        LOCATION_SETTINGS(R.string.profile_url_location_settings),

        /**
         * The user signup page.
         */
        SIGNUP(R.string.profile_url_signup),

        /**
         * The user reconsent page.
         */
        RECONSENT(R.string.profile_url_reconsent),
    }

    /**
     * A facade to encapsulate the multitude of URLs used by AbcProfile.
     */
    internal class ProfileUrls(context: Context, environment: Environment, appNameForRedirect: String) {

        val appName = appNameForRedirect
        private val scheme = context.getString(R.string.https_profile_scheme)
        private val host = context.getString(environment.host)
        private val apiHost = environment.let { context.getString(it.apiHost) }

        private val loginPath = context.getString(LOGIN.res)
        private val logoutPath = context.getString(LOGOUT.res)
        private val settingsPath = context.getString(SETTINGS.res)
        private val locationSettingsPath = context.getString(LOCATION_SETTINGS.res)
        private val signupPath = context.getString(SIGNUP.res)
        private val reconsentPath = context.getString(RECONSENT.res)
        /**
         * The update client talks to the API host, while buildPath targets the web host. The two
         * come from different environment resources.
         */
        val baseUrl = "$scheme://$apiHost"

        fun buildPath(action: Action, snowplowUserId: String?, source: String): String {
            val actionPath = when (action) {
                LOGIN -> formatPath(loginPath, snowplowUserId, source)
                LOGOUT -> formatPath(logoutPath, snowplowUserId, source)
                SETTINGS -> formatPath(settingsPath, snowplowUserId, source)
                LOCATION_SETTINGS -> formatPath(locationSettingsPath, snowplowUserId, source)
                SIGNUP -> formatPath(signupPath, snowplowUserId, source)
                RECONSENT -> formatPath(reconsentPath, snowplowUserId, source)
            }
            // Produces "<scheme>://<host><formatted path>". The path resource is expected to begin
            // with "/".
            return "$scheme://$host$actionPath"
        }

        /**
         * Whether [url] is a page of the profile web host, as the email links' pages are.
         */
        fun isProfilePage(url: String): Boolean =
            Uri.parse(url).let { it.scheme == scheme && it.encodedAuthority == host }

        private fun formatPath(res: String, snowplowUserId: String?, source: String): String {
            // Each path resource is a format string that takes its arguments in this order: the
            // snowplow fragment, the app name, then the source. Reordering the arguments here
            // changes every built URL.
            return res.format(snowplowParam(snowplowUserId), appName, source)
        }

        private fun snowplowParam(snowplowUserId: String?): String {
            val now = System.currentTimeMillis()
            // Null or empty gives "". Otherwise the user id is joined to the current millis, e.g.
            // id "u1" at 1000 ms gives "_sp=u1.1000&". The trailing "&" lets the format string put
            // the next parameter right after it.
            return if (snowplowUserId == null || snowplowUserId.isEmpty()) "" else "_sp=$snowplowUserId.$now&"
        }
    }
}
