package unnamed

import android.app.Activity
import android.net.Uri

/**
 * Opens the profile service's pages, returning to the app through a deep link.
 */
interface DeeplinkLauncher {
    fun showProfileUpdate(callingActivity: Activity, source: LoginSource)

    /**
     * Opens [deeplink] for a signed-in user, else signs in first.
     */
    fun openDeeplink(callingActivity: Activity, deeplink: Uri, source: LoginSource)

    /**
     * Without a deep link the profile returns to the app's home.
     */
    fun showProfile(callingActivity: Activity, deeplink: Uri?, source: LoginSource)

    fun showProfileHelp(callingActivity: Activity, source: LoginSource)

    fun showOnboarding(callingActivity: Activity, deeplink: Uri?, source: LoginSource)

    /**
     * Signs the user out of the app (the settings screen's log-out row).
     */
    fun logout(callingActivity: Activity, source: LoginSource)
}
