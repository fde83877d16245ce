/*
 * Nullable snapshot of display and accessibility settings; any field may be absent.
 */
package au.net.rentatia.analytics.systemmonitor.model

data class AccessibilityInfo(

    val fontScale: Float?,
    val orientation: String?,
    val accessibilityEnabled: Boolean?,
    val touchExplorationEnabled: Boolean?
)
