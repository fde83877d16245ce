package au.net.rentatia.triplej.songrequest.features.guestselector

import android.os.Bundle
import android.view.View
import au.net.rentatia.triplej.songrequest.base.BaseFragment
import unnamed.ScreenInfo

/**
 * The guest selector's thanks: the nomination is in (today's, when one was sent already).
 */
abstract class GuestSelectorThanksBaseFragment : BaseFragment() {
    abstract fun getAnalyticsPage(): ScreenInfo

    override fun getAnalyticsTracker(): ScreenInfo = getAnalyticsPage()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenAnalyticsController.trackScreenView(getAnalyticsPage())
    }
}
