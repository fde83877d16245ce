package au.net.rentatia.triplej

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsSessionToken
import org.robolectric.Shadows.shadowOf

/**
 * The device's browser (com.android.chrome) as far as the app binds to it: its Custom Tabs service
 * takes warm-ups, sessions and prefetch hints. The pages it would show are intents for another app
 * (the tour prints them).
 */
class HostBrowser : CustomTabsService() {
    override fun warmup(flags: Long) = true
    override fun newSession(sessionToken: CustomTabsSessionToken) = true
    override fun mayLaunchUrl(sessionToken: CustomTabsSessionToken, url: Uri?, extras: Bundle?, otherLikelyBundles: List<Bundle>?) = true
    override fun extraCommand(commandName: String, args: Bundle?): Bundle? = null
    override fun updateVisuals(sessionToken: CustomTabsSessionToken, bundle: Bundle?) = false
    override fun requestPostMessageChannel(sessionToken: CustomTabsSessionToken, postMessageOrigin: Uri) = false
    override fun postMessage(sessionToken: CustomTabsSessionToken, message: String, extras: Bundle?) = RESULT_FAILURE_DISALLOWED
    override fun validateRelationship(sessionToken: CustomTabsSessionToken, relation: Int, origin: Uri, extras: Bundle?) = false
    override fun receiveFile(sessionToken: CustomTabsSessionToken, uri: Uri, purpose: Int, extras: Bundle?) = false

    companion object {
        private const val PACKAGE = "com.android.chrome"

        /**
         * Answers the app's binding to the browser's Custom Tabs service.
         */
        fun install(app: Application) {
            val intent = Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(PACKAGE)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent,
                ComponentName(PACKAGE, HostBrowser::class.java.name),
                HostBrowser().onBind(intent),
            )
        }
    }
}
