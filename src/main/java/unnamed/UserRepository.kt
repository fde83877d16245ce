package unnamed

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope

/**
 * The signed-in user of the profile service and its login state.
 */
interface UserRepository {
    fun refreshLoginState(forceRefresh: Boolean = false)

    fun logout()

    /**
     * Replays the current state to each new subscriber.
     */
    fun getLoginStateFlow(): Observable<LoginState>

    fun resetLastRefreshTime()

    fun getUserDetailsSingle(): Single<UserDetails>

    suspend fun storeUserDetails(
        userDetails: UserDetails,
        context: Context,
        coroutineScope: CoroutineScope,
    ): UserDetails

    fun isLoggedIn(): Boolean

    fun login(newUser: UserDetails)

    /**
     * A song request waits for the login state: it is refreshed.
     */
    fun setSongRequestPending(pending: Boolean)
}
