package unnamed

import android.net.Uri

/**
 * Implemented by the activity hosting the app's screens: opens a destination or a link for them.
 */
interface NavigationListener {
    fun navigateTo(destination: BaseNavigation)

    fun handleDeeplink(deeplink: Uri)
}
