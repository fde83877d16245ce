package unnamed

import android.net.Uri

/**
 * The link the profile pages return to after a reconsent started from the settings screen: the
 * settings tab.
 */
class LoginConfigFactory(private val applicationConfig: ApplicationConfig) {
    fun create(): Uri? = SettingsDestination(applicationConfig).uri
}
