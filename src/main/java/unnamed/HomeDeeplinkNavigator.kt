/*
 * Implements DeeplinkLauncher by handing profile, help and onboarding requests to the injected
 * ProfileLauncher, with a home URI built once from the configured URL scheme as the default
 * target. A deeplink opens directly as a view intent when the user repository reports a logged-in
 * user; otherwise it goes through the profile flow.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

class HomeDeeplinkNavigator(
    private val abcProfile: ProfileLauncher,
    private val userRepository: UserRepository,
    applicationConfig: ApplicationConfig
) : DeeplinkLauncher {

    private val homeUri: Uri =
        Uri.Builder().scheme(applicationConfig.urlScheme()).authority("home").path("/").build()

    override fun showProfileUpdate(callingActivity: Activity, source: LoginSource) {
        abcProfile.openProfileUpdate(callingActivity, homeUri, source)
    }

    override fun openDeeplink(callingActivity: Activity, deeplink: Uri, source: LoginSource) {
        if (userRepository.isLoggedIn())
            callingActivity.startActivity(Intent(Intent.ACTION_VIEW, deeplink))
        else {
            abcProfile.openProfile(callingActivity, deeplink, source)
        }
    }

    override fun showProfile(callingActivity: Activity, deeplink: Uri?, source: LoginSource) {
        abcProfile.openProfile(callingActivity, deeplink ?: this.homeUri, source)
    }

    override fun showProfileHelp(callingActivity: Activity, source: LoginSource) {
        abcProfile.openProfileHelp(callingActivity, homeUri, source)
    }

    override fun showOnboarding(callingActivity: Activity, deeplink: Uri?, source: LoginSource) {
        abcProfile.openProfileOnboarding(callingActivity, deeplink ?: this.homeUri, source)
    }

    override fun logout(callingActivity: Activity, source: LoginSource) {
        userRepository.logout()
    }
}
