package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import android.view.View
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import javax.inject.Inject
import unnamed.AnalyticsScreen
import unnamed.BaseWebViewFragment
import unnamed.R
import unnamed.ScreenInfo

/**
 * Shows the terms and conditions page from a remote config URL.
 */
class TermsAndConditionsFragment : BaseWebViewFragment() {

    @Inject
    lateinit var tripleJRemoteConfig: TripleJRemoteConfig

    override fun getTitle(): CharSequence {
        return getString(R.string.setting_legal_terms_conditions)
    }

    override fun getScreenInfo(): ScreenInfo {
        return AnalyticsScreen.TERMS_AND_CONDITIONS.screenInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded after super.onViewCreated so the base web view setup has already run.
        loadUrl(tripleJRemoteConfig.settingsTermsAndConditionsUrl)
    }
}
