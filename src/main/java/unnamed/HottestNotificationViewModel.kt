/*
 * Tracks login-dependent state and deep-link handling for a Hottest 100 web view. At construction
 * it subscribes to the login state flow and asks for a refresh. Each emission fills two LiveData
 * holders, one for user details and one for a session cookie, with loading, success or error
 * resources. A remote config flag decides which holder gets the success: with cookie
 * authentication on, the details are exchanged for a cookie; otherwise the details themselves are
 * posted. It also matches app-scheme URLs, submits vote lists carried in URLs, and works out the
 * notification state.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.hottest100.models.GsonTrackVote
import au.net.rentatia.triplej.hottest100.models.Hottest100TracksNotificationState
import au.net.rentatia.triplej.hottest100.models.api.UserSessionCookie

@HiltViewModel
internal class HottestNotificationViewModel @Inject constructor(
    private val hottest100Repository: Hottest100Repository,
    private val userRepository: UserRepository,
    private val applicationConfig: ApplicationConfig,
    private val pushNotificationHelper: PushNotificationHelper,
    private val schedulerProvider: DataSources,
    private val tripleJRemoteConfig: TripleJRemoteConfig,
    private val h100AuthenticationInitialFetchValue: Boolean,
) : BaseViewModel2() {

    private val userDetailsLiveData = MutableLiveData<Resource<UserDetails, Throwable>>()
    private val cookieLiveData = MutableLiveData<Resource<UserSessionCookie, Throwable>>()

    // Until the first login state has been handled, emissions only report loading.
    private var hasReceivedInitialFetch = h100AuthenticationInitialFetchValue
    /**
     * Starts as ENABLED and changes only when updateNotificationState posts a new value.
     */
    private val notificationStateLiveData =
        MutableLiveData(Hottest100TracksNotificationState.ENABLED)

    /**
     * The subscription is set up before refreshLoginState is called, and it is kept in the
     * composite disposable.
     */
    init {
        val pushNotificationHelperDisposable = userRepository.getLoginStateFlow()
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())
            .doOnSubscribe { postLoadingState(it) }
            .subscribe({ loginState ->
                handleUserDetailsResult(loginState)
            }, { throwable ->
                postUserDetailsError(throwable)
            })

        addCompositeDisposable(pushNotificationHelperDisposable)

        userRepository.refreshLoginState(true)
    }

    private fun postCookieSuccess(cookie: UserSessionCookie) {
        cookieLiveData.postValue(SuccessState(cookie))
    }

    private fun postCookieError(e: Throwable) {
        cookieLiveData.postValue(ErrorResource(e))
    }

    private fun postLoadingState(disposable: Disposable) {
        userDetailsLiveData.postValue(LoadingState())
        cookieLiveData.postValue(LoadingState())
    }

    /**
     * With hasReceivedInitialFetch false, the first emission only posts loading and sets the flag.
     * For example, with the injected value false, a first LoggedIn emission gives loading and a
     * second gives a result.
     */
    private fun handleUserDetailsResult(loginState: LoginState) {
        if (hasReceivedInitialFetch) {
            // Any state other than LoggedIn, or LoggedIn with null details, goes to the else
            // branch and posts ErrorResource(null) to both holders.
            val successState = loginState as? LoginState.LoggedIn
            if (successState?.userDetails != null) {
                // On this path userDetailsLiveData gets no success value; only the cookie holder
                // is updated, once the request finishes.
                if (tripleJRemoteConfig.h100UseCookieAuthentication) {
                    successState.userDetails.let { data ->
                        val cookieRequestDisposable =
                            hottest100Repository.fetchUserSessionCookie(data.uid, data.uidSignature, data.signatureTimestamp)
                                .observeOn(schedulerProvider.primarySource())
                                .subscribe({
                                    postCookieSuccess(it)
                                }) {
                                    postCookieError(it)
                                }

                        addCompositeDisposable(cookieRequestDisposable)
                    }
                } else {
                    // The cookie holder keeps its previous value here, which is the loading state
                    // posted on subscribe.
                    userDetailsLiveData.postValue(SuccessState(successState.userDetails))
                }
            } else {
                userDetailsLiveData.postValue(ErrorResource(null))
                cookieLiveData.postValue(ErrorResource(null))
            }
        } else {
            userDetailsLiveData.postValue(LoadingState())
            cookieLiveData.postValue(LoadingState())
        }
        // Set after every call, so only the first call can see false.
        hasReceivedInitialFetch = true
    }

    /**
     * After onError the RxJava subscription ends, so no later login states reach
     * handleUserDetailsResult.
     */
    private fun postUserDetailsError(e: Throwable) {
        userDetailsLiveData.postValue(ErrorResource(e))
        cookieLiveData.postValue(ErrorResource(e))
    }

    /**
     * A null url does nothing. A null Gson result or a parse failure gives an empty list, and that
     * empty list is still submitted.
     */
    fun parseVotesFromUrl(url: String?) {
        if (url != null) {
            val uri = Uri.parse(url)
            val json = Uri.decode(uri.getQueryParameter("votes"))
            val votes = try {
                Gson().fromJson<List<GsonTrackVote>>(json, VoteListTypeToken().type) ?: listOf()
            } catch (e: Throwable) {
                Logger.t(e, "Impossible to parse the list of votes from URI: $uri")
                listOf()
            }
            submitVotes(votes)
        }
    }

    /**
     * Votes with a null or blank id are dropped. For example, ids "12", " " and null give a single
     * MapiTrackId("12").
     */
    fun submitVotes(voteList: List<GsonTrackVote>) {
        hottest100Repository.setVotedTracks(
            voteList.mapNotNull { vote ->
                vote.id
                    ?.takeIf { it.isNotBlank() }
                    ?.let { MapiTrackId(it) }
            }
        )
    }

    /**
     * A false package flag gives SYSTEM_BLOCKED without asking the helper. A true flag gives
     * ENABLED or APP_BLOCKED, depending on the helper.
     */
    fun updateNotificationState(areNotificationsEnabledForPackage: Boolean) {
        val state = if (areNotificationsEnabledForPackage) {
            if (pushNotificationHelper.areNotificationsEnabled()) Hottest100TracksNotificationState.ENABLED else Hottest100TracksNotificationState.APP_BLOCKED
        } else {
            Hottest100TracksNotificationState.SYSTEM_BLOCKED
        }
        notificationStateLiveData.postValue(state)
    }

    fun getNotificationState(): LiveData<Hottest100TracksNotificationState> =
        notificationStateLiveData

    /**
     * Gives <scheme>://settings/push_notifications, the exact form isNotificationSettingsUrl
     * accepts.
     */
    fun getNotificationSettingsUri(): Uri = Uri.EMPTY
        .buildUpon()
        .scheme(applicationConfig.urlScheme())
        .authority("settings")
        .path("/push_notifications")
        .build()

    fun getUserDetailsLiveData(): MutableLiveData<Resource<UserDetails, Throwable>> = userDetailsLiveData

    fun getCookieLiveData(): MutableLiveData<Resource<UserSessionCookie, Throwable>> = cookieLiveData

    /**
     * Scheme, host and path must all match exactly, and query parameters are ignored.
     */
    fun isNotificationSettingsUrl(url: String?): Boolean {
        if (url != null) {
            val uri = Uri.parse(url)
            return uri.getScheme() == applicationConfig.urlScheme() &&
                    uri.getHost() == "settings" &&
                    uri.getPath() == "/push_notifications"
        } else {
            return false
        }
    }

    /**
     * Same exact matching as isNotificationSettingsUrl, but for host hottest100 and path /voted.
     */
    fun isVotedUrl(url: String?): Boolean {
        if (url != null) {
            val uri = Uri.parse(url)
            return uri.getScheme() == applicationConfig.urlScheme() &&
                    uri.getHost() == "hottest100" &&
                    uri.getPath() == "/voted"
        } else {
            return false
        }
    }

    fun openAppNotificationSettings() {
        pushNotificationHelper.openNotificationSettings()
    }

    /**
     * Parameters are appended, not replaced, so a uri that already has siteUID or client ends up
     * with both values.
     */
    fun buildAuthenticatedUri(uri: Uri, userDetails: UserDetails): String {
        return uri.buildUpon()
            .appendQueryParameter("siteUID", userDetails.uid)
            .appendQueryParameter("UIDSig", userDetails.uidSignature)
            .appendQueryParameter("UIDTimestamp", userDetails.signatureTimestamp)
            // Add the 'client' and 'platform' query params
            .appendQueryParameter("client", "app")
            .appendQueryParameter("platform", "android")
            .build()
            .toString()
    }

    fun addClientParameters(uri: Uri): Uri {
        val uriBuilder = uri.buildUpon()
        uriBuilder.appendQueryParameter("client", "app")
        uriBuilder.appendQueryParameter("platform", "android")
        return uriBuilder.build()
    }

    /**
     * A subclass of TypeToken keeps the generic List<GsonTrackVote> type, so Gson can build typed
     * vote objects.
     */
    internal class VoteListTypeToken : TypeToken<List<GsonTrackVote>>() {}
}
