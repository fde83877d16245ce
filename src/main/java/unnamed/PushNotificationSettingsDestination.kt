/*
 * A single settings destination bound to a fixed push-notification settings deep link.
 */
package unnamed

import android.net.Uri

object PushNotificationSettingsDestination : SettingsDestination(
    Uri.parse("triplej://settings/push_notifications")
)
