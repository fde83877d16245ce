/*
 * Web view screen that loads the privacy-policy URL held in the remote config after its view is
 * created and takes its title from a string resource. It is open, so subclasses may extend it.
 */
package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import android.view.View
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppScreen
import unnamed.ScreenInfo
import unnamed.StringResources3
import unnamed.WebViewFragment

@AndroidEntryPoint(WebViewFragment::class)
open class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {

    @Inject
    lateinit var tripleJRemoteConfig: TripleJRemoteConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL is read on each view creation, not cached in the fragment.
        loadUrl(tripleJRemoteConfig.settingsPrivacyPolicyUrl)
    }

    override fun getScreenInfo(): ScreenInfo = AppScreen.PRIVACY_POLICY.screenInfo

    override val title: CharSequence
        get() = getString(StringResources3.setting_legal_privacy_policy)
}
