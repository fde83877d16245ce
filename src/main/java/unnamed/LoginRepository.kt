/*
 * Keeps the user's login state, refreshes it from the profile service and publishes every change
 * through a BehaviorSubject, which replays the latest state to new subscribers. refreshLoginState
 * registers a listener with ProfileLauncher. On success the listener runs a consent check that
 * picks LoggedIn or ReconsentRequired. On error it either logs the user out or retries with
 * backoff. Every state change goes through setLoginState, which updates the field, analytics
 * consent and the subject in that order and then stamps lastRefreshTime. That stamp, the
 * refreshInProgress flag and the config switch decide whether a refresh request starts.
 */
package unnamed

import com.google.gson.Gson
import org.threeten.bp.temporal.ChronoUnit
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.Instant
import android.content.Context
import au.net.rentatia.profile.AbcProfile
import au.net.rentatia.profile.exception.AbcProfileException
import au.net.rentatia.profile.exception.AbcUserParsingException
import au.net.rentatia.profile.exception.SessionNotValidException
import au.net.rentatia.profile.exception.UserNotFoundException
import au.net.rentatia.profile.model.AbcUser
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.OkHttpClient

class LoginRepository(
    private val abcProfile: ProfileLauncher,
    private val userProfileConfig: UserProfileConfig,
    private val hottest100Repository: Hottest100Repository,
    private val schedulerProvider: DataSources,
    private val analyticsController: AnalyticsTracker,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson
) : UserRepository {
    /**
     * Set on every state change, including login and logout, and not only after a refresh. A null
     * value lets the next non-forced refresh through.
     */
    private var lastRefreshTime: Instant? = null
    private val loginStateSubject: BehaviorSubject<LoginState> = BehaviorSubject.create()
    /**
     * Mirrors the last value sent to loginStateSubject, so isLoggedIn and the error handlers can
     * read it synchronously.
     */
    private var loginState: LoginState = LoginState.Initial
    /**
     * Stays true across scheduled retries, because retries call startRefresh directly and never
     * pass the guard in refreshLoginState.
     */
    private var refreshInProgress = false

    /**
     * Emitting Initial first means subscribers get a value at once, even when profiles are
     * disabled and no refresh starts.
     */
    init {
        loginStateSubject.onNext(loginState)
        refreshLoginState()
    }

    override fun refreshLoginState(forceRefresh: Boolean) {

        if (!userProfileConfig.isEnabled) {
            return
        }

        if (refreshInProgress) {
            Logger.debug("Tried to refresh the login state but didn't go through because there is already a call in progress")
            return
        }

        // For example, if the last change was three minutes ago, last plus five minutes is still
        // after now, so the call returns. A null lastRefreshTime makes the comparison false, so
        // the refresh goes ahead. forceRefresh skips only this check.
        if (!forceRefresh && (lastRefreshTime?.plus(5, ChronoUnit.MINUTES)
                ?.isAfter(Instant.now()) == true)
        ) {
            Logger.debug("Tried to refresh the login state but didn't go through since last update was at: $lastRefreshTime")
            return
        }

        // Every retry re-registers this same listener object, so the count covers the whole
        // refresh attempt.
        var retryCount = 0L
        val loginHandler = object :
            AbcUserListener {
            // Maximum number of retries when refreshing the user fails
            val maxRetries = 5

            override fun onSuccess(abcUser: AbcUser) {
                refreshInProgress = false
                Logger.debug("User logged in with ID: ${abcUser.UID}")
                val newUser = abcUser.toUserProfile()

                // refreshInProgress is already cleared at this point, so a new refresh can start
                // while consent is still being checked.
                AbcProfile.checkConsent(object : ConsentHandler {
                    override fun onConsentChanged(consentStatus: ConsentStatus) {
                        when (consentStatus) {
                            ConsentStatus.VALID_CONSENT -> {
                                Logger.debug("User has already consented: ${abcUser.UID}. No further action required.")
                                setLoginState(LoginState.LoggedIn(newUser))
                            }
                            ConsentStatus.NEED_RECONSENT -> {
                                Logger.debug("User needs to re-consent ${abcUser.UID}")
                                setLoginState(LoginState.ReconsentRequired(newUser))
                            }
                        }
                    }

                    override fun onError(abcProfileException: AbcProfileException) {
                        Logger.warn("Error checking re-consent ${abcProfileException.message}")
                        ErrorTracker.instance.track(
                            Analytics.ERROR,
                            ErrorDetails.OtherError(message = "Error checking re-consent ${abcProfileException.message}"),
                            abcProfileException
                        )
                    }
                })
            }

            override fun onError(abcProfileException: AbcProfileException) {
                Logger.debug("Error refreshing user state: $abcProfileException")
                when (abcProfileException) {
                    is UserNotFoundException -> {
                        Logger.error(
                            abcProfileException,
                            "UserNotFoundException: User logged out. Previous LoginState was: ${loginState::class}"
                        )
                        ErrorTracker.instance.track(
                            Analytics.ERROR,
                            ErrorDetails.LogoutError(message = "UserNotFoundException: User logged out.")
                        )
                        refreshInProgress = false

                        setLoginState(LoginState.LoggedOut)
                    }
                    is SessionNotValidException -> {
                        // Reports the logout only when the user was not already logged out, so
                        // repeated invalid-session errors don't produce repeated events. The state
                        // is set either way.
                        if (loginState != LoginState.LoggedOut) {
                            Logger.error(
                                abcProfileException,
                                "SessionNotValidException: User logged out. Previous LoginState was: ${loginState::class}"
                            )
                            ErrorTracker.instance.track(
                                Analytics.ERROR,
                                ErrorDetails.LogoutError(message = "SessionNotValidException: User logged out.")
                            )
                        }
                        refreshInProgress = false
                        setLoginState(LoginState.LoggedOut)
                    }
                    is AbcUserParsingException -> {
                        Logger.error(
                            abcProfileException,
                            "AbcUserParsingException: User logged out because the User retrieved from Gigya couldn't be parsed."
                        )
                        ErrorTracker.instance.track(
                            Analytics.ERROR,
                            ErrorDetails.LogoutError(message = "AbcUserParsingException: User logged out because the User retrieved from Gigya couldn't be parsed."),
                        )
                        refreshInProgress = false
                        setLoginState(LoginState.LoggedOut)
                    }
                    else -> {
                        // retryCount starts at 0, so failures one to five each schedule a retry
                        // (counts 0 to 4). The sixth failure sees 5, gives up and clears
                        // refreshInProgress without changing the login state.
                        if (retryCount < maxRetries) {
                            val retryDelay = Backoff.delaySeconds(
                                2.0,
                                60L,
                                retryCount
                            )
                            Logger.debug("Will retry to load the current user in ${retryDelay}s")

                            // The timer fires on RxJava's computation scheduler and re-registers
                            // this listener, so the retry's outcome returns through these same
                            // callbacks.
                            Single
                                .timer(retryDelay, TimeUnit.SECONDS)
                                .flatMap { _ ->
                                    startRefresh(this)
                                    Single.just(Unit)
                                }.subscribe()
                            retryCount++
                        } else {
                            refreshInProgress = false
                            Logger.error(
                                abcProfileException,
                                "Failed to refresh the user details after $maxRetries tries."
                            )
                            ErrorTracker.instance.track(
                                Analytics.ERROR,
                                ErrorDetails.OtherError(message = "Failed to refresh the user details after $maxRetries tries."),
                                abcProfileException
                            )
                        }
                    }
                }

                // Runs after every error branch, including one that just scheduled a retry,
                // whenever the state is LoggedOut at this point.
                if (loginState is LoginState.LoggedOut) {
                    hottest100Repository.clearUserData()
                    hottest100Repository.clearCache()
                }
            }
        }

        // Set before registering, so a call that arrives while this refresh is running is rejected
        // by the guard above.
        refreshInProgress = true
        startRefresh(loginHandler)
    }

    /**
     * Changes only local state and analytics consent. Because it stamps lastRefreshTime, a
     * non-forced refresh within five minutes is skipped.
     */
    override fun logout() {
        setLoginState(LoginState.LoggedOut)
    }

    override fun getLoginStateFlow(): Observable<LoginState> {
        return loginStateSubject
    }

    override fun resetLastRefreshTime() {
        lastRefreshTime = null
    }


    /**
     * Because the subject replays its latest value, an already logged-in user completes at once.
     * Otherwise the Single fails with a TimeoutException if no LoggedIn state arrives within 60
     * seconds.
     */
    override fun getUserDetailsSingle(): Single<UserDetails> {
        return getLoginStateFlow().filter { it is LoginState.LoggedIn }
            .take(1L)
            .map { (it as LoginState.LoggedIn).userDetails }
            .timeout(60L, TimeUnit.SECONDS)
            .singleOrError()
    }

    /**
     * Turns the profile service's callback into a suspend call: it returns the saved user as
     * UserDetails or throws the AbcProfileException. loginState is not touched.
     */
    override suspend fun storeUserDetails(
        userDetails: UserDetails,
        context: Context,
        coroutineScope: CoroutineScope
    ): UserDetails =
        suspendCoroutine { continuation ->
            AbcProfile.updateUserDetails(
                userDetails.toAbcUser(),
                context,
                okHttpClient,
                gson,
                coroutineScope,
                object :
                    AbcUserCallback {
                    override fun onSuccess(abcUser: AbcUser) {
                        continuation.resume(abcUser.toUserProfile())
                    }

                    override fun onError(abcProfileException: AbcProfileException) {
                        continuation.resumeWithException(abcProfileException)
                    }
                })
        }

    /**
     * Only true triggers a refresh, and it bypasses the five-minute throttle. False is ignored.
     */
    override fun setSongRequestPending(pending: Boolean) {
        if (pending) refreshLoginState(forceRefresh = true)
    }

    override fun isLoggedIn(): Boolean {
        return loginState is LoginState.LoggedIn
    }

    override fun login(newUser: UserDetails) {
        setLoginState(LoginState.LoggedIn(newUser))
    }

    /**
     * LoggedOut clears the uid and denies consent. LoggedIn grants consent for the uid.
     * ReconsentRequired keeps the uid but denies consent. Initial makes no call.
     */
    private fun updateAnalytics(loginState: LoginState) {
        when (loginState) {
            is LoginState.LoggedOut -> analyticsController.setAnalyticsConsent(
                null,
                false
            )
            is LoginState.LoggedIn -> analyticsController.setAnalyticsConsent(
                loginState.userDetails.uid,
                true
            )
            is LoginState.ReconsentRequired -> analyticsController.setAnalyticsConsent(
                loginState.userDetails.uid,
                false
            )
            is LoginState.Initial -> {}
        }
    }

    private fun startRefresh(listener: AbcUserListener) {
        Logger.debug("Starts refreshing the login state by calling getUserDetails")
        abcProfile.addUserDetailsListener(listener)
    }

    /**
     * The field is updated before the emit, so subscribers that call isLoggedIn already see the
     * new state.
     */
    private fun setLoginState(value: LoginState) {
        loginState = value
        updateAnalytics(value)
        loginStateSubject.onNext(value)
        lastRefreshTime = Instant.now()
    }
}
