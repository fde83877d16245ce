/*
 * Names three states: notifications enabled, blocked by the system, or blocked by the app.
 */
package au.net.rentatia.triplej.hottest100.models

enum class Hottest100TracksNotificationState {
    ENABLED,
    SYSTEM_BLOCKED,
    APP_BLOCKED
}
