package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import au.net.rentatia.profile.AbcProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The profile service through AbcProfile, which it initialises for the app (the production profile
 * site, with the API key R.string.profile_api_key). Pages carry the analytics user id and where
 * they were opened from.
 */
@Singleton
class AbcProfileLauncher @Inject constructor(
    @ApplicationContext context: Context,
    private val analyticsUser: PlaybackPingListener,
) : ProfileLauncher {

    init {
        AbcProfile.initialize(context, AbcProfile.Environment.PRODUCTION, context.getString(R.string.profile_api_key))
    }

    override fun openProfileUpdate(callingActivity: Activity, deeplink: Uri, source: LoginSource) {
        AbcProfile.launchSettings(callingActivity, deeplink, analyticsUser.getSnowplowId().orEmpty(), source.trackingName())
    }

    /**
     * The login page, or the reconsent page when the login state asks for a reconsent.
     */
    override fun openProfile(callingActivity: Activity, deeplink: Uri, source: LoginSource) {
        if (source == LoginSource.RECONSENT_CHECK) {
            AbcProfile.launchReconsent(callingActivity, deeplink, analyticsUser.getSnowplowId().orEmpty(), source.trackingName())
        } else {
            AbcProfile.launchLogin(callingActivity, deeplink, analyticsUser.getSnowplowId().orEmpty(), source.trackingName())
        }
    }

    /**
     * AbcProfile has no help page, so nothing opens.
     */
    override fun openProfileHelp(callingActivity: Activity, deeplink: Uri, source: LoginSource) {
        Logger.warn("The profile service has no help page ($source)")
    }

    override fun openProfileOnboarding(callingActivity: Activity, deeplink: Uri, source: LoginSource) {
        AbcProfile.launchReconsent(callingActivity, deeplink, analyticsUser.getSnowplowId().orEmpty(), source.trackingName())
    }

    override fun addUserDetailsListener(listener: AbcUserListener) {
        AbcProfile.fetchUserDetails(listener)
    }

    private fun LoginSource.trackingName() = name.lowercase(Locale.ROOT)
}
