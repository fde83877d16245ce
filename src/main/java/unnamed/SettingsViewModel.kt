/*
 * Relays the repository's login-state stream into LiveData from construction until onCleared
 * disposes the subscription. refreshLoginState only asks the repository to check again, and any
 * new state comes back through that same stream.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Login state for the profile rows of the settings screen, taken from the user repository.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : ViewModel() {

    private val loginState = MutableLiveData<LoginState>()

    /**
     * postValue works from any thread, so this holds whichever thread the repository's stream
     * emits on.
     */
    private val loginStateSubscription: Disposable =
        userRepository.getLoginStateFlow().subscribe { loginState.postValue(it) }

    fun loginState(): LiveData<LoginState> = loginState

    fun refreshLoginState() {
        userRepository.refreshLoginState()
    }

    override fun onCleared() {
        loginStateSubscription.dispose()
    }
}
