/*
 * Sends the screen view through onShown and the continue tap through onAcknowledged, each only
 * when the screen calls it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Reports the Acknowledgement of Country screen and the user's acknowledgement to analytics.
 */
@HiltViewModel
class AcknowledgementOfCountryViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    fun onShown() {
        analyticsTracker.trackScreenView(SCREEN)
    }

    fun onAcknowledged() {
        analyticsTracker.trackEvent("acknowledgement_of_country_continue", ModuleProperty.CLICKED)
    }

    private companion object {
        /**
         * Built once for the class and reused on every onShown call.
         */
        val SCREEN = ScreenInfo(
            "acknowledgementOfCountry",
            "Acknowledgement of Country",
            "Splash",
            null,
            "app://screen/acknowledgement_of_country",
            null,
        )
    }
}
