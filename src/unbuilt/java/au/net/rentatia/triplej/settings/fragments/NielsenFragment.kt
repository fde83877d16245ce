package au.net.rentatia.triplej.settings.fragments

import android.os.Bundle
import android.view.View
import unnamed.AnalyticsScreen
import unnamed.ScreenInfo
import unnamed.StringResources
import unnamed.WebContentFragment

class NielsenFragment : WebContentFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // optOutUrl must be non-null here, or the !! throws as soon as the view is created.
        loadUrl(webHelper().optOutUrl()!!)
    }

    override fun onLoadError(url: String) {
        // The error is logged under "Nielsen" before the base class handles it.
        webHelper().logError("Nielsen", "Can't get $url")
        super.onLoadError(url)
    }

    override fun getScreenInfo(): ScreenInfo = AnalyticsScreen.NIELSEN_ANALYTICS.screenInfo

    override fun getTitle(): CharSequence = getString(StringResources.setting_legal_nielsen)
}
