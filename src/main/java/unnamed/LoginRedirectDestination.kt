package unnamed

import android.net.Uri

/**
 * A page that needs a signed-in user; its target link depends on the app's configuration.
 */
abstract class LoginRedirectDestination : BaseNavigation() {
    abstract fun targetFor(applicationConfig: ApplicationConfig): Uri
}
