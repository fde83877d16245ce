// Stands in for the profile sign-in service: unnamed/LoginRepository.kt over the Gigya-backed
// profile (au.net.rentatia.profile.AbcProfile and the Gigya SDK, which is not served). No session
// can exist, so every refresh answers "logged out"; sign-in checks stay in force.
package unnamed

import android.content.Context
import au.net.rentatia.profile.exception.SessionNotValidException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class SignedOutUserRepository @Inject constructor() : UserRepository {
    private val loginStateSubject: BehaviorSubject<LoginState> = BehaviorSubject.createDefault(LoginState.Initial)

    init {
        refreshLoginState()
    }

    /**
     * The profile service has no session to find.
     */
    override fun refreshLoginState(forceRefresh: Boolean) {
        setLoginState(LoginState.LoggedOut)
    }

    override fun logout() {
        setLoginState(LoginState.LoggedOut)
    }

    override fun getLoginStateFlow(): Observable<LoginState> = loginStateSubject

    override fun resetLastRefreshTime() = Unit

    /**
     * Fails after 60 seconds unless a user logs in meanwhile.
     */
    override fun getUserDetailsSingle(): Single<UserDetails> =
        getLoginStateFlow().filter { it is LoginState.LoggedIn }
            .take(1L)
            .map { (it as LoginState.LoggedIn).userDetails }
            .timeout(60L, TimeUnit.SECONDS)
            .singleOrError()

    override suspend fun storeUserDetails(
        userDetails: UserDetails,
        context: Context,
        coroutineScope: CoroutineScope,
    ): UserDetails = throw SessionNotValidException("Session Not Valid")

    override fun isLoggedIn(): Boolean = loginStateSubject.value is LoginState.LoggedIn

    override fun login(newUser: UserDetails) {
        setLoginState(LoginState.LoggedIn(newUser))
    }

    private fun setLoginState(value: LoginState) {
        loginStateSubject.onNext(value)
    }
}
