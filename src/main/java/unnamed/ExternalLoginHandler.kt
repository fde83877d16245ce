package unnamed

import android.content.Intent
import javax.inject.Inject

/**
 * Handles the intents the profile pages return to the app with after a login or logout: they
 * carry the profile's "action" extra, and the login state is then refreshed at once.
 */
class ExternalLoginHandler @Inject constructor(
    private val userRepository: UserRepository,
) {
    fun handle(intent: Intent) {
        if (intent.hasExtra("action")) {
            userRepository.refreshLoginState(true)
        }
    }
}
