package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Whether this build offers the user profile (log in, profile settings, the profile rows of the
 * settings screen): the app setting R.bool.user_profile_enabled.
 */
class UserProfileConfig @Inject constructor(@ApplicationContext context: Context) {
    val isEnabled: Boolean = context.resources.getBoolean(R.bool.user_profile_enabled)
}
