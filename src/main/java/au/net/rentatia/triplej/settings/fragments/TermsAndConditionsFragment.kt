/*
 * Shows the terms and conditions page in a web view fragment: the title comes from a string
 * resource, the screen info from AppScreen, and the page URL from remote config once the view
 * exists.
 */
package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import android.view.View
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppScreen
import unnamed.WebViewFragment
import unnamed.R
import unnamed.ScreenInfo

@AndroidEntryPoint(WebViewFragment::class)
class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment() {

    @Inject
    lateinit var tripleJRemoteConfig: TripleJRemoteConfig

    override val title: CharSequence
        get() = getString(R.string.setting_legal_terms_conditions)

    override fun getScreenInfo(): ScreenInfo {
        return AppScreen.TERMS_AND_CONDITIONS.screenInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded after super.onViewCreated so the parent's view setup runs first; the URL is read
        // from remote config at that moment.
        loadUrl(tripleJRemoteConfig.settingsTermsAndConditionsUrl)
    }
}
