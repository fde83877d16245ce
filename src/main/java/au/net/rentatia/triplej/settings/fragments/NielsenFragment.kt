/*
 * Web view screen that loads the Nielsen opt-out URL from the web helper once its view exists,
 * logs a tagged error before the base error display when a page fails to load, and reports the
 * NIELSEN_ANALYTICS screen.
 */
package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppScreen
import unnamed.R
import unnamed.ScreenInfo
import unnamed.WebViewFragment

@AndroidEntryPoint(WebViewFragment::class)
class NielsenFragment : Hilt_NielsenFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUrl(webHelper().optOutUrl()!!)
    }

    override fun showLoadError(url: String) {
        webHelper().logError("Nielsen", "Can't get $url")
        super.showLoadError(url)
    }

    override fun getScreenInfo(): ScreenInfo = AppScreen.NIELSEN_ANALYTICS.screenInfo

    override val title: CharSequence get() = getString(R.string.setting_legal_nielsen)
}
