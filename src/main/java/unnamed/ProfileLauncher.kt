package unnamed

import android.app.Activity
import android.net.Uri

/**
 * The profile service: its web pages, each returning to the app through [deeplink], and the
 * signed-in user.
 */
interface ProfileLauncher {
    fun openProfileUpdate(callingActivity: Activity, deeplink: Uri, source: LoginSource)

    fun openProfile(callingActivity: Activity, deeplink: Uri, source: LoginSource)

    fun openProfileHelp(callingActivity: Activity, deeplink: Uri, source: LoginSource)

    fun openProfileOnboarding(callingActivity: Activity, deeplink: Uri, source: LoginSource)

    /**
     * Fetches the signed-in user for [listener].
     */
    fun addUserDetailsListener(listener: AbcUserListener)
}
