package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import au.net.rentatia.triplej.settings.fragments.AcknowledgementsFragment
import au.net.rentatia.triplej.settings.fragments.MusicServicesFragment
import au.net.rentatia.triplej.settings.fragments.MusicServicesUnlinkFragment
import au.net.rentatia.triplej.settings.fragments.NielsenFragment
import au.net.rentatia.triplej.settings.fragments.PrivacyPolicyFragment
import au.net.rentatia.triplej.settings.fragments.PushNotificationFragment
import au.net.rentatia.triplej.settings.fragments.TermsAndConditionsFragment

/**
 * The link of the settings tab (SettingsDestination), on the scheme of the app's other settings
 * links such as PushNotificationSettingsDestination.
 */
private const val SETTINGS_DEEP_LINK = "triplej://settings"

/**
 * The settings tab: a nested graph under the tab's id (the bottom navigation's settings item),
 * starting at the settings home screen, with the screens the settings home opens. MainActivity
 * opens the settings links (SettingsDestination) through the deep links here.
 */
fun NavGraphBuilder.settings() {
    navigation(
        startDestination = R.id.settings_home,
        id = R.id.settings
    ) {
        fragment<SettingsFragment>(R.id.settings_home) {
            deepLink(SETTINGS_DEEP_LINK)
        }
        fragment<MusicServicesFragment>(R.id.settings_musicServices) {
            action(R.id.action_music_services_to_music_services_link) {
                destinationId = R.id.settings_musicServicesLink
            }
        }
        fragment<MusicServicesLinkFragment>(R.id.settings_musicServicesLink)
        fragment<MusicServicesUnlinkFragment>(R.id.settings_musicServicesUnlink)
        fragment<PrivacyPolicyFragment>(R.id.settings_privacyPolicy)
        fragment<TermsAndConditionsFragment>(R.id.settings_termsAndConditions)
        fragment<NielsenFragment>(R.id.settings_nielsen)
        fragment<AcknowledgementsFragment>(R.id.settings_acknowledgements)
        fragment<PushNotificationFragment>(R.id.settings_pushNotifications) {
            deepLink(PushNotificationSettingsDestination.uri.toString())
        }
    }
}

fun NavController.navigateToMusicServices() = navigate(R.id.settings_musicServices)

fun NavController.navigateToMusicServicesUnlink() = navigate(R.id.settings_musicServicesUnlink)

fun NavController.navigateToPrivacyPolicy() = navigate(R.id.settings_privacyPolicy)

fun NavController.navigateToTermsConditions() = navigate(R.id.settings_termsAndConditions)

fun NavController.navigateToNielsen() = navigate(R.id.settings_nielsen)

fun NavController.navigateToAcknowledgements() = navigate(R.id.settings_acknowledgements)

fun NavController.navigateToPushNotifications() = navigate(R.id.settings_pushNotifications)
