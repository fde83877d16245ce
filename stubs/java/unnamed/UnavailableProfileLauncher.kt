// Stands in for the profile service's web pages (au.net.rentatia.profile.AbcProfile over the Gigya
// SDK, which is not served): no page can be opened, so each request is only logged.
package unnamed

import android.app.Activity
import android.net.Uri
import javax.inject.Inject

class UnavailableProfileLauncher @Inject constructor() : ProfileLauncher {

    override fun openProfileUpdate(callingActivity: Activity, deeplink: Uri, source: LoginSource) {
        Logger.warn("The profile service is not available: profile update ($source) not opened")
    }

    override fun openProfile(callingActivity: Activity, deeplink: Uri, source: LoginSource) {
        Logger.warn("The profile service is not available: sign-in ($source) for $deeplink not opened")
    }

    override fun openProfileHelp(callingActivity: Activity, deeplink: Uri, source: LoginSource) {
        Logger.warn("The profile service is not available: profile help ($source) not opened")
    }

    override fun openProfileOnboarding(callingActivity: Activity, deeplink: Uri, source: LoginSource) {
        Logger.warn("The profile service is not available: onboarding ($source) not opened")
    }
}
