package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import android.view.View
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import javax.inject.Inject
import unnamed.AnalyticsScreen
import unnamed.ScreenInfo
import unnamed.StringResources
import unnamed.WebContentFragment

/**
 * This class is open so it can be subclassed.
 */
open class PrivacyPolicyFragment : WebContentFragment() {

    @Inject
    lateinit var tripleJRemoteConfig: TripleJRemoteConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // tripleJRemoteConfig must be injected before the view is created, or this lateinit read
        // throws.
        loadUrl(tripleJRemoteConfig.settingsPrivacyPolicyUrl)
    }

    override fun getScreenInfo(): ScreenInfo = AnalyticsScreen.PRIVACY_POLICY.screenInfo

    override fun getTitle(): CharSequence = getString(StringResources.setting_legal_privacy_policy)
}
